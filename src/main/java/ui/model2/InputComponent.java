/*
 * Wraps one InputData as a Component variant in a final field.
 */
package ui.model2;

public final class InputComponent extends Component {   public final InputData value;   public InputComponent(InputData value) {      this.value = value;   }}
