/*
 * Suspends until a view has a positive width and height, then returns them as a PixelSize.
 * awaitSize first tries to resolve the size directly. If that fails, it adds a pre-draw listener
 * that checks again before each draw, removes itself and resumes once a size appears. Cancelling
 * the coroutine also removes the listener. Each dimension comes from the layout params, then from
 * the measured size, and finally from the display for WRAP_CONTENT, optionally minus padding.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import freeze.coil.size.PixelSize
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

public interface ViewSizeResolver : ViewHost2 {

    public val view: View

    public fun includesPadding(): Boolean

    override suspend fun awaitSize(): PixelSize {
        return resolveSize() ?: suspendCancellableCoroutine { cont ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                // Guards against resuming the continuation twice if another pre-draw arrives
                // before the removal takes effect.
                private var isResumed = false

                override fun onPreDraw(): Boolean {
                    val size = resolveSize()
                    if (size != null) {
                        removePreDrawListener(viewTreeObserver, this)
                        if (!isResumed) {
                            isResumed = true
                            cont.resume(size)
                        }
                    }
                    // Returning true never blocks the draw, whether or not a size was found.
                    return true
                }
            }

            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            cont.invokeOnCancellation {
                removePreDrawListener(viewTreeObserver, preDrawListener)
            }
        }
    }

    public companion object {

        /**
         * Padding is subtracted unless the caller passes false.
         */
        public fun create(view: View, includePadding: Boolean = true): ViewSizeResolver {
            return DefaultViewSizeResolver(view, includePadding)
        }
    }

    private fun resolveSize(): PixelSize? {
        val width = resolveWidth()
        // Height is only computed once width is positive; either one being zero or negative yields
        // null.
        if (width <= 0) return null
        val height = resolveHeight()
        if (height <= 0) return null
        return PixelSize(width, height)
    }

    /** Resolve the view's width. */
    private fun resolveWidth(): Int {
        val params = view.layoutParams
        // Missing layout params count as -1, the MATCH_PARENT value, so resolution falls through
        // to the measured width.
        val paramWidth = params?.width ?: -1
        val padding = if (includesPadding())
            view.paddingLeft + view.paddingRight else 0
        return resolveDimension(
            layoutDimension = paramWidth,
            viewDimension = view.width,
            paddingDimension = padding,
            isWidth = true
        )
    }

    /** Resolve the view's height. */
    private fun resolveHeight(): Int {
        val params = view.layoutParams
        val paramHeight = params?.height ?: -1
        val padding = if (includesPadding())
            view.paddingTop + view.paddingBottom else 0
        return resolveDimension(
            layoutDimension = paramHeight,
            viewDimension = view.height,
            paddingDimension = padding,
            isWidth = false
        )
    }

    private fun resolveDimension(
        layoutDimension: Int,
        viewDimension: Int,
        paddingDimension: Int,
        isWidth: Boolean
    ): Int {
        // Use the layout dimension if it's fixed in advance.
        val fixedLayoutSize = layoutDimension - paddingDimension
        // For example, layout width 300 with padding 20 gives 280. MATCH_PARENT or WRAP_CONTENT
        // are negative and never pass here.
        if (fixedLayoutSize > 0) return fixedLayoutSize

        // Use the view's calculated dimension if it is available.
        val fixedViewSize = viewDimension - paddingDimension
        // For example, MATCH_PARENT params with a measured width of 500 and padding 20 give 480.
        // An unmeasured view gives 0 minus padding and falls through.
        if (fixedViewSize > 0) return fixedViewSize

        // If we're wrapping content, use the display size.
        if (layoutDimension == ViewGroup.LayoutParams.WRAP_CONTENT) {
            val metrics = view.context.resources.displayMetrics
            return if (isWidth) metrics.widthPixels else metrics.heightPixels
        }

        // This is -1, so resolveSize returns null and awaitSize keeps waiting for a later
        // pre-draw.
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun removePreDrawListener(
        viewTreeObserver: ViewTreeObserver,
        preDrawListener: ViewTreeObserver.OnPreDrawListener
    ) {
        // The captured observer can be dead once the view has a new one, so removal then goes
        // through the view's current observer.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
    }
}
