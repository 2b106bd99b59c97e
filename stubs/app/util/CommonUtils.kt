// TEMPORARY stand-in for the one member of the first commit's app/util/CommonUtils.kt that CloudScanner
// calls (indexOf), a copy of its body, while that file (issue 15, library fragments) does not compile yet.
// Delete this file when app/util/CommonUtils.kt comes into the build.
package app.util

class CommonUtils {
    companion object {
        /**
         * Returns the index of the first occurrence of [pattern] in [data], or -1 (Knuth-Morris-Pratt search).
         */
        @JvmStatic
        fun indexOf(data: ByteArray, pattern: ByteArray): Int {
            // failure[i] is the length of the longest proper prefix of the pattern that is also a
            // suffix of pattern[0..i]: for "abab" it is [0, 0, 1, 2].
            val failure = IntArray(pattern.size)
            var j = 0
            for (i in 1 until pattern.size) {
                while (j > 0 && pattern[j] != pattern[i]) {
                    j = failure[j - 1]
                }
                if (pattern[j] == pattern[i]) {
                    j++
                }
                failure[i] = j
            }
            var matched = 0
            for (i in data.indices) {
                // On a mismatch the search falls back along the failure table instead of
                // restarting, so each data byte is looked at a bounded number of times overall.
                while (matched > 0 && pattern[matched] != data[i]) {
                    matched = failure[matched - 1]
                }
                if (pattern[matched] == data[i]) {
                    matched++
                }
                if (matched == pattern.size) {
                    // Returns the start index of the match: pattern of size 3 completed at i = 7
                    // starts at 5.
                    return i - pattern.size + 1
                }
            }
            return -1
        }
    }
}
