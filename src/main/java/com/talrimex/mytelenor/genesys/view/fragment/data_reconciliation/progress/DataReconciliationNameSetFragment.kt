/*
 * Collects first name and surname as step 1 of the data reconciliation progress and enables Next
 * only when both fields are non-empty. The view model comes from ViewModelProvider scoped to the
 * host activity, so it is shared with anything else that obtains it from that activity. On Next
 * both names are written to it and the host activity is asked to show the mother's name step.
 * onResume writes the stored names back into the fields when the fragment is shown again. Server
 * error events end the button's loading state and log an analytics event.
 */
package com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.progress.DataReconciliationProgressActivity
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationNameSetBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.DataReconciliationProgressViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataReconciliationNameSetFragment  : Hilt_DataReconciliationNameSetFragment<FragmentDataReconciliationNameSetBinding>() {

    private lateinit var viewModel: DataReconciliationProgressViewModel

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_data_reconciliation_name_set
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentTitle = DependencyFactory.localisationManager.getText(R.string.loc_reconciliation_name_title)
        setTitle(fragmentTitle)
        setToolbarBackground(null)

        (activity as? DataReconciliationProgressActivity)?.setStepProgress(1)

        // The surname is set up first, and its setup also calls showKeyboard on that field.
        // validateButton runs last, so Next starts disabled while either field is empty.
        setupInputSurname()
        setupInputFirstname()
        setupButtonAction()
        validateButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       // Activity-scoped: the same instance lives as long as the activity, so names written on
       // Next are still there when this step resumes.
       requireActivity().let {
           viewModel = ViewModelProvider(it).get(DataReconciliationProgressViewModel::class.java)
       }
    }


    private fun validateButton() {
        val firstname = binding?.inputViewFirstname?.getTextValue()
        val surname = binding?.inputViewLastName?.getTextValue()

        // isNullOrEmpty rejects only null or "". A field holding just a space therefore counts as
        // filled: first name "Anna" with surname " " enables Next, while an empty surname disables
        // it.
        val valid = !firstname.isNullOrEmpty() && !surname.isNullOrEmpty()

        binding?.buttonDataReconciliationNameSetNext?.isEnabled = valid
    }

    private fun setupInputFirstname() {
        binding?.inputViewFirstname?.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)

        binding?.inputViewFirstname?.setInputValidator {
            validateButton()
        }
    }

    private fun setupInputSurname() {
        binding?.inputViewLastName?.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)

        binding?.inputViewLastName?.setInputValidator {
            validateButton()
        }
        binding?.inputViewLastName?.showKeyboard()
    }

    private fun setupButtonAction() {
        binding?.buttonDataReconciliationNameSetNext?.setOnClickListener {
            // Both names are stored before navigating, so the next step and a later onResume see
            // them.
            viewModel.lastName = binding?.inputViewLastName?.getTextValue()
            viewModel.firstName = binding?.inputViewFirstname?.getTextValue()
            (activity as? DataReconciliationProgressActivity)?.showMotherNameSetFragment()
        }
    }
    
    private fun updateInputTextValues() {
        binding?.inputViewLastName?.setTextValue(viewModel.lastName)
        binding?.inputViewFirstname?.setTextValue(viewModel.firstName)
    }

    override fun onResume() {
        super.onResume()
        // Only refills the fields. Unlike the mother's name step, it does not call validateButton
        // here, so the button state comes from the input validators and the check in
        // onViewCreated.
        updateInputTextValues()
    }

    /**
     * Otto handler: resets the Next button's loading state, then logs the error under the
     * reconciliation category.
     */
    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        handleServerError(event.serverError)
        AnalyticsManager.logAppEvent(ErrorApiMessageEvent(ErrorCategory.CATEGORY_RECONCILIATION, event.serverError.message, event.serverError.statusCode))
    }

    fun handleServerError(serverError: ServerError) {
        binding?.buttonDataReconciliationNameSetNext?.finishLoading {}
    }

    /**
     * Resets the loading state without logging.
     */
    fun handleResponse(){
        binding?.buttonDataReconciliationNameSetNext?.finishLoading {}
    }

    override fun getScreeName(): String {
        return ScreenName.RECONCILIATION_SET_NAME.value
    }
}
