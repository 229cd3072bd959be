/*
 * Shows placeholder, error and success drawables in an ImageView, and keeps any Animatable
 * drawable running only while the observed lifecycle is started. The lifecycle callbacks flip the
 * started flag. Every drawable change stops the outgoing animation, swaps the image and then
 * applies the flag to the new drawable.
 */
package app.core

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * An [ImageViewTarget] is a [ViewTarget] that's backed by an [ImageView].
 */
open class ImageViewTarget(
    override val view: ImageView,
) : ViewTarget, Extension, DefaultLifecycleObserver {

    /**
     * Starts false, so a drawable set before any onStart call stays stopped until the lifecycle
     * starts.
     */
    private var started = false

    override fun onStart(owner: LifecycleOwner) {
        started = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        updateAnimation()
    }

    override fun onStart(placeholder: Drawable?) = setDrawable(placeholder)

    override fun onError(error: Drawable?) = setDrawable(error)

    override fun onSuccess(result: Drawable) = setDrawable(result)

    override fun clear() = setDrawable(null)

    protected open fun setDrawable(drawable: Drawable?) {
        // Stopping the current drawable first keeps it from animating after it leaves the view.
        val animatable = view.drawable as? Animatable
        animatable?.stop()

        view.setImageDrawable(drawable)
        updateAnimation()
    }

    protected open fun updateAnimation() {
        val animatable = view.drawable as? Animatable ?: return

        if (started) {
            animatable.start()
        } else {
            animatable.stop()
        }
    }

    /**
     * Equality and hash use only the view, so two targets wrapping one ImageView compare equal.
     */
    override fun equals(other: Any?) = this === other || (other is ImageViewTarget && view == other.view)

    override fun hashCode() = view.hashCode()

    override fun toString() = "ImageViewTarget(view=$view)"
}
