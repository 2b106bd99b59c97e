/*
 * Wraps one SliderData as a Component variant in a final field.
 */
package ui.model2;

public final class SliderComponent extends Component {   public final SliderData value;   public SliderComponent(SliderData value) {      this.value = value;   }}
