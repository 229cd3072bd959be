/*
 * Collects the phone number to validate during postpaid data reconciliation, and works only inside
 * DataReconciliationValidationActivity. onCreate clears a stored preference on a fresh start,
 * fetches the activity-scoped view model and keeps a typed reference to the host. onViewCreated
 * disables the host's action button and wires a length-15 watcher to the number field.
 * handleServerError switches the field into an error look with a message, and onDestroyView hides
 * the keyboard as the view goes away.
 */
package com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.validation

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.customview.KeyboardAutoClosingWatcher
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.postpaid.DataReconciliationValidationActivity
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationPhoneValidationBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.viewmodel.DataReconciliationValidationViewModel

class DataReconciliationPhoneValidationFragment :
    BaseViewBinderFragment<FragmentDataReconciliationPhoneValidationBinding>() {
    lateinit var parentActivity: DataReconciliationValidationActivity
    private lateinit var viewModel: DataReconciliationValidationViewModel

    override fun getContentViewLayout() = R.layout.fragment_data_reconciliation_phone_validation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a first creation rather than a restore, so the appsid2 preference is
        // deleted only once and survives rotation.
        if (savedInstanceState == null) {
            CoreDependencyFactory.yettelPreferences.deleteAppsid2()
        }
        viewModel = ViewModelProvider(requireActivity()).get(DataReconciliationValidationViewModel::class.java)
        activity?.let {
            // The cast fails for any other host; if activity is null here, parentActivity stays
            // unset and onViewCreated would throw when it reads it.
            parentActivity = it as DataReconciliationValidationActivity
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        context?.also { context ->
            binding?.phoneNumberEditTextDataReconciliation?.also {
                // Hides the keyboard before the field is released, so it does not stay open over
                // the next screen.
                Util.hideKeyboard(context, it)
            }
        }
    }

    fun handleServerError(serverError: ServerError) {
        binding?.errorLabel?.apply {
            this.visible()
        }

        binding?.phoneNumberEditTextDataReconciliation?.apply {
            setBackgroundResource(R.drawable.background_input_edit_text_error)
        }

        binding?.textViewPhoneValidatorTip?.apply {
            this.gone()
        }

        // A status code picks a localised error text; without one, the raw server message is
        // shown. Either way the label was made visible above, and the tip was hidden so the two
        // messages do not overlap.
        serverError.statusCode?.apply {
            binding?.errorLabel?.text =
                DependencyFactory.localisationManager.getErrorMessage(this)
        } ?: kotlin.run {
            binding?.errorLabel?.text = serverError.message
        }
    }

    /**
     * Only logs the unknown-number screen; the visible error state comes from handleServerError.
     */
    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        AnalyticsManager.logScreenViewEvent(requireActivity(), ScreenName.RECONCILIATION_UNKNOWN_CTN.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept disabled until the watcher sees enough digits, so an empty number cannot be sent.
        parentActivity.actionButton.isEnabled = false

        setTitle(viewModel.toolbarTitlePhone)
        setToolbarBackground(null)

        binding?.phoneNumberEditTextDataReconciliation?.apply {

            // These are class values 2 and 3, and their OR is 3, which is the phone class.
            setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_CLASS_PHONE)

            val editTextFirstDigit = viewBinding.editTextInputValue!!
            val actionButton = parentActivity.actionButton

            // Passing 15 lets the watcher compare input length against that limit and act on the
            // action button.
            editTextFirstDigit.addTextChangedListener(
                KeyboardAutoClosingWatcher(
                    15,
                    editTextFirstDigit,
                    actionButton
                )
            )

        }
        binding?.phoneNumberEditTextDataReconciliation?.requestFocus()
        Util.showKeyboard(requireContext())
    }

    /**
     * Recomputed on each read from the field's current text.
     */
    val phoneNumber: String
        get() = binding?.phoneNumberEditTextDataReconciliation?.getTextValue().toString()

    override fun getScreeName() = ScreenName.RECONCILIATION_SUBMIT_CTN.value
}
