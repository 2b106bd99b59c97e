/*
 * Wraps one SelectData as a Component variant in a final field.
 */
package ui.model2;

public final class SelectComponent extends Component {   public final SelectData value;   public SelectComponent(SelectData value) {      this.value = value;   }}
