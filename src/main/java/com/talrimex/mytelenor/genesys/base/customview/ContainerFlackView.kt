/*
 * A FrameLayout that inflates a card layout into itself, styles it from XML attributes, and then
 * moves the content declared inside it in XML into the card. The title can be set from a string, a
 * Localizable or a string resource, and each route localizes the text before showing it. Correct
 * placement depends on order: the binding is inflated during construction and becomes child 0, so
 * by onFinishInflate the XML child sits at index 1.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.toLocalizedString
import com.talrimex.mytelenor.genesys.core.localisation.Localizable
import com.talrimex.mytelenor.genesys.databinding.ViewFlackBinding
import com.talrimex.mytelenor.genesys.extension.visible

open class ContainerFlackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this view during construction makes the inflated layout child 0, ahead of any
     * XML children; onFinishInflate relies on that.
     */
    val viewBinding : ViewFlackBinding = ViewFlackBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (null != attrs) {
            // Attributes are read by index: 0 is the card background (default
            // colorFlackBackground), 1 the corner radius, 2 the elevation, 4 the title and 5 the
            // title icon; the 2f defaults are raw pixels.
            val a = context.obtainStyledAttributes(attrs, R.styleable.ContainerFlackView)
            viewBinding.cardViewFlackContainer.setCardBackgroundColor(
                a.getColor(
                    0,
                    ContextCompat.getColor(context, R.color.colorFlackBackground)
                )
            )
            viewBinding.cardViewFlackContainer.radius = a.getDimension(1, 2f)
            viewBinding.cardViewFlackContainer.setCardElevation(a.getDimension(2, 2f))

            // The icon is set and made visible only when a drawable attribute is present;
            // otherwise it keeps the visibility from the layout.
            a.getDrawable(5)?.let {
                setFlackTitleDrawable(it)
            }

            // When the title attribute is missing, getString gives null and the title text is
            // cleared.
            setFlackTitle(a.getString(4))

            // The TypedArray must not be read after recycle, so every attribute is read above this
            // line.
            a.recycle()

        }
    }

    fun setFlackTitle(flackTitle: String?) {
        // A null title sets null text, which clears the view; any other string goes through
        // toLocalizedString.
        viewBinding.flackTitleTextView.text = flackTitle?.toLocalizedString()
    }

    fun setFlackTitle(flackTitle: Localizable?) {
        viewBinding.flackTitleTextView.text = flackTitle?.localized()
    }

    private fun setFlackTitleDrawable (drawable: Drawable) {
        viewBinding.imageViewContainerFlack.setImageDrawable(drawable)
        viewBinding.imageViewContainerFlack.visible()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val parentViewGroup = viewBinding.root

        if (!isInEditMode) {
            // Move the child declared in XML into the card container.
            val child = getChildAt(1)
            // getChildAt returns null when no XML child exists, so nothing moves; only the child
            // at index 1 is moved, and any further XML children stay direct children of this
            // FrameLayout.
            child?.let {
                removeView(it)
                parentViewGroup.addView(it)
            }
        } else {
            //just for editor render.
            val childView = TextView(context)
            // The placeholder height of 300 is in pixels.
            childView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                300
            )
            childView.text = "Your awesome content"
            childView.gravity = Gravity.CENTER
            parentViewGroup.addView(childView)
        }

    }

    fun setFlackTitleColor (@ColorInt color : Int) {
        viewBinding.flackTitleTextView.setTextColor(color)
    }

    fun setFlackTitleResource (@StringRes flackTitleResource: Int) {
        // The resource text goes through the same toLocalizedString step as the String overload.
        viewBinding.flackTitleTextView.text = context.getString(flackTitleResource).toLocalizedString()
    }

}
