// Stand-in for the shipped build's string-concat helper (strings.TextUtil) that Guava's escaper calls
package strings;

public final class TextUtil {
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
