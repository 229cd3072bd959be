/*
 * Shows a selectable card whose title turns bold and changes colour when selected, with a check
 * image that follows the state. Tapping the selector area flips isSelected, the setSelected
 * override calls update, and the new state is then passed to onCheckChangeListener. Title colours
 * are resolved once from resources at construction, while the light or dark choice is made on
 * every update. The nested listener interface is also used by the icon variant of the card.
 */
package com.talrimex.mytelenor.genesys.view.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.databinding.ViewCheckableCardItemBinding

class YtelCheckableCardView : FrameLayout {

    val viewBinding =
        ViewCheckableCardItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        update()
    }

    var title: String? = null
        set(value) {
            field = value
            // A null title leaves whatever text the label already shows.
            if (value != null) {
                viewBinding.textViewCheckableCardViewTitle.text = value
            }
        }

    /**
     * These initializers run before the secondary constructor body, so the colours are ready when
     * setup calls update.
     */
    private val colorSelectedLight = ContextCompat.getColor(context, R.color.inputContentTextColorLight)
    private val colorSelectedDark = ContextCompat.getColor(context, R.color.inputContentTextColorDark)
    private val colorUnselectedLight = ContextCompat.getColor(context, R.color.labelColorLight)
    private val colorUnelectedDark = ContextCompat.getColor(context, R.color.labelColorDark)

    var onCheckChangeListener: OnCheckChangeListener? = null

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
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TelenorCheckableCardView)
            title = typedArray.getString(R.styleable.TelenorCheckableCardView_checkableCardTitle)
            typedArray.recycle()
        }
        viewBinding.frameLayoutCheckableCardSelector.setOnClickListener {
            isSelected = !isSelected
            onCheckChangeListener?.onCheckChanged(isSelected)
        }

        update()
    }

    private fun update() {
        if (isSelected) {
            viewBinding.textViewCheckableCardViewTitle.setTypeface(
                viewBinding.textViewCheckableCardViewTitle.typeface,
                Typeface.BOLD
            )
            // Dark mode is read at update time, so a theme change only shows after the next
            // selection change or setSelected call.
            viewBinding.textViewCheckableCardViewTitle.setTextColor( if (ThemeManager.isDarkMode()) {
                colorSelectedDark
            } else {
                colorSelectedLight
            })
        } else {
            viewBinding.textViewCheckableCardViewTitle.setTypeface(
                Typeface.create(viewBinding.textViewCheckableCardViewTitle.typeface, Typeface.NORMAL),
                Typeface.NORMAL
            )
            viewBinding.textViewCheckableCardViewTitle.setTextColor( if (ThemeManager.isDarkMode()) {
                colorUnelectedDark
            } else {
                colorUnselectedLight
            })
        }
        val imageResourceId: Int = ThemeManager.getCheckIcon(isSelected)
        viewBinding.imageViewCheckableCardViewCheck.setImageResource(imageResourceId)
    }

    /**
     * Overriding this moves the listener onto the selector and replaces the toggle listener from
     * setup, so after a call, taps no longer flip the state or notify onCheckChangeListener unless
     * the new listener does so.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        viewBinding.frameLayoutCheckableCardSelector.setOnClickListener(l)
    }

    interface OnCheckChangeListener {
        fun onCheckChanged(checked: Boolean)
    }
}
