/*
 * Lets the user pick one of four document types (new ID card, old ID card, passport, driving
 * licence) from checkable cards and stores the choice in the host activity's shared
 * DataReconciliationProgressViewModel. onCreate takes the view model from the host, and
 * onViewCreated then reads it, so it must be set first. The four card listeners act together as a
 * single-choice group. The Next button hands control back to the host activity, which shows the
 * identifier card screen.
 */
package com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.progress.DataReconciliationProgressActivity
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.enumeration.DocumentType
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationIdentifierCardSelectorBinding
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardView
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.DataReconciliationProgressViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataReconciliationIdentifierCardSelectorFragment : Hilt_DataReconciliationIdentifierCardSelectorFragment<FragmentDataReconciliationIdentifierCardSelectorBinding?>() {
    override fun getContentViewLayout(): Int {
        return R.layout.fragment_data_reconciliation_identifier_card_selector
    }

    private lateinit var viewModel: DataReconciliationProgressViewModel
    /**
     * Returns the RECONCILIATION_SELECT_ID_CARD value from ScreenName.
     */
    override fun getScreeName(): String {
        return ScreenName.RECONCILIATION_SELECT_ID_CARD.value
    }

    /**
     * Ends the Next button's loading state and passes an empty completion block; does nothing
     * while binding is null.
     */
    fun handleResponse() {
        binding?.let {
            it.buttonDataReconciliationIdCardSelectorNext?.finishLoading {  }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity != null) {
            (activity as? DataReconciliationProgressActivity)?.let {
                // viewModel is lateinit and is set only when the host is
                // DataReconciliationProgressActivity; under any other host, onViewCreated reads it
                // and throws UninitializedPropertyAccessException.
                viewModel = it.viewModel
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is localised on its own, then setTexts runs over the whole view tree; the cast
        // throws ClassCastException if the root view is not a ViewGroup.
        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_reconciliation_ids_title))
        setToolbarBackground(null)
        DependencyFactory.localisationManager.setTexts(view as ViewGroup)
        (activity as? DataReconciliationProgressActivity)?.setStepProgress(5)
        // Each card's initial state comes from the view model, so a recreated view shows the
        // earlier pick. When documentType matches none of the four constants, no card starts
        // selected.
        binding?.checkableCardIconViewIdNew?.isSelected = viewModel.documentType === DocumentType.ID_CARD
        // The listener ignores isChecked, so any change, even an uncheck, selects this card and
        // clears the other three. For example, tapping this card while the passport card is
        // selected sets documentType to ID_CARD, this card true and the passport card false.
        binding?.checkableCardIconViewIdNew?.onCheckChangeListener = object: YtelCheckableCardView.OnCheckChangeListener{
            override fun onCheckChanged(isChecked: Boolean) {
                viewModel.documentType = DocumentType.ID_CARD
                binding?.checkableCardIconViewIdNew?.isSelected = true
                binding?.checkableCardIconViewIdOld?.isSelected = false
                binding?.checkableCardIconViewIdPassport?.isSelected = false
                binding?.checkableCardIconViewIdDrivingLicence?.isSelected = false
            }
        }
        // Same pattern as the new ID card, for OLD_ID_CARD.
        binding?.checkableCardIconViewIdOld?.isSelected = viewModel.documentType === DocumentType.OLD_ID_CARD
        binding?.checkableCardIconViewIdOld?.onCheckChangeListener = object: YtelCheckableCardView.OnCheckChangeListener{
            override fun onCheckChanged(isChecked: Boolean) {
                viewModel.documentType = DocumentType.OLD_ID_CARD
                binding?.checkableCardIconViewIdNew?.isSelected = false
                binding?.checkableCardIconViewIdOld?.isSelected = true
                binding?.checkableCardIconViewIdPassport?.isSelected = false
                binding?.checkableCardIconViewIdDrivingLicence?.isSelected = false
            }
        }
        // Same pattern, for PASSPORT.
        binding?.checkableCardIconViewIdPassport?.isSelected = viewModel.documentType === DocumentType.PASSPORT
        binding?.checkableCardIconViewIdPassport?.onCheckChangeListener = object: YtelCheckableCardView.OnCheckChangeListener{
            override fun onCheckChanged(isChecked: Boolean) {
                viewModel.documentType = DocumentType.PASSPORT
                binding?.checkableCardIconViewIdNew?.isSelected = false
                binding?.checkableCardIconViewIdOld?.isSelected = false
                binding?.checkableCardIconViewIdPassport?.isSelected = true
                binding?.checkableCardIconViewIdDrivingLicence?.isSelected = false
            }
        }
        // Same pattern, for DRIVING_LICENSE.
        binding?.checkableCardIconViewIdDrivingLicence?.isSelected =
            viewModel.documentType === DocumentType.DRIVING_LICENSE
        binding?.checkableCardIconViewIdDrivingLicence?.onCheckChangeListener = object: YtelCheckableCardView.OnCheckChangeListener{
            override fun onCheckChanged(isChecked: Boolean) {
                viewModel.documentType = DocumentType.DRIVING_LICENSE
                binding?.checkableCardIconViewIdNew?.isSelected = false
                binding?.checkableCardIconViewIdOld?.isSelected = false
                binding?.checkableCardIconViewIdPassport?.isSelected = false
                binding?.checkableCardIconViewIdDrivingLicence?.isSelected = true
            }
        }

        // The choice is not passed along here; it stays in viewModel.documentType, which the
        // listeners above have already set.
        binding?.buttonDataReconciliationIdCardSelectorNext?.setOnClickListener{
            val activity = activity as? DataReconciliationProgressActivity
            activity?.showIdentifierCardFragment()
        }
    }
}
