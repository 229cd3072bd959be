/*
 * Provides a composition local that can carry a Glide RequestManager, defaulting to null, and a
 * composable that turns an image url into a Painter. The painter starts transparent. A Glide
 * bitmap request is started inside a DisposableEffect, and the loaded bitmap is written into
 * remembered state, so the caller recomposes with the image. The request manager comes from
 * RequestManagerProvider.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Composition-wide image loading: the Glide request manager a screen may provide, and a painter
 * that shows an image loaded from a url.
 */
object CompositionKeys {

    /**
     * Being static, a newly provided value recomposes the whole subtree under the provider, not
     * only the places that read it.
     */
    private val LocalRequestManager = staticCompositionLocalOf<RequestManager?> { null }

    fun localRequestManager(): ProvidableCompositionLocal<RequestManager?> = LocalRequestManager

    /** Draws nothing until the image at [imageUrl] is loaded, then draws it. */
    @Composable
    fun rememberImagePainter(imageUrl: String?): Painter {
        val requestManager = RequestManagerProvider.getRequestManager()
        // Keyed on imageUrl, so a new url falls back to transparent rather than showing the
        // previous image while loading.
        var painter by remember(imageUrl) { mutableStateOf<Painter>(ColorPainter(Color.Transparent)) }
        DisposableEffect(imageUrl, requestManager) {
            val target = object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    painter = BitmapPainter(resource.asImageBitmap())
                }

                // Left empty, so clearing the request does not reset the painter.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
            // A null url starts no request and the painter stays transparent.
            if (imageUrl != null) {
                requestManager.asBitmap().load(imageUrl).into(target)
            }
            // Runs when the url or request manager changes or the composable leaves, so a load for
            // an old url cannot replace a newer image.
            onDispose { requestManager.clear(target) }
        }
        return painter
    }
}
