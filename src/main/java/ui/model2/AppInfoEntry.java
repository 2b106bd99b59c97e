/*
 * Wraps one AppInfoLoader as a FeedEntry variant in a final field.
 */
package ui.model2;

public final class AppInfoEntry extends FeedEntry {   public final AppInfoLoader value;   public AppInfoEntry(AppInfoLoader value) {      this.value = value;   }}
