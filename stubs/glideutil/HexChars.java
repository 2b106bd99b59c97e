// Stand-in for Glide Util's private hex tables (HEX_CHAR_ARRAY and the shared SHA-256 char buffer).
package glideutil;

public final class HexChars {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] BUFFER = new char[64];
}
