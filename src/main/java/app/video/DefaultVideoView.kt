/*
 * Placeholder video view that never has an attached player and accepts visibility and scale
 * changes but ignores them.
 */
package app.video

import Da.a8_2
import android.content.Context
import android.util.AttributeSet

/**
 * [BaseVideoView] implementation that does nothing.
 */
internal class DefaultVideoView(
  context: Context,
  attrs: AttributeSet?,
  defStyle: Int,
) : BaseVideoView(context, attrs, defStyle) {

  override val attachedPlayer: VideoPlayer? = null

  override fun setVisibleOnScreen(isVisibleOnScreen: Boolean) {}

  override fun setScale(videoScale: a8_2) {}
}
