/*
 * Exposes a Drawable as a FetchedImage: its dimensions come from the drawable, and drawing is
 * delegated to the drawable itself.
 */
package app.core

import android.graphics.Canvas
import android.graphics.drawable.Drawable

public data class DrawableImage(val drawable: Drawable, override val isShareable: Boolean) : FetchedImage {
    override val width: Int
        get() = drawable.getWidth()

    override val height: Int
        get() = drawable.getHeight()

    /**
     * The 4L makes the product Long, so large sizes cannot overflow Int. For example, 100 x 50
     * gives 20000, and a negative dimension is clamped to 0.
     */
    override val size: Long
        get() = (width * 4L * height).coerceAtLeast(0)

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    /**
     * Equality and hash use only drawable and isShareable, so two images match exactly when both
     * fields match.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawableImage) return false

        if (drawable != other.drawable) return false
        if (isShareable != other.isShareable) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + isShareable.hashCode()
        return result
    }

    public override fun toString(): String {
        return "DrawableImage(drawable=$drawable, shareable=$isShareable)"
    }
}
