package app.video

import Da.a8_2
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

internal abstract class BaseVideoView(
  context: Context,
  attrs: AttributeSet?,
  defStyle: Int,
) : FrameLayout(context, attrs, defStyle) {

  /**
   * Returns a [VideoPlayer] currently attached to this video view, or null if there is none.
   */
  open val attachedPlayer: VideoPlayer?
    get() = null

  /**
   * Sets whether video player view is visible on screen.
   */
  open fun setVisibleOnScreen(isVisibleOnScreen: Boolean) {}

  /**
   * Sets the video scale.
   */
  open fun setScale(videoScale: a8_2) {}
}
