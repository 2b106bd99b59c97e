// Stand-in for Guava's AbstractFuture.TrustedFuture (package-private in Guava).
package app.task2;

public abstract class TrustedResult extends ResultWrapper {
}
