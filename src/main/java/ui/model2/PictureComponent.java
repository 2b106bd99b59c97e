/*
 * Wraps one PictureData as a Component variant in a final field.
 */
package ui.model2;

public final class PictureComponent extends Component {   public final PictureData value;   public PictureComponent(PictureData value) {      this.value = value;   }}
