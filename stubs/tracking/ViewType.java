// Stand-in for OMID's FriendlyObstructionPurpose-like view type of a tracked view.
package tracking;

public enum ViewType {
    OTHER
}
