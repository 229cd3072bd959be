/*
 * Holds the shared playback state for one video test player. Its two listeners read and change
 * these fields directly. enterIdle turns a stored error, or its absence, into a single event.
 * stop2 marks the player stopped. init configures the ticker once.
 */
package app.core

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import kotlinx.serialization.json.Json

internal class VideoPlayerImpl(
    val playlist: String,
    renditionList: List<Any>,
    val ticker: DecoderFactory,
    exceptionMixin: PlaybackClock
) {

    internal val _logger = Logger2("VideoPlayerImpl.kt")


    val renditions: RenditionTable = RenditionTable(renditionList)
    var player: VideoTestView? = null

    /**
     * Both listeners hold this instance. AttachResultHandler hands them to the underlying player.
     */
    internal val playerListener: ExoEventListener = ExoEventListener(this)
    internal val stateListener: PlaybackStateListener = PlaybackStateListener(this)

    // State
    internal var state: PlayerState = IdleState
    internal var stalled: Boolean = false
    internal var firstFrameRendered: Boolean = false
    internal var playbackError: ExoPlaybackException? = null

    internal var listener: VideoPlayerListener? = null


    /**
     * The early return makes the ticker stop and the idle or error event happen once per entry
     * into idle.
     */
    internal fun enterIdle() {
        if (state is IdleState) return
        state = IdleState
        ticker.stop()
        _logger.log("VideoPlayer: onIdle", LogSeverity.DEBUG)

        // The value of let is the emit result, so the elvis branch runs when no error is stored.
        // It also runs when there is no listener, and then does nothing.
        playbackError?.let { exoError ->
            val errorMessage = if (exoError.message == null) {
                "No message in ExoPlaybackException: $exoError"
            } else {
                "ExoPlaybackException type = ${
                    when (exoError.type) {
                        ExoPlaybackException.TYPE_SOURCE -> "Source"
                        ExoPlaybackException.TYPE_RENDERER -> "Renderer"
                        ExoPlaybackException.TYPE_UNEXPECTED -> "Unexpected"
                        else -> "Remote"
                    }
                } ; message = ${exoError.message} ; errorCode = ${exoError.errorCode} ; errorCodeName = ${exoError.errorCodeName}"
            }
            // Each typed accessor is called only for its own type. Any other type gets a fresh
            // Exception that carries only the message.
            val cause = when (exoError.type) {
                ExoPlaybackException.TYPE_SOURCE -> exoError.sourceException
                ExoPlaybackException.TYPE_RENDERER -> exoError.rendererException
                ExoPlaybackException.TYPE_UNEXPECTED -> exoError.unexpectedException
                else -> {
                    Exception(exoError.message)
                }
            }
            listener?.emit(
                PlaybackErrorEvent(
                    if (exoError.type == ExoPlaybackException.TYPE_RENDERER && exoError.rendererException is MediaCodecRenderer.DecoderInitializationException) {
                        DecoderErrorBody(
                            errorMessage
                        )
                    } else {
                        MappableBody(
                            errorMessage,
                            listOf(
                                Json.encodeToString(
                                    ExceptionReportSerializer,
                                    ExceptionReport(
                                        ExoPlaybackException::class.java.name,
                                        type = exoError.type,
                                        errorCode = exoError.errorCode,
                                        errorCodeName = exoError.errorCodeName,
                                        rendererName = exoError.rendererName,
                                        causeStacktrace = exoError.stackTraceToString(),
                                        toString = exoError.toString()
                                    )
                                ),
                                Json.encodeToString(
                                    ExceptionReportSerializer,
                                    ExceptionReport(
                                        cls = cause.javaClass.name,
                                        type = null,
                                        errorCode = null,
                                        errorCodeName = null,
                                        rendererName = null,
                                        causeStacktrace = cause.stackTraceToString(),
                                        toString = cause.toString()
                                    )
                                )
                            )
                        )
                    }
                )
            )
        } ?: listener?.emit(IdleEvent())
    }

    /**
     * Does nothing if already stopped or idle. A view that is playing is asked to stop; otherwise
     * enterIdle runs at once. StoppedState then overwrites IdleState, so a later enterIdle still
     * proceeds.
     */
    fun stop2() {
        if (state is StoppedState || state is IdleState) return
        when (player?.getPlayer()?.isPlaying) {
            true -> player?.stopPlayback()
            else -> enterIdle()
        }
        state = StoppedState
        _logger.log("VideoPlayer: stop()", LogSeverity.DEBUG)
    }

    init {
        // A ticker already marked configured keeps its existing tickMarker and interval.
        if (!ticker.configured) {
            ticker.tickMarker = PlaybackPositionReporter(this)
            ticker.interval = 60L
            ticker.configured = true
        }
    }
}
