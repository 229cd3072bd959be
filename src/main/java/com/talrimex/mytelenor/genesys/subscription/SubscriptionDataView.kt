/*
 * Row view that inflates a key/value layout into itself and fills it from a SubscriptionDataItem.
 * Its only spacing control is the top padding toggled by setSeparatorLineEnabled.
 */
package com.talrimex.mytelenor.genesys.subscription

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.ItemSubscriptionDataBinding

class SubscriptionDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val viewBinding: ItemSubscriptionDataBinding =
        ItemSubscriptionDataBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read once at construction from the xlarge margin dimension, then converted to whole pixels
     * by truncation.
     */
    private var paddingTopValue = resources.getDimension(R.dimen.margin_xlarge).toInt()

    fun bind(dataItem: SubscriptionDataItem) {
        viewBinding.key?.text = dataItem.dataKey
        viewBinding.value?.text = dataItem.dataValue
    }

    /**
     * Set the top padding used as separator spacing of the view
     *
     * @param enabled set to true to enable separator
     */
    fun setSeparatorLineEnabled(enabled: Boolean) {
        // This also resets the left, right and bottom padding to 0, not just the top.
        setPadding(0, if (enabled) paddingTopValue else 0, 0, 0)
    }
}
