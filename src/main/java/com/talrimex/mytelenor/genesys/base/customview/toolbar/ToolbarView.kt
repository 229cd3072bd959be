/*
 * Custom RelativeLayout that inflates the toolbar layout into itself and exposes setters for the
 * title, both image buttons and the root background. Callers either pass a ToolbarModel to bind or
 * call the individual setters. Each setter writes straight into the binding's views, so a later
 * call overrides an earlier one.
 */
package com.talrimex.mytelenor.genesys.base.customview.toolbar

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.ViewToolbarBinding
import com.talrimex.mytelenor.genesys.extension.getDrawable
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.ui.custom.topappbar.TopAppBarAccessibilityKey

class ToolbarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : RelativeLayout(context, attributeSet, defaultStyle) {

    /**
     * Inflated and attached to this view at construction, so every setter can touch the child
     * views immediately.
     */
    val viewBinding: ViewToolbarBinding =
        ViewToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(@StringRes stringRes: Int) {
        viewBinding.toobarTitle.text = context.getString(stringRes)
    }

    fun setTitle(title: String) {
        viewBinding.toobarTitle.text = title
    }

    /**
     * Sets both action buttons from the model; a right icon of 0 (no resource) leaves the right button as it is.
     */
    fun bind(model: ToolbarModel) {
        setLeftActionButton(model.leftIconResource, model.leftIconAction)
        model.rightIconResource?.takeIf { it != 0 }?.let {
            setRightActionButton(it, onClickHandler = model.rightIconAction)
        }
    }

    private fun loadDefaultResource(imageButton: AppCompatImageButton) {
        imageButton.setImageResource(R.drawable.logo_y)
    }

    /**
     * A null resId leaves the current image in place. The button is still shown, labelled with the
     * back-arrow description and given the handler.
     */
    fun setLeftActionButton(@IdRes resId: Int? = null, onClickHandler: () -> Unit) {
        viewBinding.imageButtonLeftAction.visible()
        viewBinding.imageButtonLeftAction.contentDescription = TopAppBarAccessibilityKey.OLIVIA_BACK_ARROW.localized()
        resId?.let {
            // If the resource lookup fails, the fallback logo is loaded so the left button never
            // shows a missing image.
            try {
                viewBinding.imageButtonLeftAction.setImageResource(it)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
                loadDefaultResource(viewBinding.imageButtonLeftAction)
            }

        }
        viewBinding.imageButtonLeftAction.setOnClickListener {
            onClickHandler()
        }
    }

    fun setLeftActionButtonTint(@ColorRes color: Int) = viewBinding.imageButtonLeftAction.setColorFilter(
        ContextCompat.getColor(context, color),
        PorterDuff.Mode.SRC_IN
    )

    /**
     * Unlike the left button, a failed image lookup here loads no fallback. Because visible() runs
     * only after setImageResource succeeds, the button's visibility is left unchanged, though its
     * click handler is still set.
     */
    fun setRightActionButton(@IdRes resId: Int, tintColor: Int? = null, onClickHandler: () -> Unit) {
        viewBinding.imageButtonRightAction.run {
            // The single-argument setColorFilter uses the platform's default blend mode, unlike
            // the SRC_IN mode used by the tint setters.
            tintColor?.let { setColorFilter(ContextCompat.getColor(context, it)) }
            try {
                setImageResource(resId)
                visible()
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
            setOnClickListener {
                onClickHandler()
            }
        }
    }

    fun setRightActionButtonTint(@ColorRes color: Int) = viewBinding.imageButtonRightAction.setColorFilter(
        ContextCompat.getColor(context, color),
        PorterDuff.Mode.SRC_IN
    )

    fun setTitleColor(@ColorRes color: Int) = viewBinding.toobarTitle.setTextColor(ContextCompat.getColor(context, color))

    /**
     * A null size keeps the current size. TextView's textSize setter interprets the value in sp,
     * so passing 18f yields 18sp.
     */
    fun setTitleSize(textSize: Float? = null) {
        textSize?.let {
            viewBinding.toobarTitle.textSize = it
        }
    }

    /**
     * true selects background_toolbar_primary, false selects background_toolbar_primary_no_radius,
     * and null removes the root background entirely.
     */
    fun setToolbarBackground(needCornerRadius: Boolean?) {
        needCornerRadius?.also {
            viewBinding.constraintLayoutToolbarRoot.background = if (it) {
                getDrawable(
                    R.drawable.background_toolbar_primary
                )
            } else getDrawable(R.drawable.background_toolbar_primary_no_radius)
        } ?: run {
            viewBinding.constraintLayoutToolbarRoot.background = null
        }
    }

}
