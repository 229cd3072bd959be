/*
 * On a successful attach, gives the view's underlying player the VideoPlayerImpl's stateListener
 * and playerListener (when that player exists) and stores the view. Every result is then forwarded
 * to the callback.
 */
package app.core

internal class AttachResultHandler(
    private val player: VideoTestView,
    private val videoPlayer: VideoPlayerImpl,
    private val callback: HostCallback
) : Function1<AttachResult, Unit> {

    override fun invoke(result: AttachResult) {
        if (result is AttachResult.AttachSuccess) {
            val exoPlayer: com.google.android.exoplayer2.b2? = player.getPlayer()
            if (exoPlayer != null) {
                exoPlayer.c(videoPlayer.stateListener)
                exoPlayer.p(videoPlayer.playerListener)
            }
            videoPlayer.player = player
        }
        callback(result)
    }
}
