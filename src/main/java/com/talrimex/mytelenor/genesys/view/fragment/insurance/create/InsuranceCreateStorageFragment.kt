/*
 * Presents the storage options from the activity-scoped InsuranceCreateViewModel as a
 * single-choice list and records the chosen InsuranceStorage in that view model. Tapping a row
 * clears the flag on every InsuranceStorage entry, marks the tapped one and redraws the list. The
 * host InsuranceCreateActivity's button is shown and its completion handler replaced, so pressing
 * it opens the package selector once a storage has been chosen. On each resume the host background
 * is set to black and the button container's background is removed.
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
import com.talrimex.mytelenor.genesys.core.model.ListItem
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceStorage
import com.talrimex.mytelenor.genesys.databinding.ActivityInsuranceCreateBinding
import com.talrimex.mytelenor.genesys.databinding.FragmentInsuranceCreateStorageBinding
import com.talrimex.mytelenor.genesys.view.adapter.InsuranceStorageAdapter
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.viewmodel.InsuranceCreateViewModel

class InsuranceCreateStorageFragment : BaseViewBinderFragment<FragmentInsuranceCreateStorageBinding>() {

    private lateinit var parentActivity: InsuranceCreateActivity
    private lateinit var viewModel: InsuranceCreateViewModel
    private lateinit var insurancesAdapter: InsuranceStorageAdapter

    override fun getContentViewLayout(): Int = R.layout.fragment_insurance_create_storage

    override fun getScreeName(): String = ScreenName.INSURANCE_OFFER_STORAGE.value

    private fun getListModel(): List<ListItem> {
        return viewModel.listInsurances
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is hosted by any other activity.
        parentActivity = context as InsuranceCreateActivity
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this step restores the black background and a
        // bare button container.
        parentActivity.setBackgroundColor(R.color.black)
        (parentActivity.viewBinding as ActivityInsuranceCreateBinding).frameLayoutButtonContainer.background = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(InsuranceCreateViewModel::class.java)
    }

    private fun clearSelection() {
        // Only InsuranceStorage entries carry a selection flag; other ListItem types in the list
        // are skipped.
        viewModel.listInsurances.forEach {
            if (it is InsuranceStorage) {
                it.isSelected = false
            }
        }
    }

    private fun onInsuranceStorageSelected(insuranceStorage: InsuranceStorage) {
        clearSelection()
        // Because clearSelection has just reset this item, the toggle always yields true. With A
        // selected, tapping B leaves A false and B true. Tapping A again leaves A true.
        insuranceStorage.isSelected = !insuranceStorage.isSelected
        viewModel.selectedInsuranceStorage = insuranceStorage
        // A full refresh redraws both the previously selected row and the newly selected one.
        insurancesAdapter.notifyDataSetChanged()
    }

    private fun setupAdapter() {
        insurancesAdapter = InsuranceStorageAdapter(getListModel())

        with(this@InsuranceCreateStorageFragment.insurancesAdapter) {
            insuranceClickListener = { onInsuranceStorageSelected(it) }
        }

        binding?.recyclerViewInsuranceStorage?.adapter = insurancesAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_insurance_storage_title))
        setToolbarBackground(true)
        setupAdapter()
        // Continue to the package selector only once a storage option has been chosen
        parentActivity.onClickCompletion = {
            if (viewModel.selectedInsuranceStorage != null) {
                parentActivity.showPackageSelector()
            }
        }
        // Makes the activity button visible so the completion handler set above can be triggered.
        parentActivity.showButton()
    }
}
