// Stand-in for a Guava-style Function of the shipped build under the obfuscated name O6.d_2
package O6;

public interface d_2 {
    Object apply(Object input);
}
