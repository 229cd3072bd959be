/*
 * Shows a selectable card with a title, an optional subtitle, an icon that can switch between a
 * default and a selected drawable, and a check indicator. Tapping the selector area flips
 * isSelected. The setSelected override then calls update, which restyles the title, swaps the icon
 * and sets the check image, and the new state is reported to onCheckChangeListener. Icons come
 * only from layout attributes, with -1 meaning none was given. Setting isSelected from code
 * restyles the card but does not notify the listener.
 */
package com.talrimex.mytelenor.genesys.view.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.IntegerRes
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.databinding.ViewCheckableCardIconItemBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible

class YtelCheckableCardIconView : FrameLayout {

    val viewBinding =
        ViewCheckableCardIconItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        update()
    }

    var title: String? = null
        set(value) {
            field = value
            viewBinding.textViewCheckableCardIconViewTitle.text = value
        }

    var subtitle: String? = null
        set(value) {
            field = value
            viewBinding.textViewCheckableCardIconViewSubtitle.text = value
            // Null or empty hides the subtitle entirely, so it takes no space in the layout.
            if (value != null && value.isNotEmpty()) {
                viewBinding.textViewCheckableCardIconViewSubtitle.visible()
            } else {
                viewBinding.textViewCheckableCardIconViewSubtitle.gone()
            }
        }

    /**
     * -1 marks that no drawable attribute was set, and update skips the icon swap in that case.
     */
    @IntegerRes
    private var iconDefault = -1

    @IntegerRes
    private var iconSelected = -1

    var onCheckChangeListener: YtelCheckableCardView.OnCheckChangeListener? = null

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet? = null) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TelenorCheckableCardIconView)
            title = typedArray.getString(R.styleable.TelenorCheckableCardIconView_checkableCardIconTitle)
            title?.let { viewBinding.textViewCheckableCardIconViewTitle.text = it }
            iconDefault =
                typedArray.getResourceId(R.styleable.TelenorCheckableCardIconView_checkableCardIconDrawable, -1)
            if(iconDefault != -1) {
                viewBinding.imageViewCheckableCardIconView.setImageResource(iconDefault)
            } else {
                viewBinding.imageViewCheckableCardIconView.setImageDrawable(null)
                // The image view is hidden here and update never shows it again, so a selected
                // drawable given without a default one is not seen.
                viewBinding.imageViewCheckableCardIconView.gone()
            }
            iconSelected =
                typedArray.getResourceId(
                    R.styleable.TelenorCheckableCardIconView_checkableCardIconDrawableSelected,
                    -1
                )
            typedArray.recycle()
        }
        // The listener receives the state after the toggle; for example, tapping an unselected
        // card reports true.
        viewBinding.frameLayoutCheckableCardIconSelector.setOnClickListener {
            isSelected = !isSelected
            onCheckChangeListener?.onCheckChanged(isSelected)
        }
        update()
    }

    private fun update() {
        if (isSelected) {
            viewBinding.textViewCheckableCardIconViewTitle.setTypeface(
                viewBinding.textViewCheckableCardIconViewTitle.typeface,
                Typeface.BOLD
            )
            if (iconSelected != -1) {
                viewBinding.imageViewCheckableCardIconView.setImageResource(iconSelected)
            }
        } else {
            // Typeface.create derives the normal-weight variant of the current typeface; passing
            // the bold typeface with NORMAL alone would keep the title bold.
            viewBinding.textViewCheckableCardIconViewTitle.setTypeface(
                Typeface.create(viewBinding.textViewCheckableCardIconViewTitle.typeface, Typeface.NORMAL),
                Typeface.NORMAL
            )
            if (iconDefault != -1) {
                viewBinding.imageViewCheckableCardIconView.setImageResource(iconDefault)
            }
        }
        // ThemeManager chooses the check image from the selection state alone, every time update
        // runs.
        val imageResourceId: Int = ThemeManager.getCheckIcon(isSelected)
        viewBinding.imageViewCheckableCardIconViewCheck.setImageResource(imageResourceId)
    }
}
