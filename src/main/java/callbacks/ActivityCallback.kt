/*
 * Each call reads the extra afresh from the screen's current intent, so nothing is cached and the
 * result is null when the extra is absent.
 */
package callbacks

import com.manager.topclean.datas.FileInfo
import com.manager.topclean.module.media.VideoPlayerActivity

// Deferred value of a screen; kind 3 reads the file the player screen was started with.
class ActivityCallback(val activity: VideoPlayerActivity, val kind: Int) : Function0<FileInfo?> {

    override fun invoke(): FileInfo? = activity.intent.getParcelableExtra(VideoPlayerActivity.EXTRA_FILE)
}
