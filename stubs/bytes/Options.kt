// Stands in for okio.Options: okio keeps its constructor private, and StringDecoder.buildOptions
// (okio's Options.of) builds one from the options and the trie it computed.
package bytes

import okio.ByteString

/**
 * Not a List here, unlike okio's Options, which lists its byteStrings.
 */
class Options(@JvmField val byteStrings: Array<out ByteString>, @JvmField val trie: IntArray)
