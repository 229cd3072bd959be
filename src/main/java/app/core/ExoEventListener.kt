/*
 * Receives player callbacks for one VideoPlayerImpl. The error callback stores the error on it as
 * an ExoPlaybackException, which enterIdle reports later. The video-size callback finds a matching
 * rendition and emits a ResolutionEvent.
 */
package app.core

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import kotlin.math.abs

internal class ExoEventListener(
    private val player: VideoPlayerImpl
) : kn {

    override fun b0(eventTime: kn.a, error: PlaybackException) {
        player._logger.log("VideoPlayer: Exo Player onPlayerError error=$error", LogSeverity.DEBUG)

        // Other error types are wrapped as an unexpected ExoPlaybackException that keeps the
        // message, cause and error code, so enterIdle only handles one type.
        player.playbackError = when (error) {
            is ExoPlaybackException -> error
            else -> ExoPlaybackException.createForUnexpected(
                RuntimeException(error.message, error.cause),
                error.errorCode
            )
        }
    }

    override fun f(
        eventTime: kn.a,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        player._logger.log(
            "VideoPlayer: Exo Player onVideoSizeChanged width=$width height=$height",
            LogSeverity.DEBUG
        )

        // The key is built as (height, width). For a 1280x720 frame, Resolution(720, 1280) is
        // tried first, then Resolution(1280, 720), then the key whose area is nearest 921600; ties
        // go to the first key found.
        val currentResolution = Resolution(height, width)

        // Exact match, then the rotated size, then the rendition with the closest pixel count
        val rendition = player.renditions.byResolution[currentResolution]
            ?: player.renditions.byResolution[Resolution(width, height)]
            ?: player.renditions.byResolution.keys
                .minByOrNull { abs(it.height * it.width - currentResolution.height * currentResolution.width) }
                ?.let { player.renditions.byResolution[it] }
        // An empty rendition table leaves this null, and no event is emitted.
        if (rendition != null) {
            player._logger.log(
                "VideoPlayer: Exo Player onVideoSizeChanged closest match: $rendition",
                LogSeverity.DEBUG
            )
            player.listener?.emit(ResolutionEvent(rendition))
        }
    }
}
