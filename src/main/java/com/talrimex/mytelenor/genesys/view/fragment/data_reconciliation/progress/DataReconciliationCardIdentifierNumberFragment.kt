/*
 * Collects the identity card number for the data reconciliation flow and passes it to the summary
 * step. The shared view model comes from the host progress activity in onCreate. onViewCreated
 * then labels and prefills the input from that model. Each edit re-runs the pattern check that
 * enables the next button. Pressing next writes the text back to the model and asks the activity
 * to show the summary.
 */
package com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress

import android.os.Bundle
import android.view.View
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.progress.DataReconciliationProgressActivity
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationCardIdentifierSetBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.DataReconciliationProgressViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataReconciliationCardIdentifierNumberFragment :
    Hilt_DataReconciliationCardIdentifierNumberFragment<FragmentDataReconciliationCardIdentifierSetBinding>() {
    /**
     * Shared with the host activity and assigned only when the host is
     * DataReconciliationProgressActivity, so every later use depends on being hosted there.
     */
    private lateinit var viewModel: DataReconciliationProgressViewModel

    override fun getScreeName() = ScreenName.RECONCILIATION_SET_ID_CARD_NUMBER.value

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_data_reconciliation_card_identifier_set
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            if (it is DataReconciliationProgressActivity) {
                viewModel = it.viewModel
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checks on each resume so the button state matches whatever text the input holds when
        // the screen returns.
        validateButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(viewModel.identifierViewTitle)
        setToolbarBackground(null)
        (activity as? DataReconciliationProgressActivity)?.setStepProgress(6)

        val hint = getString(viewModel.identifierViewHint)
        binding?.inputViewCardIdentifier?.label = viewModel.identifierViewTitle
        binding?.inputViewCardIdentifier?.hint = hint
        binding?.inputViewCardIdentifier?.tip = viewModel.identifierViewTip
        // Prefills with the number already held by the view model, so coming back to this step
        // keeps the earlier entry.
        binding?.inputViewCardIdentifier?.setTextValue(viewModel.identifierNumber)
        binding?.inputViewCardIdentifier?.setInputValidator {
            validateButton()
        }

        binding?.buttonDataReconciliationCardIdentifierNext?.setOnClickListener {
            onNextClicked()
        }
    }

    private fun onNextClicked() {
        val text = binding?.inputViewCardIdentifier?.getTextValue()
        // A null text value stores null, not an empty string.
        viewModel.identifierNumber = text?.toString()
        binding?.inputViewCardIdentifier?.hideKeyboard()
        (activity as? DataReconciliationProgressActivity)?.showSummaryFragment()
    }

    fun handleResponse(){
        // Public so other code can stop the next button's loading state; the completion callback
        // does nothing.
        binding?.buttonDataReconciliationCardIdentifierNext?.finishLoading { }
    }

    // Enables the next button only when the entered number matches the document validator pattern.
    private fun validateButton() {
        val identifierNumber = binding?.inputViewCardIdentifier?.getTextValue()
        // matches needs the whole text to fit, so a pattern of eight digits rejects "1234567" and
        // "123456789" but accepts "12345678"; empty text is rejected before the pattern is built.
        val isValid = !identifierNumber.isNullOrEmpty() && Regex(viewModel.getDocumentValidator()).matches(identifierNumber)
        binding?.buttonDataReconciliationCardIdentifierNext?.isEnabled = isValid
    }
}
