/*
 * Maps playback-state codes to VideoPlayerImpl state and events. Idle or ended goes to enterIdle.
 * Ready promotes buffering to playing with a single first-frame event, then restarts the ticker.
 * Buffering marks the player stalled.
 */
package app.core

import com.google.android.exoplayer2.v1.d_2

internal class PlaybackStateListener(
    private val player: VideoPlayerImpl
) : d_2 {

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            // idle or ended
            1,
            4 -> player.enterIdle()

            // ready
            3 -> {
                // Switching to PlayingState here lets the block below run in the same call.
                // firstFrameRendered keeps FirstFrameEvent from repeating.
                if (!player.firstFrameRendered && player.state is BufferingState) {
                    player.state = PlayingState
                    player._logger.log("VideoPlayer: onFirstFrame", LogSeverity.DEBUG)
                    player.listener?.emit(
                        FirstFrameEvent(
                            resolutionHeight = player.player?.getConstraintHeight()
                                ?: 0,
                            resolutionWidth = player.player?.getConstraintWidth()
                                ?: 0
                        )
                    )
                    player.firstFrameRendered = true
                }

                if (player.state is PlayingState) {
                    player._logger.log(
                        "VideoPlayer: onPlaybackStateChanged (ready)",
                        LogSeverity.DEBUG
                    )

                    // ReadyEvent is emitted only if a buffering report set stalled; after that the
                    // flag is cleared and the ticker restarted.
                    if (player.stalled) {
                        player.listener?.emit(ReadyEvent)
                    }
                    player.stalled = false
                    player.ticker.start()
                }
            }

            // buffering
            2 -> {
                if (player.state is BufferingState || player.state is PlayingState) {
                    player._logger.log("VideoPlayer: onBuffer (stalled)", LogSeverity.DEBUG)
                    player.stalled = true
                    // Buffering while playing emits StalledEvent; while still in BufferingState it
                    // emits ResumedEvent. State itself is left unchanged.
                    when (player.state) {
                        is PlayingState -> player.listener?.emit(StalledEvent)
                        is BufferingState -> player.listener?.emit(ResumedEvent)
                        else -> {}
                    }
                }
            }
        }
    }
}
