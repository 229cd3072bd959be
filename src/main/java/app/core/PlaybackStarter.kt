/*
 * Starts video playback as a no-argument function. It looks up the host's player host and, if
 * there is none, reports a PlaybackFailure and stops. Otherwise it builds a fresh player for the
 * playlist and renditions and wraps the error callback around it. It then hands the player,
 * callbacks and host view to the host view's laid-out action, with autoPlay passed as runNow.
 */
package app.core

import app.core.ViewHost

class PlaybackStarter(
    private val host: ViewHost,
    private val errorCallback: ErrorCallback,
    private val playlist: String,
    private val renditions: List<Any>,
    private val autoPlay: Boolean
) : () -> Unit {

    /**
     * Each call builds a new player; nothing is kept between invocations.
     */
    override fun invoke() {
        val playerHost = host.playerHost
        if (playerHost == null) {
            errorCallback(
                PlaybackFailure(MissingHostException("No host"))
            )
            return
        }

        val player = VideoPlayerImpl(
            playlist = playlist,
            renditionList = renditions,
            decoderFactory = DecoderFactory(DecoderConfig()),
            clock = PlaybackClock()
        )
        val callback = PlayerCallback(errorCallback, player)
        val hostView = playerHost.view
        hostView.runWhenLaidOut(
            runNow = autoPlay,
            action = AttachResultHandler(
                hostView = hostView,
                player = player,
                callback = HostCallback(playerHost, player, callback)
            )
        )
    }
}
