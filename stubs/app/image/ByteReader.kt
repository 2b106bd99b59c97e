// Stands in for Glide's DefaultImageHeaderParser.Reader and its EndOfFileException (package-private
// in Glide, so not reachable under their names).
package app.image

interface ByteReader {
    fun readUInt16(): Int
    fun readUInt8(): Short
    fun read(length: Int, buffer: ByteArray): Int
    fun skip(count: Long): Long
}

class EndOfFileException : java.io.IOException("Unexpectedly reached end of a file")
