/*
 * Binds one insurance list entry to a card that shows the device IMEI and storage, the owner
 * details, and one of two action buttons chosen by the entry's active state. bind first hands the
 * entry to the data-binding layout. It then attaches the same click callback to both buttons,
 * fills the text fields and finally toggles which button shows. Each bind overwrites the text
 * fields and button visibility.
 */
package com.talrimex.mytelenor.genesys.view.custom.insurance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout


import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceListItem
import com.talrimex.mytelenor.genesys.databinding.ViewInsuranceFlackItemLayoutBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

class InsuranceFlackView constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * With a null callback no listener is set, so listeners from an earlier bind stay attached.
     * Otherwise both buttons invoke the callback with this entry, and disabled clicks do nothing.
     */
    private fun setupClickListener(
        insurance: InsuranceListItem,
        clickCompletion: ((InsuranceListItem) -> Unit)?
    ) {
        clickCompletion?.let { completion ->
            viewBinding.telenorButtonInsuranceViewAction.setOnclickListener(object :
                YtelOnClickListener {
                override fun onClickEnabled(v: View) {
                    completion.invoke(insurance)
                }

                override fun onClickDisabled(v: View) {

                }
            })

            viewBinding.telenorButtonInsuranceViewActionActive.setOnclickListener(object :
                YtelOnClickListener {
                override fun onClickEnabled(v: View) {
                    completion.invoke(insurance)
                }

                override fun onClickDisabled(v: View) {

                }
            })
        }
    }

    private val viewBinding =
        ViewInsuranceFlackItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    fun bind(insurance: InsuranceListItem, clickCompletion: ((InsuranceListItem) -> Unit)?) {
        viewBinding.insurance = insurance
        setupClickListener(insurance, clickCompletion)
        // A missing device or IMEI leaves just the label followed by a space.
        viewBinding.telenorInsuranceDeviceIMEI.text =
            getLocalizedString(R.string.loc_insurance_imei) + " " + insurance.getDevice()?.imei.orEmpty()
        viewBinding.customerViewInsurance.bind(insurance.owner)
        // The size is truncated to an integer and joined to Unit.GB with a space, so 128.6 yields
        // 128 followed by the unit. With no device or no size the field gets an empty string.
        viewBinding.telenorInsuranceDeviceCapacity.text =
            insurance.getDevice()?.internalStorageSize?.toInt()?.let { size ->
                size.toString() + " " + com.talrimex.mytelenor.genesys.core.model.enumeration.Unit.GB
            }.orEmpty()
        // Exactly one of the two action buttons is visible after each bind.
        if (insurance.isActive) {
            viewBinding.telenorButtonInsuranceViewAction.gone()
            viewBinding.telenorButtonInsuranceViewActionActive.visible()
        } else {
            viewBinding.telenorButtonInsuranceViewAction.visible()
            viewBinding.telenorButtonInsuranceViewActionActive.gone()
        }
    }

}
