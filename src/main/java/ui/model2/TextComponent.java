/*
 * Wraps one TextData as a Component variant in a final field.
 */
package ui.model2;

public final class TextComponent extends Component {   public final TextData value;   public TextComponent(TextData value) {      this.value = value;   }}
