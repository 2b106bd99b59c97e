/*
 * Wraps one GalleryData as a Component variant in a final field.
 */
package ui.model2;

public final class GalleryComponent extends Component {   public final GalleryData value;   public GalleryComponent(GalleryData value) {      this.value = value;   }}
