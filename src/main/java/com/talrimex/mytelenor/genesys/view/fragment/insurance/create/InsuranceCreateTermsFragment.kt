/*
 * Shows the legal terms list and lets the user accept them before going on to the summary. The
 * list is the ViewModel's listTerms, shared with the adapter, so changes to an item's isAccepted
 * flag show up in both. An "accept all" checkbox sets isTermsAccepted, copies it to every item,
 * and then calls changeAcceptedTerms. The Next button's enabled state comes only from
 * buttonEnabledLiveData. The button leads to the summary only when isTermsAccepted is true.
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
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.extension.toHtmlString
import com.talrimex.mytelenor.genesys.databinding.FragmentInsuranceCreateTermsBinding
import com.talrimex.mytelenor.genesys.view.adapter.TermsListAdapter
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.viewmodel.InsuranceCreateViewModel

class InsuranceCreateTermsFragment : BaseViewBinderFragment<FragmentInsuranceCreateTermsBinding>() {

    private lateinit var viewModel: InsuranceCreateViewModel
    private lateinit var adapter: TermsListAdapter
    override fun getScreeName() = ScreenName.INSURANCE_OFFER_CONDITIONS.value

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_insurance_create_terms
    }

    /**
     * Set in onAttach; the cast throws if the host is not an InsuranceCreateActivity.
     */
    private lateinit var parentActivity : InsuranceCreateActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.parentActivity = (context as InsuranceCreateActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(InsuranceCreateViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_insurance_legal_title))
        setToolbarBackground(true)

        setupAdapter()
        setupObserversAndObserve()
        setupCheckBoxAcceptAll()
        setupActionButton()
        parentActivity.hideButton()
    }

    private fun setupActionButton() {
        binding?.let {
            // The button starts disabled, and only the buttonEnabledLiveData observer turns it on.
            it.buttonInsuranceLegalNext.isEnabled = false
            it.buttonInsuranceLegalNext.setOnclickListener(object : YtelOnClickListener {
                override fun onClickEnabled(view: View) {
                    // Even when the button is enabled, the summary opens only if the "accept all"
                    // flag is set, so accepting single items alone does not advance.
                    if (viewModel.isTermsAccepted) {
                        parentActivity.showInsuranceSummary()
                    }
                }

                override fun onClickDisabled(view: View) {
                }
            })
        }
    }

    private fun setupAdapter() {
        // The adapter gets the ViewModel's own list, so toggleLegalItems can change items in place
        // and then refresh the adapter.
        adapter = TermsListAdapter(viewModel.listTerms)

        // The clicked model is not used; the ViewModel re-evaluates acceptance over the whole
        // list.
        adapter.termsClickListener = { termsModel ->
            viewModel.changeAcceptedTerms()
        }

        binding?.recyclerViewInsuranceTerms?.adapter = adapter
    }

    private fun setupCheckBoxAcceptAll() {
        binding?.checkBoxInsuranceTermsAcceptAllText?.setText(getLocalizedString(R.string.loc_insurance_legal_all_text).toHtmlString())
        // Checking or unchecking the box overwrites every item's state, so any single-item choices
        // made before are lost.
        binding?.checkBoxInsuranceTermsAcceptAll?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isTermsAccepted = isChecked

            toggleLegalItems()
        }
    }

    private fun setupObserversAndObserve() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and the observer
        // is added again when the view is recreated.
        viewModel.buttonEnabledLiveData.observe(viewLifecycleOwner, { isEnabled ->
            binding?.buttonInsuranceLegalNext?.isEnabled = isEnabled!!
        })
    }

    // Applies the "accept all" state to every legal item
    private fun toggleLegalItems() {
        viewModel.listTerms.forEach {
            it.isAccepted = viewModel.isTermsAccepted
        }

        // A full refresh is used because every row's checked state may have changed.
        adapter.notifyDataSetChanged()

        // This call comes after all items are updated, so the ViewModel sees the final list state.
        viewModel.changeAcceptedTerms()
    }
}
