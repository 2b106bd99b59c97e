// Stand-in for a five-int predicate of the shipped build under the obfuscated name f6.d_2
package f6;

public interface d_2 {
    boolean evaluate(int a, int b, int c, int d, int e);
}
