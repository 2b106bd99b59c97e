/*
 * Wraps one AdItem as a FeedEntry variant, held in a final field.
 */
package ui.model2;

public final class AdEntry extends FeedEntry {   public final AdItem value;   public AdEntry(AdItem value) {      this.value = value;   }}
