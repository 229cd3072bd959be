/*
 * Collects the mother's name as step 2 of the data reconciliation progress and enables Next only
 * for a name with at least two parts. On Next it stores the text in the view model taken from the
 * host activity, then asks that activity to show the birth place step. onCreate sets the view
 * model before onViewCreated and onResume use it. onResume refills the field from the view model
 * and revalidates, so returning to this step keeps both the value and the button state.
 */
package com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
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
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationMotherNameSetBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.DataReconciliationProgressViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataReconciliationMotherNameSetFragment  : Hilt_DataReconciliationMotherNameSetFragment<FragmentDataReconciliationMotherNameSetBinding>() {
    private val TAG = DataReconciliationMotherNameSetFragment::class.java.simpleName
    /**
     * Not created here: copied from the host activity in onCreate. The host must be a
     * DataReconciliationProgressActivity, otherwise this stays unset and the first read in
     * onResume throws.
     */
    private lateinit var viewModel: DataReconciliationProgressViewModel

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_data_reconciliation_mother_name_set
    }

    override fun getScreeName(): String {
        return ScreenName.RECONCILIATION_SET_MOTHER_NAME.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentTitle = DependencyFactory.localisationManager.getText(R.string.loc_reconciliation_mothersname_title)
        setTitle(fragmentTitle)
        setToolbarBackground(null)

        (activity as? DataReconciliationProgressActivity)?.setStepProgress(2)

        binding?.inputViewMotherName?.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)

        binding?.inputViewMotherName?.setInputValidator {
            validateButton()
        }

        binding?.buttonDataReconciliationMotherNameNext?.setOnClickListener {
            // Stores the raw text before moving on; it is null if the binding is already gone.
            viewModel.motherName = binding?.inputViewMotherName?.getTextValue()
            (activity as? DataReconciliationProgressActivity)?.showBirthPlaceFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.activity?.let{
            if(it is DataReconciliationProgressActivity) {
                viewModel = it.viewModel
            }
        }
    }


    private fun validateButton() {
        // The name must have at least two space-separated parts, with non-empty first and last parts
        val valueParts = binding?.inputViewMotherName?.getTextValue()
            ?.split(" ")
        // For example, "Anna Maria" enables Next. "Anna" has one part and "Anna " ends in an empty
        // part, so both disable it. "Anna  Maria" with a double space splits into three parts with
        // an empty middle, which still passes. Null text gives false.
        val containFirstnameAndLastname = valueParts?.run {
            size >= 2
                    && first().isNotEmpty()
                    && last().isNotEmpty()
        } ?: false
        binding?.buttonDataReconciliationMotherNameNext?.isEnabled = containFirstnameAndLastname
    }

    private fun updateInputTextValues() {
        binding?.inputViewMotherName?.setTextValue(viewModel.motherName)
    }

    override fun onResume() {
        super.onResume()
        // The field is filled first so that validateButton judges the restored name.
        updateInputTextValues()
        validateButton()
    }

    /**
     * Otto handler: ends the Next button's loading state, then logs the error's message and status
     * code under the reconciliation category.
     */
    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        handleServerError(event.serverError)

        AnalyticsManager.logAppEvent(ErrorApiMessageEvent(ErrorCategory.CATEGORY_RECONCILIATION, event.serverError.message, event.serverError.statusCode))
    }

    fun handleServerError(serverError: ServerError) {
        Log.d(TAG, "Error: ${serverError.statusCode}  , ${serverError.message}")
        binding?.buttonDataReconciliationMotherNameNext?.finishLoading {}
    }

    /**
     * Same button reset as the error path, without logging.
     */
    fun handleResponse(){
        binding?.buttonDataReconciliationMotherNameNext?.finishLoading {}
    }

}
