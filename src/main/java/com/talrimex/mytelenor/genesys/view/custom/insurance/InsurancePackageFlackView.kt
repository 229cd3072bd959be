/*
 * Shows one insurance package by setting it as the layout's binding variable, wiring the action
 * button to an optional callback and listing the package's details in a RecyclerView. The adapter
 * is built once over a list this view owns, so each bind refills that same list in place instead
 * of replacing it.
 */
package com.talrimex.mytelenor.genesys.view.custom.insurance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.core.extension.toPix
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceDetail
import com.talrimex.mytelenor.genesys.core.model.uhi.InsurancePackage
import com.talrimex.mytelenor.genesys.databinding.ViewInsurancePackageFlackItemLayoutBinding
import com.talrimex.mytelenor.genesys.view.adapter.InsuranceItemAdapter
import com.talrimex.mytelenor.genesys.view.adapter.VerticalSpaceDecoration
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

class InsurancePackageFlackView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child as soon as
     * the property is initialized.
     */
    private val viewBinding = ViewInsurancePackageFlackItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * PRIVATE PROPERTIES
     */

    private val listInsuranceItems = mutableListOf<InsuranceDetail>()
    /**
     * The adapter holds this exact list instance, which setupInsurancePackages clears and refills,
     * so the list object must not be swapped.
     */
    private var adapter = InsuranceItemAdapter(listInsuranceItems)

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below viewBinding and adapter.
     */
    init {
        viewBinding.recyclerViewInsurancePackageItems.adapter = adapter
        viewBinding.recyclerViewInsurancePackageItems.addItemDecoration(VerticalSpaceDecoration(8.toPix(context)))
    }

    /**
     * When clickCompletion is null no listener is set; otherwise enabled clicks pass the bound
     * package and disabled clicks do nothing.
     */
    private fun setupClickListener(insurance: InsurancePackage, clickCompletion: ((InsurancePackage) -> (Unit))?) {
        clickCompletion?.let {
            viewBinding.telenorButtonInsuranceViewAction.setOnclickListener(object : YtelOnClickListener {
                override fun onClickDisabled(view: View) {
                }

                override fun onClickEnabled(view: View) {
                    it.invoke(insurance)
                }

            })
        }
    }

    private fun setupInsurancePackages(list: List<InsuranceDetail>) {
        listInsuranceItems.clear()
        listInsuranceItems.addAll(list)
        adapter.notifyDataSetChanged()
    }

    fun bind(insurance: InsurancePackage, clickCompletion: ((InsurancePackage) -> (Unit))?) {
        viewBinding.insurance = insurance
        setupClickListener(insurance, clickCompletion)
        // If languageContent or details is null, the item list is left as an earlier bind filled
        // it.
        insurance.languageContent?.details?.let { setupInsurancePackages(it) }
    }
}
