/*
 * A filter chip for service categories whose look depends on a filter type read once from XML
 * attributes. Construction inflates the label layout, loads the bold and regular fonts and applies
 * the unselected style. select() swaps in the type's selected drawable, text colour and bold font,
 * and deselect() restores the unselected style. Any click selects the chip before a listener set
 * from outside runs.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceCategoryFilterType
import com.talrimex.mytelenor.genesys.databinding.ViewServiceCategoryFilterButtonBinding
import com.talrimex.mytelenor.genesys.extension.getColor
import com.talrimex.mytelenor.genesys.extension.getDrawable
import com.talrimex.mytelenor.genesys.manager.FontManager

class ServiceCategoryFilterButton @JvmOverloads constructor(context: Context,
                                                            attributeSet: AttributeSet? = null,
                                                            defaultStyle: Int = 0)
    : RelativeLayout(context, attributeSet, defaultStyle) {

    val viewBinding: ViewServiceCategoryFilterButtonBinding

    /**
     * Fixed at construction, and every later styling call branches on it. A type with no branch
     * keeps whatever background and text colour the layout gave the label.
     */
    private val filterType: ServiceCategoryFilterType
    private var typefaceBold: Typeface? = null
    private var typefaceRegular: Typeface? = null

    init {
        viewBinding = ViewServiceCategoryFilterButtonBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ServiceCategoryFilterButton)
        // Index 1: filter type, index 0: label text
        filterType = ServiceCategoryFilterType.getServiceCategoryFilterType(typedArray.getInt(1, 0))
        // The fonts must be loaded before setAppearanceByFilterType, which assigns
        // typefaceRegular; moving these lines after that call would set a null typeface.
        typefaceBold = FontManager.getBoldFont(context)
        typefaceRegular = FontManager.getRegularFont(context)
        setAppearanceByFilterType()
        setLabelText(typedArray.getString(0))
        typedArray.recycle()
    }

    /**
     * Unselected style: each known type gets its own unselected drawable, but all of them share
     * the theme title colour. The regular font is applied even when no branch matches.
     */
    private fun setAppearanceByFilterType() {
        when (filterType) {
            ServiceCategoryFilterType.RENEWABLE -> {
                viewBinding.label.background = getDrawable(R.drawable.background_service_filter_renewable_unselected)
                viewBinding.label.setTextColor(getColor(ThemeManager.titleColor))
            }
            ServiceCategoryFilterType.SINGLE -> {
                viewBinding.label.background = getDrawable(R.drawable.background_service_filter_single_unselected)
                viewBinding.label.setTextColor(getColor(ThemeManager.titleColor))
            }
            ServiceCategoryFilterType.ALL -> {
                viewBinding.label.background = getDrawable(R.drawable.background_service_filter_all_unselected)
                viewBinding.label.setTextColor(getColor(ThemeManager.titleColor))
            }
            else -> {}
        }
        viewBinding.label.typeface = typefaceRegular
    }

    private fun setLabelText(labelText: String?) {
        viewBinding.label.text = labelText
    }

    /**
     * The only way back to the unselected look, because clicking never deselects; when switching
     * between chips, the previous one has to be deselected from outside.
     */
    fun deselect() {
        setAppearanceByFilterType()
    }

    /**
     * Each type pairs its selected drawable with its own text colour (SINGLE gets dark_green, for
     * example), and the label turns bold.
     */
    fun select() {
        when (filterType) {
            ServiceCategoryFilterType.RENEWABLE -> {
                viewBinding.label.background = getDrawable(R.drawable.background_service_filter_renewable_selected)
                viewBinding.label.setTextColor(getColor(R.color.colorTitleBodyCopy))
            }
            ServiceCategoryFilterType.SINGLE -> {
                viewBinding.label.background = getDrawable(R.drawable.background_service_filter_single_selected)
                viewBinding.label.setTextColor(getColor(R.color.dark_green))
            }
            ServiceCategoryFilterType.ALL -> {
                viewBinding.label.background = getDrawable(R.drawable.background_service_filter_all_selected)
                viewBinding.label.setTextColor(getColor(R.color.colorTextDarkTitle))
            }
            else -> {}
        }
        viewBinding.label.typeface = typefaceBold
    }

    /**
     * Wraps the given listener so select() runs first and the listener sees the chip already
     * selected. Passing null still installs a click handler that selects.
     */
    override fun setOnClickListener(outsideListener: OnClickListener?) {
        super.setOnClickListener { v ->
            this.select()
            outsideListener?.onClick(v)
        }
    }
}
