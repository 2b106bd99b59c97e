// Stand-in for OMID's app state callback.
package lifecycle;

public interface StateCallback {
}
