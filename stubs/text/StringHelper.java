// Stand-in for an SDK string helper (obfuscated): joins two strings.
package text;

public final class StringHelper {
    public static String concat(String a, String b) {
        return a + b;
    }
}
