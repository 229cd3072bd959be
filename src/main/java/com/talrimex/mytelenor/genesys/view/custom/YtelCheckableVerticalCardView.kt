/*
 * Builds a selectable vertical card with a title and a check mark, redrawn by update() on every
 * selection change. Constructors inflate the binding before setup() reads the title attribute,
 * wires a click toggle and draws the first state. The listener is called from update() rather than
 * from the click handler, so it hears every setSelected() call, from taps and from code alike,
 * even when the value does not change.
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
import com.talrimex.mytelenor.genesys.databinding.ViewCheckableVerticalCardItemBinding

/**
 * Used for: checkable vertical card with icon and title.
 * [viewBinding] for binding ui elements.
 * [OnCheckChangeListener] propagate event for check change
 * [setSelected] is overridden to reflect View state, selected/unselected.
 */
class YtelCheckableVerticalCardView : FrameLayout {

    val viewBinding: ViewCheckableVerticalCardItemBinding
    /**
     * Assigned after construction, so it is still null during the first update() from setup() and
     * misses that call.
     */
    var onCheckChangeListener: OnCheckChangeListener? = null

    private val colorSelectedLight = ContextCompat.getColor(context, R.color.inputContentTextColorLight)
    private val colorSelectedDark = ContextCompat.getColor(context, R.color.inputContentTextColorDark)
    private val colorUnselectedLight = ContextCompat.getColor(context, R.color.labelColorLight)
    private val colorUnelectedDark = ContextCompat.getColor(context, R.color.labelColorDark)

    constructor(context: Context): super(context) {
        viewBinding = ViewCheckableVerticalCardItemBinding.inflate(LayoutInflater.from(context), this, true)
        setup(null)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        viewBinding = ViewCheckableVerticalCardItemBinding.inflate(LayoutInflater.from(context), this, true)
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        viewBinding = ViewCheckableVerticalCardItemBinding.inflate(LayoutInflater.from(context), this, true)
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TelenorCheckableCardView)

            // The title is copied out before recycle(), since the TypedArray must not be read
            // afterwards; a missing attribute sets the text to null.
            val title = typedArray.getString(R.styleable.TelenorCheckableCardView_ytel_checkable_vertical_card_view_title)
            typedArray.recycle()
            viewBinding.textViewCheckableVerticalCardViewTitle.text = title
        }
        // Toggling isSelected routes the change into setSelected(), then into update() and the
        // listener.
        viewBinding.frameLayoutCheckableVerticalCardSelector.setOnClickListener {
            isSelected = !isSelected
        }
        update()
    }

    /** Update view appearance depending [isSelected] state. */
    private fun update() {
        if (isSelected) {
            viewBinding.textViewCheckableVerticalCardViewTitle.apply { setTypeface(typeface, Typeface.BOLD) }
            viewBinding.textViewCheckableVerticalCardViewTitle.setTextColor(if (ThemeManager.isDarkMode()) colorSelectedDark else colorSelectedLight)
        } else {
            viewBinding.textViewCheckableVerticalCardViewTitle.apply { setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL) }
            viewBinding.textViewCheckableVerticalCardViewTitle.setTextColor(if (ThemeManager.isDarkMode()) colorUnelectedDark else colorUnselectedLight)
        }

        viewBinding.imageViewCheckableVerticalCardViewCheck.setImageResource(ThemeManager.getCheckIcon(isSelected))
        // Fires on every update, e.g. calling setSelected(true) twice notifies the listener twice
        // with true.
        onCheckChangeListener?.onCheckChanged(isSelected)
    }

    /** Notified when the checked state changes. */
    interface OnCheckChangeListener {
        fun onCheckChanged(isChecked: Boolean)
    }

    /**
     * super.setSelected() runs first so update() sees the new value.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        update()
    }
}
