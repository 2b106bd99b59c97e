/*
 * Wraps one GridData as a Component variant in a final field.
 */
package ui.model2;

public final class GridComponent extends Component {   public final GridData value;   public GridComponent(GridData value) {      this.value = value;   }}
