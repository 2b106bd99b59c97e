/*
 * Percent-encodes text by first scanning for a character that the shared UrlEscaper does not mark
 * safe; if there is none, the input string itself is returned. Otherwise it walks the rest of the
 * string by code point. Each run of safe characters is copied with one getChars call, and each
 * other code point is appended as percent-escaped UTF-8 into a growable char buffer. The result is
 * built from the filled part of that buffer.
 */
package net.mibevel;

import escape.CharBufferPool;
import escape.UrlEscaper;

import strings.TextUtil;

public abstract class UrlEncoder {
    /**
     * Shared by all calls. Its safeChars table, indexed by character value, marks the characters
     * left as they are; any value at or past its length is escaped.
     */
    public static final UrlEscaper escaper = new UrlEscaper();

    /**
     * Percent-encodes every character that is not marked safe, using its UTF-8 bytes.
     * Returns an empty string for null input.
     */
    public static String encode(String str) {
        String result = str;
        if (str == null) {
            return "";
        }
        UrlEscaper urlEscaper = escaper;
        urlEscaper.getClass();
        int length = str.length();
        int index = 0;
        while (index < length) {
            char first = str.charAt(index);
            boolean[] safe = urlEscaper.safeChars;
            if (first < safe.length && safe[first]) {
                index++;
                continue;
            }
            // The first character needing escaping was found; escape from here on.
            int end = str.length();
            // Starts from the buffer held by CharBufferPool and switches to a larger local array
            // whenever the output outgrows it.
            char[] dest = (char[]) CharBufferPool.BUFFER.get();
            // unescapedStart marks the start of the safe run not yet copied, and destIndex counts
            // the chars written so far. The safe prefix found by the first loop is copied along
            // with the first escape.
            int unescapedStart = 0;
            int destIndex = 0;
            while (index < end) {
                if (index >= end) {
                    throw new IndexOutOfBoundsException("Index exceeds specified range");
                }
                int next = index + 1;
                int codePoint = str.charAt(index);
                // 55296 to 57343 is the UTF-16 surrogate range, and 56319 is the last high
                // surrogate. A lone low surrogate throws, and a high surrogate followed by a low
                // one is joined into one code point. A high surrogate at the very end is negated
                // so that the check below rejects it.
                if (codePoint >= 55296 && codePoint <= 57343) {
                    if (codePoint > 56319) {
                        throw new IllegalArgumentException("Unexpected low surrogate character '" + (char) codePoint
                                + "' with value " + codePoint + " at index " + index);
                    }
                    if (next == end) {
                        codePoint = -codePoint;
                    } else {
                        char low = str.charAt(next);
                        if (!Character.isLowSurrogate(low)) {
                            throw new IllegalArgumentException("Expected low surrogate but got char '" + low
                                    + "' with value " + (int) low + " at index " + next);
                        }
                        codePoint = Character.toCodePoint((char) codePoint, low);
                    }
                }
                if (codePoint < 0) {
                    throw new IllegalArgumentException("Trailing high surrogate at end of input");
                }
                char[] escaped;
                if (codePoint < safe.length && safe[codePoint]) {
                    escaped = null;
                } else {
                    char[] hexDigits = UrlEscaper.HEX_DIGITS;
                    // Code points up to 127 become one %XY holding the high and low nibble; for
                    // example, a space (32) gives digits 2 and 0.
                    if (codePoint <= 127) {
                        escaped = new char[3];
                        escaped[0] = '%';
                        escaped[2] = hexDigits[codePoint & 15];
                        escaped[1] = hexDigits[codePoint >>> 4];
                    } else if (codePoint <= 2047) {
                        escaped = new char[6];
                        escaped[0] = '%';
                        escaped[3] = '%';
                        escaped[5] = hexDigits[codePoint & 15];
                        escaped[4] = hexDigits[(codePoint >>> 4) & 3 | 8];
                        escaped[2] = hexDigits[(codePoint >>> 6) & 15];
                        escaped[1] = hexDigits[(codePoint >>> 10) | 12];
                    } else if (codePoint <= 65535) {
                        escaped = new char[9];
                        escaped[0] = '%';
                        escaped[1] = 'E';
                        escaped[3] = '%';
                        escaped[6] = '%';
                        escaped[8] = hexDigits[codePoint & 15];
                        escaped[7] = hexDigits[(codePoint >>> 4) & 3 | 8];
                        escaped[5] = hexDigits[(codePoint >>> 6) & 15];
                        escaped[4] = hexDigits[(codePoint >>> 10) & 3 | 8];
                        escaped[2] = hexDigits[codePoint >>> 12];
                    } else {
                        if (codePoint > 1114111) {
                            throw new IllegalArgumentException(TextUtil.concat(codePoint, "Invalid unicode character value "));
                        }
                        escaped = new char[12];
                        escaped[0] = '%';
                        escaped[1] = 'F';
                        escaped[3] = '%';
                        escaped[6] = '%';
                        escaped[9] = '%';
                        escaped[11] = hexDigits[codePoint & 15];
                        escaped[10] = hexDigits[(codePoint >>> 4) & 3 | 8];
                        escaped[8] = hexDigits[(codePoint >>> 6) & 15];
                        escaped[7] = hexDigits[(codePoint >>> 10) & 3 | 8];
                        escaped[5] = hexDigits[(codePoint >>> 12) & 15];
                        escaped[4] = hexDigits[(codePoint >>> 16) & 3 | 8];
                        escaped[2] = hexDigits[(codePoint >>> 18) & 7];
                    }
                }
                if (escaped != null) {
                    int charsSkipped = index - unescapedStart;
                    int skippedEnd = destIndex + charsSkipped;
                    int sizeNeeded = escaped.length + skippedEnd;
                    if (dest.length < sizeNeeded) {
                        // The new size covers the output so far, this escape, every remaining
                        // input char and 32 spare chars, so later escapes seldom need another
                        // grow.
                        char[] grown = new char[end - index + sizeNeeded + 32];
                        if (destIndex > 0) {
                            System.arraycopy(dest, 0, grown, 0, destIndex);
                        }
                        dest = grown;
                    }
                    if (charsSkipped > 0) {
                        str.getChars(unescapedStart, index, dest, destIndex);
                        destIndex = skippedEnd;
                    }
                    if (escaped.length > 0) {
                        System.arraycopy(escaped, 0, dest, destIndex, escaped.length);
                        destIndex += escaped.length;
                    }
                }
                // A supplementary code point used two chars, so the next run starts two positions
                // on. The loop then skips safe chars up to the next one that needs escaping, or to
                // the end.
                unescapedStart = index + (Character.isSupplementaryCodePoint(codePoint) ? 2 : 1);
                for (index = unescapedStart; index < end; index++) {
                    char current = str.charAt(index);
                    if (current >= safe.length || !safe[current]) {
                        break;
                    }
                }
            }
            // Copies the final run of safe chars after the last escape, growing dest to the exact
            // size if needed.
            int remaining = end - unescapedStart;
            if (remaining > 0) {
                int total = remaining + destIndex;
                if (dest.length < total) {
                    char[] grown = new char[total];
                    if (destIndex > 0) {
                        System.arraycopy(dest, 0, grown, 0, destIndex);
                    }
                    dest = grown;
                }
                str.getChars(unescapedStart, end, dest, destIndex);
                destIndex = total;
            }
            result = new String(dest, 0, destIndex);
            break;
        }
        return result;
    }
}
