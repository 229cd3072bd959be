/*
 * Shows a name and description pair for an insurance item, filled from either of two model types.
 */
package com.talrimex.mytelenor.genesys.view.custom.insurance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout


import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceDetail
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceItem
import com.talrimex.mytelenor.genesys.databinding.ViewInsuranceItemLayoutBinding

class InsuranceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding =
        ViewInsuranceItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both bind overloads write the same two views, so the last call wins.
     */
    fun bind(insuranceItem: InsuranceItem) {
        viewBinding.telenorInsuranceName.text = insuranceItem.title
        viewBinding.telenorInsuranceDescription.text = insuranceItem.description
    }

    /**
     * InsuranceDetail supplies headline and subtext for the same two fields, so both item kinds
     * share one layout.
     */
    fun bind(insuranceItem: InsuranceDetail) {
        viewBinding.telenorInsuranceName.text = insuranceItem.headline
        viewBinding.telenorInsuranceDescription.text = insuranceItem.subtext
    }

}
