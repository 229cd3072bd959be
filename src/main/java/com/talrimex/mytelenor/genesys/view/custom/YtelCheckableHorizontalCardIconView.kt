/*
 * Builds a selectable horizontal card from an inflated layout: a title, an optional subtitle, an
 * optional icon and a check mark. Each constructor inflates the binding first and then runs
 * setup(), which reads the XML attributes, installs the click toggle and draws the first state
 * through update(). Every state change passes through the overridden setSelected(), so a tap, a
 * call from code and the first draw all restyle the card the same way. The listener hears only
 * about taps, not about setSelected() calls made from code.
 */
package com.talrimex.mytelenor.genesys.view.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.IntegerRes
import androidx.core.content.ContextCompat

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.databinding.ViewCheckableHorizontalCardIconItemBinding

/**
 * Used for: checkable horizontal card with icon and title and subtitle.
 * [viewBinding] for binding ui elements.
 * [title] get card title.
 * [subtitle] get card subtitle.
 * [setSelected] is overridden to reflect View state, selected/unselected.
 */
class YtelCheckableHorizontalCardIconView : FrameLayout {
    val viewBinding: ViewCheckableHorizontalCardIconItemBinding
    var title: String? = null
        private set
    var subtitle: String? = null
        private set
    /**
     * Drawable id from the icon attribute; -1 means none was given, which hides the image view and
     * makes update() leave the image alone when unselected.
     */
    @IntegerRes
    private var iconDefault: Int = -1
    /**
     * Drawable shown while selected; -1 keeps whatever image is showing, so a card with only a
     * default icon shows that same icon in both states.
     */
    @IntegerRes
    private var iconSelected: Int = -1
    /**
     * Called only from the card's click handler, after the new state is applied, so it receives
     * the value update() has just drawn.
     */
    var onCheckChangeListener : YtelCheckableCardView.OnCheckChangeListener? = null

    /**
     * Colors are resolved once here; the light or dark one is picked on each update() call from
     * ThemeManager.isDarkMode(), so a theme change shows only after the next update.
     */
    private val colorSelectedLight = ContextCompat.getColor(context, R.color.inputContentTextColorLight)
    private val colorSelectedDark = ContextCompat.getColor(context, R.color.inputContentTextColorDark)
    private val colorUnselectedLight = ContextCompat.getColor(context, R.color.labelColorInactiveLight)
    private val colorUnelectedDark = ContextCompat.getColor(context, R.color.labelColorDark)

    constructor(context: Context): super(context) {
        // The binding must exist before setup(), since setup() and update() write to its views;
        // attachToRoot true adds the inflated layout as this card's child.
        viewBinding = ViewCheckableHorizontalCardIconItemBinding.inflate(LayoutInflater.from(context), this, true)
        setup(null)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        viewBinding = ViewCheckableHorizontalCardIconItemBinding.inflate(LayoutInflater.from(context), this, true)
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        viewBinding = ViewCheckableHorizontalCardIconItemBinding.inflate(LayoutInflater.from(context), this, true)
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TelenorCheckableHorizontalCardIconView)

            // Cleared before reading so a missing attribute leaves the title empty instead of
            // keeping any text from the layout; title then stays null.
            viewBinding.textViewCheckableCardIconViewTitle.text = null
            title = typedArray.getString(R.styleable.TelenorCheckableHorizontalCardIconView_ytel_checkable_horizontal_card_icon_view_title)
            title?.let {
                viewBinding.textViewCheckableCardIconViewTitle.text = it
            }

            viewBinding.textViewCheckableHorizontalCardIconViewSubTitle.text = null
            subtitle = typedArray.getString(R.styleable.TelenorCheckableHorizontalCardIconView_ytel_checkable_horizontal_card_icon_view_subtitle)
            subtitle?.let {
                viewBinding.textViewCheckableHorizontalCardIconViewSubTitle.text = it
            }
            // Visibility follows the final text: null or empty text gives GONE, e.g. no subtitle
            // attribute gives null text and so GONE.
            viewBinding.textViewCheckableHorizontalCardIconViewSubTitle.visibility = viewBinding.textViewCheckableHorizontalCardIconViewSubTitle.text?.isNotEmpty()?.let {
                if (it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } ?: View.GONE

            // getResourceId returns -1 when the attribute is missing; visibility is set only here,
            // as update() swaps images but never shows or hides the image view.
            iconDefault = typedArray.getResourceId(R.styleable.TelenorCheckableHorizontalCardIconView_ytel_checkable_horizontal_card_icon_view_icon, -1)
            if (iconDefault != -1) {
                viewBinding.imageViewCheckableCardIconView.setImageResource(iconDefault)
                viewBinding.imageViewCheckableCardIconView.visibility = View.VISIBLE
            } else {
                viewBinding.imageViewCheckableCardIconView.setImageDrawable(null)
                viewBinding.imageViewCheckableCardIconView.visibility = View.GONE
            }
            iconSelected = typedArray.getResourceId(R.styleable.TelenorCheckableHorizontalCardIconView_ytel_checkable_horizontal_card_icon_view_icon_selected, -1)
            // Recycled only after the last attribute read.
            typedArray.recycle()
        }
        // Assigning isSelected runs the overridden setSelected(), which restyles through update()
        // before the listener is told the new state.
        viewBinding.cardViewCheckableCardIconSelector.setOnClickListener {
            isSelected = !isSelected
            onCheckChangeListener?.onCheckChanged(isSelected)
        }
       // Runs for every constructor, with or without attributes, so colors, typeface and check
       // mark match the current selection from the start.
       update()
    }

    /** Update view on [setSelected]. */
    private fun update() {
        // The style is applied to the current font family; a bold typeface is made normal again through Typeface.create.
        if (isSelected) {
            viewBinding.textViewCheckableCardIconViewTitle.apply { setTypeface(typeface, Typeface.BOLD) }
            viewBinding.textViewCheckableCardIconViewTitle.setTextColor(if(ThemeManager.isDarkMode()) colorSelectedDark else colorSelectedLight)
            viewBinding.textViewCheckableHorizontalCardIconViewSubTitle.setTextColor(if(ThemeManager.isDarkMode()) colorSelectedDark else colorSelectedLight)

            if (iconSelected != -1) {
                viewBinding.imageViewCheckableCardIconView.setImageResource(iconSelected)
            }
        } else {
            viewBinding.textViewCheckableCardIconViewTitle.apply { setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL) }
            viewBinding.textViewCheckableCardIconViewTitle.setTextColor(if(ThemeManager.isDarkMode()) colorUnelectedDark else colorUnselectedLight)
            viewBinding.textViewCheckableHorizontalCardIconViewSubTitle.setTextColor(if(ThemeManager.isDarkMode()) colorUnelectedDark else colorUnselectedLight)

            if (iconDefault != -1) {
                viewBinding.imageViewCheckableCardIconView.setImageResource(iconDefault)
            }
        }

        // The check mark comes from ThemeManager for either state, so it is set once outside the
        // branch.
        viewBinding.imageViewCheckableCardIconViewCheck.setImageResource(ThemeManager.getCheckIcon(isSelected))
    }

    /**
     * super.setSelected() must run first so update() reads the new isSelected value.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        update()
    }
}
