/*
 * Wraps one ImageSourceData, in the field source, as a StyleNode variant.
 */
package ui.model2;

public final class ImageSource extends StyleNode {   public final ImageSourceData source;   public ImageSource(ImageSourceData source) {      this.source = source;   }}
