/*
 * Wraps a ToolbarView inside a platform Toolbar, so screens get a standard toolbar while the
 * visible content comes from ToolbarView. Each constructor makes the background transparent, adds
 * toolbarView, removes the default content insets and blanks the built-in title before setup()
 * applies tint, padding and background color. Title calls update both the Toolbar and toolbarView,
 * and the remaining methods forward to toolbarView or change its bound views directly.
 */
package com.talrimex.mytelenor.genesys.view.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView

/**
 * Used for: Toolbars.
 * [toolbarView] wrapped toolbar view.
 * [setLeftActionButton] [setTitle] etc. - delegate funcionality to @ToolbarView.
 */
class YtelToolbar : Toolbar {

    /**
     * Created by the property initializer, which Kotlin runs after the super constructor and
     * before each constructor body, so addView() in the bodies can use it.
     */
    val toolbarView = ToolbarView(context)

    constructor(context: Context): super(context) {
        setBackgroundColor(Color.TRANSPARENT)
        addView(toolbarView)
        setContentInsetsAbsolute(0, 0) // reset default horizontal padding
        // Goes through the overridden setTitle(CharSequence?), blanking the built-in title and
        // setting an empty title on toolbarView.
        setTitle("")
        setup(null)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        setBackgroundColor(Color.TRANSPARENT)
        addView(toolbarView)
        setContentInsetsAbsolute(0, 0) // reset default horizontal padding
        setTitle("")
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        setBackgroundColor(Color.TRANSPARENT)
        addView(toolbarView)
        setContentInsetsAbsolute(0, 0) // reset default horizontal padding
        setTitle("")
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        // Applied before the attribute check, so every constructor gets this left button tint.
        toolbarView.setLeftActionButtonTint(R.color.primaryButtonBackground)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.YettelToolbar)

            // Horizontal padding is the fixed spacing_6 dimension, not an attribute; top and
            // bottom default to 0 and are truncated to whole pixels, e.g. 12.5f becomes 12.
            // Without attributes no padding is set here.
            val paddingHorizontal = typedArray.resources.getDimension(R.dimen.spacing_6).toInt()
            val paddingTop = typedArray.getDimension(R.styleable.YettelToolbar_ytel_toolbar_padding_top_dimension, 0f).toInt()
            val paddingBottom = typedArray.getDimension(R.styleable.YettelToolbar_ytel_toolbar_padding_bottom_dimension, 0f).toInt()
            toolbarView.viewBinding.constraintLayoutToolbarRoot.setPadding(
                    paddingHorizontal,
                    paddingTop,
                    paddingHorizontal,
                    paddingBottom
            )

            // White is both the default and the comparison value, so a missing attribute and an
            // explicit white both keep the transparent background, while e.g. black replaces it.
            val backgroundColor = typedArray.getColor(R.styleable.YettelToolbar_ytel_toolbar_background_color, Color.WHITE)
            if (backgroundColor != Color.WHITE) {
                setBackgroundColor(backgroundColor)
            }
            typedArray.recycle()
        }
    }

    override fun setTitle(resId: Int) {
        super.setTitle(resId)
        this.toolbarView.setTitle(resId)
    }
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // A null title reaches toolbarView as an empty string.
        this.toolbarView.setTitle(title?.toString().orEmpty())
    }

    /**
     * Removes the image and click handler but leaves the button's visibility as it is.
     */
    fun clearRightActionButton() {
        toolbarView.viewBinding.imageButtonRightAction.also{
            it.setImageDrawable(null)
            it.setOnClickListener(null)
        }
    }

    fun setTitleSize(textSize: Float? = null) {
        toolbarView.setTitleSize(textSize)
    }

    fun hideIcon() {
        // Clears all four compound drawables of the title view, removing any icon drawn beside the
        // title text.
        toolbarView.viewBinding.toobarTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }


    fun setToolbarBackground(needCornerRadius: Boolean?) {
        return toolbarView.setToolbarBackground(needCornerRadius)
    }

    fun setTitleColor(@ColorRes color: Int) = toolbarView.setTitleColor(color)

    fun setLeftActionButton(@IdRes resourceIdIcon: Int? = null, onClickHandler: () -> Unit) = toolbarView.setLeftActionButton(resourceIdIcon, onClickHandler)

    fun setRightActionButton(@IdRes resourceIdIcon: Int, @ColorRes colorResource: Int? = null, onClickHandler: () -> Unit) = toolbarView.setRightActionButton(resourceIdIcon, colorResource, onClickHandler)

    fun setLeftActionButtonTint(@ColorRes colorResourceId: Int) = toolbarView.setLeftActionButtonTint(colorResourceId)

    fun setRightActionButtonTint(@ColorRes colorResourceId: Int) = toolbarView.setRightActionButtonTint(colorResourceId)
}
