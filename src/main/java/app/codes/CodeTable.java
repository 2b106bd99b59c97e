/*
 * Maps text keys to small integer codes. A static initializer fills a shared HashMap once, when
 * the class is first loaded, pairing decoded keys with codes from 1 to 15. lookupCode reads that
 * map: an exact match returns its stored code. Otherwise the first piece of the split text is
 * compared against four more decoded strings, and 16 is returned when none of them match. Every
 * member is static, and the map and the codeValues array are public, so a caller that changes them
 * changes what every later lookup sees.
 */
package app.codes;

import kotlin.collections.CollectionsKt;
import app.div.parsing.StringDecoder;
import java.util.HashMap;
import kotlin.text.StringsKt;

/**
 * Abstract and holding only static members, so it is used through the class itself and cannot be
 * instantiated directly.
 */
public abstract class CodeTable {
    // Integer code looked up for each decoded key.
    public static final HashMap<String, Integer> codesByKey;

    /**
     * Ten codes in a fixed, unsorted order that lookupCode does not read. It lacks 1, 2, 5, 9, 12
     * and 16, so it is not the full set of values lookupCode can return.
     */
    public static final Integer[] codeValues = new Integer[]{13, 10, 14, 15, 11, 3, 4, 6, 7, 8};

    static {
        // This runs inside the static initializer, so the JVM finishes filling the map before any
        // other thread can reach codesByKey through the class.
        codesByKey = new HashMap<>();
        // Each key is decoded with StringDecoder at class load, so a failure inside decode would
        // surface as an error initializing CodeTable. Puts run top to bottom, and where two
        // decoded keys are equal the later put replaces the earlier code, so reordering these
        // lines can change what a key maps to.
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        // Codes rise in blocks from here to the end of the block, 4 through 15, and no entry
        // stores 16, which leaves 16 free as the fallback in lookupCode.
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 7);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 7);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 11);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 11);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 11);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 11);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 11);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 11);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 11);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 11);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 11);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 11);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 11);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 12);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 12);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 13);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 13);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 13);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 14);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 14);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 14);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 15);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 15);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 15);
        codesByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 15);
    }

    /**
     * Resolves text in two stages. A map hit wins outright, and only a miss goes on to the prefix
     * checks, so a stored key is never reclassified by its prefix. While the map holds only the
     * entries put above, results stay within 1 to 16.
     */
    public static int lookupCode(String text) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // A missing key yields null rather than a code. The Integer is unboxed only after the null
        // check below, so a miss cannot raise a NullPointerException here.
        Integer code = (Integer) codesByKey.getOrDefault(text, null);

        if (code != null) {
            return code;
        }

        // Not a known key: match on the first part of the split text, 16 when nothing matches.
        String prefix = (String) CollectionsKt.firstOrNull(StringsKt.split(
                text,
                new String[]{},
                false,
                0
        ));

        // firstOrNull gives null only for an empty list, and that case gets the same fallback 16
        // as unmatched text.
        if (prefix == null) {
            return 16;
        }

        // The four prefix checks run in this order, and the first equal one wins. If two of the
        // decoded strings were equal, only the earlier return could be reached: a prefix matching
        // both the first and second strings yields 11, not 2. String.equals makes the comparison
        // case-sensitive, and each string is decoded again on every call.
        if (prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 11;
        }
        if (prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2;
        }
        if (prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 9;
        }
        if (prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 12;
        }
        // Neither the exact key nor any of the four prefixes matched, so the text gets 16, the
        // same code returned when there is no prefix at all.
        return 16;
    }
}
