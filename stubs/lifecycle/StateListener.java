// Stand-in for OMID's foreground state listener (the periodic tree walker's owner).
package lifecycle;

public interface StateListener {
}
