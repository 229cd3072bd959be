/*
 * An icon-with-title view whose icon and title come from the TelenorIconView styleable attributes.
 * Its selection state restyles the title: bold for selected, normal for unselected. The title
 * colour comes from one of four colours resolved at construction. The choice between dark and
 * light colours is made on each update by asking ThemeManager.isDarkMode(). The setSelected
 * override is the only trigger for restyling.
 */
package com.talrimex.mytelenor.genesys.view.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.databinding.ItemViewTelenorIconViewBinding

class YtelIconView : LinearLayout {
    val viewBinding: ItemViewTelenorIconViewBinding =
        ItemViewTelenorIconViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The light and dark variants are both resolved up front, so update only has to choose between
     * them for the current mode.
     */
    private val colorSelectedLight = ContextCompat.getColor(context, R.color.inputContentTextColorLight)
    private val colorSelectedDark = ContextCompat.getColor(context, R.color.inputContentTextColorDark)
    private val colorUnselectedLight = ContextCompat.getColor(context, R.color.labelColorLight)
    private val colorUnelectedDark = ContextCompat.getColor(context, R.color.labelColorDark)

    constructor(context: Context?) : super(context) {
        // Without attributes the icon and title are left as the inflated layout defines them.
        setup(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.TelenorIconView)
            // Indices 0 and 1 are positions within R.styleable.TelenorIconView. A missing icon
            // attribute gives -1, and a missing title gives null, which becomes an empty string
            // below.
            val iconResId = array.getResourceId(0, -1)
            val title = array.getString(1)
            // The values are copied out first, so the typed array can be recycled before they are
            // applied to the child views.
            array.recycle()
            viewBinding.imageViewIconViewIcon.setImageResource(iconResId)
            viewBinding.textViewIconViewTitle.text = title ?: ""
        }
    }

    /**
     * Runs on every setSelected call, even when the value has not changed. It reapplies the
     * typeface and colour each time.
     */
    private fun update() {
        if (isSelected) {
            viewBinding.textViewIconViewTitle.setTypeface(
                viewBinding.textViewIconViewTitle.typeface,
                Typeface.BOLD
            )
            val color = if (ThemeManager.isDarkMode()) colorSelectedDark else colorSelectedLight
            viewBinding.textViewIconViewTitle.setTextColor(
                color
            )
        } else {
            // A NORMAL typeface is derived from the current one first, so the bold face set by the
            // selected branch is not kept.
            viewBinding.textViewIconViewTitle.setTypeface(
                Typeface.create(viewBinding.textViewIconViewTitle.typeface, Typeface.NORMAL),
                Typeface.NORMAL
            )
            viewBinding.textViewIconViewTitle.setTextColor(
                if (ThemeManager.isDarkMode()) colorUnelectedDark else colorUnselectedLight
            )
        }
    }

    /**
     * Calls super first so that isSelected already holds the new value when update reads it.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        update()
    }
}
