/*
 * Shows one balance row by inflating its layout into this RelativeLayout once and filling it from
 * a BalanceDataItemModel. bind sets and reveals only the views whose model field is non-null. The
 * separator line under the row is switched on or off through its own method, apart from bind.
 */
package com.talrimex.mytelenor.genesys.view.fragment.balances

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.talrimex.mytelenor.genesys.databinding.ItemBalanceDataBinding
import com.talrimex.mytelenor.genesys.extension.visibleOrGone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.manager.ImageManager

class BalanceDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the row's views become children of this layout at
     * construction and stay for its lifetime.
     */
    val viewBinding = ItemBalanceDataBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each non-null text field is written into its view before that view is made visible; the
     * image view is made visible first and then handed to ImageManager.
     */
    fun bind(model: BalanceDataItemModel) {
        with(model) {
            // A null field is skipped entirely, so its view keeps whatever text and visibility it
            // already had, because bind never hides anything.
            dataLabel?.let {
                viewBinding.dataLabel.text = it
                viewBinding.dataLabel.visible()
            }
            dataValue?.let {
                viewBinding.dataValue.text = it
                viewBinding.dataValue.visible()
            }
            dataValidity?.let {
                viewBinding.dataValidity.text = it
                viewBinding.dataValidity.visible()
            }
            dataImageUrl?.let {
                viewBinding.dataImage.visible()
                ImageManager.load(null, it, viewBinding.dataImage)
            }
        }
    }

    /**
     * Shows or hides the line under the row; the adapter hides it on the last row.
     */
    fun setSeparatorLineEnabled(enabled: Boolean) {
        viewBinding.separatorLine.visibleOrGone(enabled)
    }
}
