// Stand-in for DivKit's DivPlayer (com.yandex.div.core.player; DivKit is not served): a video player
// attached to a video view. No member of it is called.
package app.video

interface VideoPlayer
