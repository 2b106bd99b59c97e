// Stand-in for OMID's device volume holder (B7.k_2): the last volume (n) and the session registry (w).
package B7;

public final class k_2 {
    public float n;
    public Object w;
}
