// Stand-in for Guava's PercentEscaper as the shipped build names it (escape.UrlEscaper; its safe-octet table is private in the served guava): the URL path-segment escaper's safe characters
package escape;

public class UrlEscaper {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    private static final String SAFE = "-._~!$'()*,;&=@:+";

    public final boolean[] safeChars;

    public UrlEscaper() {
        String safe = SAFE + "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        int max = 0;
        for (int i = 0; i < safe.length(); i++) {
            max = Math.max(max, safe.charAt(i));
        }
        safeChars = new boolean[max + 1];
        for (int i = 0; i < safe.length(); i++) {
            safeChars[safe.charAt(i)] = true;
        }
    }
}
