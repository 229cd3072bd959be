/*
 * Shows one insurance's device details and a list of coverage items in a recycler view backed by a
 * shared mutable list. Assigning insurancePackage or insurancesItem fills the type label, device
 * fields and coverage rows from that model, while assigning null changes nothing on screen. Both
 * paths end in setupInsurances, which adds rows to the list the adapter was built with and then
 * refreshes it. The constructor wires the adapter and spacing to the recycler view once, before
 * any model is assigned.
 */
package com.talrimex.mytelenor.genesys.view.custom.insurance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout


import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.extension.toPix
import com.talrimex.mytelenor.genesys.core.extension.withUnit
import com.talrimex.mytelenor.genesys.core.model.Device
import com.talrimex.mytelenor.genesys.core.model.enumeration.Unit
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceDetail
import com.talrimex.mytelenor.genesys.core.model.uhi.InsurancePackage
import com.talrimex.mytelenor.genesys.core.model.uhi.InsurancesItem
import com.talrimex.mytelenor.genesys.databinding.ViewInsuranceDetailItemLayoutBinding
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.adapter.InsuranceItemAdapter
import com.talrimex.mytelenor.genesys.view.adapter.VerticalSpaceDecoration
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

class InsuranceDetailView constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigning a non-null package rebinds the views; assigning null only clears the stored value.
     */
    var insurancePackage: InsurancePackage? = null
        set(value) {
            field = value
            value?.let { setup(it) }
        }

    var insurancesItem: InsurancesItem? = null
        set(value) {
            field = value
            value?.let { setup(it) }
        }

    /**
     * Declared before adapter so that the adapter holds this same list instance, which
     * setupInsurances mutates in place.
     */
    private val listInsuranceItems = mutableListOf<InsuranceDetail>()

    var adapter: InsuranceItemAdapter = InsuranceItemAdapter(listInsuranceItems)

    /**
     * Runs from init, which comes after viewBinding's declaration, so the binding is already
     * inflated. Calling it again would add a second spacing decoration.
     */
    private fun setup() {
        viewBinding.recyclerViewInsuranceItems.adapter = adapter
        viewBinding.recyclerViewInsuranceItems.addItemDecoration(VerticalSpaceDecoration(8.toPix(context)))
    }

    private val viewBinding =
        ViewInsuranceDetailItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setup()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    private fun setup(insurancePackage: InsurancePackage) {
        viewBinding.telenorInsuranceType.text = insurancePackage.offer.product.grade
        setupDevice(insurancePackage.offer.device, viewBinding)
        insurancePackage.languageContent?.details?.let { setupInsurances(it) }
    }

    private fun setup(insurancesItem: InsurancesItem) {
        viewBinding.telenorInsuranceType.text = insurancesItem.insurance.product?.name
        viewBinding.telenorInsuranceType.text = insurancesItem.insurance.product?.grade
        insurancesItem.insurance.device?.let { setupDevice(it, viewBinding) }
        // If no entry's language matches, or the match has no details, the coverage list is left
        // as it is.
        insurancesItem.insurance.languageContent?.let {
            // Use the content that matches the app's current language
            val locale = DependencyFactory.localisationManager.getCurrentLanguage().second
            val insuranceDetails =
                it.filter { it.language.equals(locale, ignoreCase = true) }.firstOrNull()
            insuranceDetails?.details?.let { details ->
                setupInsurances(details)
            }
        }
    }

    private fun setupDevice(
        device: Device,
        viewBinding: ViewInsuranceDetailItemLayoutBinding
    ) {
        viewBinding.telenorInsuranceDeviceTitle.text = device.manufacturer
        viewBinding.telenorInsuranceDeviceModel.text = device.model
        // The storage size is truncated to a whole number before formatting: 63.8 is passed to
        // withUnit as 63.0. A null size sets null text.
        viewBinding.telenorInsuranceDeviceCapacity.text =
            device.internalStorageSize?.toInt()?.toDouble()?.withUnit(Unit.GB)
        viewBinding.telenorInsuranceDeviceIMEI.text =
            getLocalizedString(R.string.loc_insurance_imei) + " " + device.imei
    }

    /**
     * Appends rather than replaces, then asks the adapter to redraw every row from the shared
     * list.
     */
    private fun setupInsurances(insurances: List<InsuranceDetail>) {
        listInsuranceItems.addAll(insurances)
        adapter.notifyDataSetChanged()
    }

    /**
     * Makes the action button visible and forwards its clicks to the given listener.
     */
    fun setActionButtonCLickListener(ytelOnClickListener: YtelOnClickListener) {
        viewBinding.telenorButtonInsuranceViewAction.visible()
        viewBinding.telenorButtonInsuranceViewAction.setOnclickListener(ytelOnClickListener)
    }

}
