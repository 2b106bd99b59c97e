// Stands in for media3's BinarySearchSeeker.SeekTimestampConverter (protected in the served media3): a time in
// microseconds to the seek target (for FLAC, the sample number).
package extractor

interface TimestampConverter {
    fun toSampleTime(timeUs: Long): Long
}
