/*
 * Reports the host player's position to the host listener in seconds, so 2500 ms becomes 2.5. It
 * does nothing unless the host is playing and both the player and the listener exist.
 */
package app.core

class PlaybackPositionReporter(
    val host: VideoPlayerImpl
) : () -> Unit {
    override fun invoke() {
        if (host.state != PlayerState.PLAYING) {
            return
        }
        val player = host.player?.player ?: return
        // milliseconds to seconds
        val position = player.currentPosition
            .toFloat() / 1000
        val listener = host.listener ?: return
        listener.onEvent(
            PositionEvent(position)
        )
    }
}
