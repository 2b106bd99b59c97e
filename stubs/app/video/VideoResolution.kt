// Stand-in for DivKit's DivVideoResolution (com.yandex.div.core.player; DivKit is not served): a video
// source's size in pixels.
package app.video

data class VideoResolution(val width: Int, val height: Int)
