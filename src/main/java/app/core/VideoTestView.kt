/*
 * A FrameLayout hosts a full-size PlayerView and builds its player once the view has been laid
 * out. It then loads a playlist and starts playback. runWhenLaidOut configures the player at once
 * if layout is done. Otherwise it registers a one-shot onLaidOut callback on the layout watcher
 * and a 1000 ms fallback that reports a not-playable result. onCreate must run first so the global
 * layout listener is attached and the player view is added. The size read during configuration can
 * cap the video's resolution, and the player is released on pause before API N or on destroy from
 * N on.
 */
package app.core

import android.content.Context
import android.os.Build
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.b2
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.w0

public class VideoTestView(context: Context) : FrameLayout(context, null, 0), LifecycleObserver {
    private var width: Int = 0
    private var height: Int = 0
    private val logger = Logger("VideoTestView.kt")

    private val playerView = PlayerView(context)

    public fun getPlayer(): b2? = playerView.player as b2?

    private var configured = false

    /**
     * Configures the player as soon as the view has been laid out and reports the outcome to
     * [callback]. If the view is not laid out in time, [callback] gets a not-playable result.
     */
    @Suppress("ReturnCount")
    public fun runWhenLaidOut(playerCapOutputToView: Boolean, callback: AttachResultHandler) {
        if (context == null) {
            callback(Result.Error(MissingHostException("VideoTestView context is null")))
            return
        }

        // When layout is already done, configuration and the success callback happen
        // synchronously, before this method returns.
        if (layoutWatcher.isLaidOut) {
            configurePlayer(context, playerCapOutputToView)
            callback(Result.Success(Unit))
            return
        }

        // The configured flag keeps repeated layout notifications from building the player and
        // reporting success more than once.
        layoutWatcher.onLaidOut = {
            if (!configured) {
                configured = true
                configurePlayer(context, playerCapOutputToView)
                callback(Result.Success(Unit))
            }
        }
        val notPlayableCallback = NotPlayableCallback(callback)
        // Checked again after installing the callback, so no timeout is scheduled when layout
        // finished in between.
        if (layoutWatcher.isLaidOut) return
        layoutWatcher.callbackDelay =
            ReadyCallback(1000L, TimeoutAction(layoutWatcher, notPlayableCallback))
    }

    private fun configurePlayer(context: Context, playerCapOutputToView: Boolean) {
        // The size is captured once, at configuration time. getConstraintWidth and
        // getConstraintHeight later return these values.
        width = getWidth()
        height = getHeight()
        playerView.useController = false

        val trackSelector =
            VideoTrackSelector(
                context,
                BandwidthPolicy.AdaptiveConfig(100, 250, 250, 0.7f)
            )

        // When capping, the maximum video size is the view's own size, and exceeding it is
        // disallowed. A zero width or height is reported, but configuration still continues with
        // those values.
        val parameters = if (playerCapOutputToView) {
            logger.log(
                "Configuring video view with constraints { width = $width ; height = $height }",
                LogLevel.DEBUG
            )

            // Report when the view has not been measured yet.
            if (height == 0 || width == 0) ErrorReporter.report(
                RuntimeException(
                    "Attempting to initialize ExoPlayer when view not measured"
                )
            )

            VideoTrackSelector.Builder(context)
                .setMaxVideoSize(width, height).setExceedConstraintsIfNecessary(false)
                .build()
        } else {
            logger.log(
                "Configuring video view with no constrains for view of size { width = $width ; " +
                "height = $height }",
                LogLevel.DEBUG
            )
            VideoTrackSelector.Builder(context).build()
        }
        // The parameters are set on the selector before the selector is handed to the player
        // builder below.
        trackSelector.setParameters(parameters)

        // Each call replaces the player held by the view with a newly built one.
        playerView.player = b2.a(context)
            .b(
                BandwidthMeterFactory.BandwidthMeterBuilder(context)
                    .build()
            )
            .c(trackSelector)
            .a()
    }

    /**
     * Loads an HLS playlist, identified by its MIME type. Before configuration or after release
     * there is no player, so only an error is reported.
     */
    public fun loadPlaylist(playlist: String) {
        playerView.player?.let { player ->
            player.b(
                w0.c()
                    .h(playlist)
                    .d("application/x-mpegURL")
                    .a()
            )
            // Play-when-ready is set before prepare so playback begins as soon as preparation
            // completes.
            player.setPlayWhenReady(true) // Play when first loaded
            player.prepare()
        } ?: ErrorReporter.report(
            IllegalStateException(
                "Trying to set playlist when view is not ready"
            )
        )
    }

    /**
     * Stops only a player that is currently playing; any other state is reported instead.
     */
    public fun stopPlayback() {
        playerView.player?.let { player ->
            if (player.isPlaying) {
                player.stop()
            } else {
                ErrorReporter.report(
                    IllegalStateException(
                        "Trying to stop a video when player is not actually playing"
                    )
                )
            }
        } ?: ErrorReporter.report(
            IllegalStateException(
                "Trying to stop a video when view is not ready"
            )
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public fun onCreate() {
        // Gives the global layout listener the watcher so that layout passes can reach it;
        // runWhenLaidOut relies on this.
        layoutWatcher.view.viewTreeObserver.addOnGlobalLayoutListener(
            LayoutChangeListener(layoutWatcher.view, layoutWatcher)
        )
        addView(
            playerView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public fun onResume() {
        playerView.A()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public fun onPause() {
        // Below API N the player is released on every pause; from N on, onDestroy releases it
        // instead.
        if (SystemInfo.SDK_INT < Build.VERSION_CODES.N) {
            release()
        }
        playerView.z()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public fun onDestroy() {
        if (SystemInfo.SDK_INT >= Build.VERSION_CODES.N) {
            release()
        }
    }

    /**
     * Nulling the player after release sends later loadPlaylist and stopPlayback calls to their
     * error reports, and getPlayer returns null.
     */
    public fun release() {
        playerView.player?.release()
        playerView.player = null
    }

    /**
     * Declared last, but it is used only from methods, which run after construction has completed.
     */
    private val layoutWatcher = LayoutListenerState(this)

    public fun getConstraintHeight(): Int = height
    public fun getConstraintWidth(): Int = width
}
