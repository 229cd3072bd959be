/*
 * Renders one row of a balances list from a BalanceDataItemModel, in either a section-header style
 * or a regular row style. The layout is inflated into this view at construction, and bind fills
 * it. bind can be called again for a reused view, because it first resets the icon's visibility
 * and the value and validity colours before applying the model. Section rows get bold fonts, an
 * optional icon and no separator line. Other rows get regular fonts and a separator.
 */
package com.talrimex.mytelenor.genesys.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.ItemBalanceModuleDataBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.manager.FontManager
import com.talrimex.mytelenor.genesys.view.fragment.balances.BalanceDataItemModel

class BalanceModuleDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RelativeLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * RelativeLayout during construction; callers reach them through this binding.
     */
    val viewBinding: ItemBalanceModuleDataBinding =
        ItemBalanceModuleDataBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(itemModel: BalanceDataItemModel) {
        // The icon is hidden at the start of every bind; only a section row with a non-null
        // iconResource shows it again, so a reused view never keeps an earlier item's icon.
        viewBinding
            .draweeViewBalanceModuleItem
            .gone()

        viewBinding.textViewBalanceModuleItemValidity.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.balancesAndQuotasValidityTextColor
            )
        )

        viewBinding.textViewBalanceModuleItemValue.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.balancesAndQuotasTextColor
            )
        )

        itemModel.let { model ->
            when (model.isSection) {
                true -> {
                    viewBinding.textViewBalanceModuleItemLabel.typeface =
                        FontManager.getBoldFont(context)

                    viewBinding.textViewBalanceModuleItemLabel.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.balancesAndQuotasTextColor
                        )
                    )

                    viewBinding.textViewBalanceModuleItemValue.typeface =
                        FontManager.getBoldFont(context)

                    // A section without an iconResource keeps the icon hidden from the reset
                    // above.
                    model.iconResource?.let { icon ->
                        viewBinding.draweeViewBalanceModuleItem.visible()
                        viewBinding.draweeViewBalanceModuleItem.setImageResource(icon)
                    }
                }
                else -> {
                    viewBinding.textViewBalanceModuleItemLabel.typeface =
                        FontManager.getRegularFont(context)

                    viewBinding.textViewBalanceModuleItemLabel.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.balancesAndQuotasTextColor
                        )
                    )

                    viewBinding.textViewBalanceModuleItemValue.typeface =
                        FontManager.getRegularFont(context)

                    if(model.isHighlighted){
                        viewBinding
                            .draweeViewBalanceModuleItem
                            .gone()
                    }
                }
            }

            // A null label leaves whatever text the view already held, so a reused view can show
            // the previous item's label.
            model.dataLabel
                ?.let { label ->

                    viewBinding.textViewBalanceModuleItemLabel.text = label
                }

            // Likewise, a null value leaves the previous value text in place.
            model.dataValue
                ?.let { value ->

                    viewBinding.textViewBalanceModuleItemValue.text = value
                }

            // Validity is hidden first and made visible only when the item brings one.
            viewBinding.textViewBalanceModuleItemValidity.gone()
            model.dataValidity
                ?.let { validity ->
                    viewBinding.textViewBalanceModuleItemValidity.text = validity
                    viewBinding.textViewBalanceModuleItemValidity.visible()
                }
        }

        // Section rows never get a separator; every other row does, for example isSection false
        // gives enabled true.
        setSeparatorLineEnabled(!itemModel.isSection)
    }

    /**
     * Public, so a caller can override the separator choice after bind has run.
     */
    fun setSeparatorLineEnabled(enabled: Boolean){
        when(enabled){
            true -> viewBinding.separatorLine.visible()
            else -> viewBinding.separatorLine.gone()
        }
    }
}
