/*
 * Shows one top-up history row, filling the amount and date texts from a TopupHistoryItemModel and
 * letting the caller decide whether the row's separator line is shown.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.talrimex.mytelenor.genesys.base.customview.itemmodel.TopupHistoryItemModel
import com.talrimex.mytelenor.genesys.databinding.ViewTopupHistoryItemBinding

class TopupHistoryView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defaultStyle: Int = 0,
) : RelativeLayout(context, attributeSet, defaultStyle) {

    val viewBinding: ViewTopupHistoryItemBinding =
            ViewTopupHistoryItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(model: TopupHistoryItemModel) {
        // Both values are shown exactly as the model holds them, with no formatting here.
        viewBinding.topupAmount.text = model.amount
        viewBinding.topupDate.text = model.date
    }

    fun showSeparator(showSeparator: Boolean) {
        // GONE rather than INVISIBLE, so a hidden separator takes no layout space.
        viewBinding.separatorLine.visibility = if (showSeparator) VISIBLE else GONE
    }

}
