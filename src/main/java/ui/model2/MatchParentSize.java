/*
 * Wraps one MatchParentData as a SizeSpec variant in a final field.
 */
package ui.model2;

public final class MatchParentSize extends SizeSpec {   public final MatchParentData value;   public MatchParentSize(MatchParentData value) {      this.value = value;   }}
