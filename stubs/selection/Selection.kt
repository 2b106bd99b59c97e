// Stands in for media3 DefaultTrackSelector's package-private TrackInfo.Factory and its track entry (TrackInfo).
package selection

import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.google.common.collect.ImmutableList

interface TrackInfoFactory {
    fun createTasks(rendererIndex: Int, trackSet: TrackGroup, supports: IntArray): ImmutableList<TrackEntry>
}

/**
 * Concrete here, unlike media3's abstract TrackInfo, which declares getSelectionEligibility and
 * isCompatibleForAdaptationWith.
 */
class TrackEntry(
    @JvmField val rendererIndex: Int,
    @JvmField val trackGroup: TrackGroup,
    @JvmField val trackIndex: Int,
    @JvmField val parameters: DefaultTrackSelector.Parameters,
    @JvmField val support: Int
) {
    @JvmField
    val format = trackGroup.getFormat(trackIndex)
}
