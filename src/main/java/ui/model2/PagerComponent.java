/*
 * Wraps one PagerData as a Component variant in a final field.
 */
package ui.model2;

public final class PagerComponent extends Component {   public final PagerData value;   public PagerComponent(PagerData value) {      this.value = value;   }}
