/*
 * Lets the user pick one insurance package from the list in the activity-scoped
 * InsuranceCreateViewModel, shown in a RecyclerView through InsurancePackageAdapter. A tap stores
 * the package as the view model's selection and asks the host InsuranceCreateActivity to move on
 * to terms acceptance. That activity's button is hidden on this step, so rows are the only way
 * forward.
 */
package com.talrimex.mytelenor.genesys.view.fragment.insurance.create

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.insurance.create.InsuranceCreateActivity
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.toPix
import com.talrimex.mytelenor.genesys.core.model.uhi.InsurancePackage
import com.talrimex.mytelenor.genesys.databinding.FragmentInsuranceCreatePackageSelectorBinding
import com.talrimex.mytelenor.genesys.view.adapter.InsurancePackageAdapter
import com.talrimex.mytelenor.genesys.view.adapter.VerticalSpaceDecoration
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.viewmodel.InsuranceCreateViewModel

class InsuranceCreatePackageSelectorFragment : BaseViewBinderFragment<FragmentInsuranceCreatePackageSelectorBinding>() {

    private lateinit var parentActivity: InsuranceCreateActivity
    private lateinit var viewModel: InsuranceCreateViewModel
    private lateinit var insurancesAdapter: InsurancePackageAdapter

    override fun getContentViewLayout(): Int = R.layout.fragment_insurance_create_package_selector

    override fun getScreeName(): String = ScreenName.INSURANCE_OFFER_PACKAGE.value

    private fun getListModel(): List<InsurancePackage> {
        return viewModel.listInsurancePackages
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException under any other host activity, and it runs before
        // onViewCreated needs the reference.
        parentActivity = context as InsuranceCreateActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the view model to the activity gives every step the same instance, so the
        // package list and the chosen package are shared between them.
        viewModel = ViewModelProvider(requireActivity()).get(InsuranceCreateViewModel::class.java)
    }


    private fun onInsurancePackageSelected(insurance: InsurancePackage) {
        // The selection is written before navigating so the next step can read it from the shared
        // view model.
        viewModel.selectedInsurancePackage = insurance
        parentActivity.showTermsAccept()
    }

    private fun setupAdapter() {
        // The adapter is built from the list the view model holds when the view is created.
        insurancesAdapter = InsurancePackageAdapter(getListModel())

        with(this@InsuranceCreatePackageSelectorFragment.insurancesAdapter) {
            insuranceClickListener = { onInsurancePackageSelected(it) }
        }

        binding?.recyclerViewInsurancePackages?.adapter = insurancesAdapter
        // Adds a vertical gap of 10, converted to pixels for this context by toPix, between rows.
        binding?.recyclerViewInsurancePackages?.addItemDecoration(
            VerticalSpaceDecoration(10.toPix(this@InsuranceCreatePackageSelectorFragment.requireContext()))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_insurance_offer_select_title))
        setToolbarBackground(true)
        setupAdapter()
        parentActivity.hideButton()
    }
}
