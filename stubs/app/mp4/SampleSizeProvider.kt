// Stands in for media3's BoxParser.SampleSizeBox (an stsz/stz2 sample size table), which media3
// keeps private.
package app.mp4

interface SampleSizeProvider {
    fun getFixedSampleSize(): Int

    fun getSampleCount(): Int

    fun readNextSampleSize(): Int
}
