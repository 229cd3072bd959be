/*
 * Collects the user's birth place as the third step of the data reconciliation flow. It shares the
 * host activity's view model, which onCreate borrows. onViewCreated pre-fills the field from
 * birthPlaceName. The next button writes the typed text back before the activity moves on to the
 * birth date step.
 */
package com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress

import android.os.Bundle
import android.text.InputType
import android.view.View
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.progress.DataReconciliationProgressActivity
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationBirthPlaceSetBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.DataReconciliationProgressViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataReconciliationBirthPlaceSetFragment :
    Hilt_DataReconciliationBirthPlaceSetFragment<FragmentDataReconciliationBirthPlaceSetBinding>() {

    /**
     * Set only in onCreate, and only when the host is DataReconciliationProgressActivity.
     * onViewCreated reads it, so any other host leaves it uninitialised at that point.
     */
    private lateinit var viewModel: DataReconciliationProgressViewModel

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_data_reconciliation_birth_place_set
    }

    override fun getScreeName(): String {
        return ScreenName.RECONCILIATION_SET_BIRTH_PLACE.value
    }

    private fun validateButton() {
        // Enabled only for a non-empty value; whitespace alone still counts, since isNullOrEmpty
        // does not trim.
        binding?.buttonDataReconciliationBirthPlaceNext?.isEnabled =
            !binding?.inputViewBirthPlace?.getTextValue().isNullOrEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity != null) {
            (activity as? DataReconciliationProgressActivity)?.let {
                viewModel = it.viewModel
            }
        }
    }

    override fun onResume() {
        super.onResume()
        validateButton()
        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_reconciliation_birthplace_title))
        setToolbarBackground(null)
        (activity as? DataReconciliationProgressActivity)?.setStepProgress(3)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.inputViewBirthPlace?.setTextValue(viewModel.birthPlaceName)
        // Asks the keyboard to capitalise the first letter of each word.
        binding?.inputViewBirthPlace?.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
        // Recomputes the next button whenever the field runs its validator, in addition to the
        // check on every resume.
        binding?.inputViewBirthPlace?.setInputValidator {
            validateButton()
        }
        binding?.buttonDataReconciliationBirthPlaceNext?.setOnClickListener {
            // Saves the raw field text, which is null if the binding is already gone.
            viewModel.birthPlaceName = binding?.inputViewBirthPlace?.getTextValue()
            (activity as? DataReconciliationProgressActivity)?.showBirthDateFragment()
        }
    }

    /**
     * Ends the next button's loading state; the completion callback does nothing.
     */
    fun handleResponse() {
        binding?.buttonDataReconciliationBirthPlaceNext?.finishLoading {

        }
    }
}
