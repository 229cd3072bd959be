/*
 * Lets the user type a numeric SMS code during data reconciliation and runs inside either the
 * postpaid or the prepaid validation activity. On view creation it takes the host's action button,
 * disables it, and attaches watchers to the code field with a length of 6. The host then passes
 * text in through smsReceived and reads it back through smsCode. Error callbacks reveal the
 * new-code button, and that button asks the host for a fresh code and empties the field. The view
 * model is fetched from the activity scope, so it is shared with the host and with sibling
 * fragments.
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
import com.talrimex.mytelenor.genesys.base.customview.InputViewErrorWatcher
import com.talrimex.mytelenor.genesys.base.customview.KeyboardAutoClosingWatcher
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.postpaid.DataReconciliationValidationActivity
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.prepaid.DataReconciliationPrepaidValidationActivity
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationCodeValidationBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.viewmodel.DataReconciliationViewModel

class DataReconciliationCodeValidationFragment :
    BaseViewBinderFragment<FragmentDataReconciliationCodeValidationBinding>() {

    private lateinit var viewModel: DataReconciliationViewModel

    override fun getContentViewLayout() = R.layout.fragment_data_reconciliation_code_validation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity() means every fragment in the same activity gets the same
        // DataReconciliationViewModel instance, so this call needs the fragment to already be
        // attached.
        viewModel = ViewModelProvider(requireActivity()).get(DataReconciliationViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the cursor returns to the code field after the app comes back
        // to the foreground.
        binding?.inputViewCode?.viewBinding?.editTextInputValue?.let {
            it.requestFocus()
        }
    }

    /**
     * Writes an incoming code into the field; a visible error label is hidden first so that a
     * fresh code does not sit next to a stale error.
     */
    fun smsReceived(part: String) {
        if (binding?.errorLabel?.visibility == View.VISIBLE) {
            binding?.errorLabel?.apply {
                this.gone()
            }
            binding?.inputViewCode?.setTextValue(part)
        } else {
            binding?.inputViewCode?.setTextValue(part)
        }
    }

    /**
     * Read on demand; it yields an empty string once the binding is gone, so callers never receive
     * null.
     */
    val smsCode: String
        get() {
            return binding?.inputViewCode?.getTextValue() ?: ""
        }

    /**
     * Marked for Otto bus delivery; it logs the wrong-code screen and stops the host button's
     * loading state so the user can retry.
     */
    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        AnalyticsManager.logScreenViewEvent(requireActivity(), ScreenName.RECONCILIATION_WRONG_SMS_CODE.value)
        binding?.buttonDataReconciliationNewCode.visible()
        // Only two hosts are handled: any activity that is not the postpaid one is cast to the
        // prepaid one, and a different host would throw ClassCastException.
        if (activity is DataReconciliationValidationActivity) {
            (activity as DataReconciliationValidationActivity).actionButton.finishLoading { }
        } else {
            (activity as DataReconciliationPrepaidValidationActivity).getActionButton().finishLoading { }
        }
    }

    /**
     * Unlike onServerError, this puts the localised code-check error on the input itself instead
     * of the separate label; the serverError argument is not read.
     */
    fun handleServerError(serverError: ServerError) {
        binding?.buttonDataReconciliationNewCode.visible()
        binding?.inputViewCode?.error = getString(R.string.loc_reconciliation_codecheck_error)
    }

    fun handleAuthResponse() {
        binding?.errorLabel.gone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_reconciliation_codecheck_title))
        setToolbarBackground(null)
        // Uses the same two-host rule as onServerError, so both activities must expose a loading
        // action button.
        val actionButton = if (activity is DataReconciliationValidationActivity) {
            (activity as DataReconciliationValidationActivity).actionButton
        } else {
            (activity as DataReconciliationPrepaidValidationActivity).getActionButton()
        }

        // The button stays disabled until the watcher below sees enough input, so an empty code
        // cannot be submitted.
        actionButton.isEnabled = false
        actionButton.setLoadingButtonLabel(DependencyFactory.localisationManager.getText(R.string.loc_next))

        binding?.inputViewCode?.setInputType(InputType.TYPE_CLASS_NUMBER)
        val editTextFirstDigit = binding?.inputViewCode?.viewBinding?.editTextInputValue
        // Given 6, the watcher acts on the field's length against that limit and gets the action
        // button to work with.
        editTextFirstDigit?.addTextChangedListener(KeyboardAutoClosingWatcher(6, editTextFirstDigit, actionButton))
        // Attached after the auto-closing watcher, so the two listeners run in that order on each
        // text change.
        editTextFirstDigit?.addTextChangedListener(InputViewErrorWatcher(binding?.inputViewCode!!))

        Util.showKeyboard(requireContext())

        // Hidden at start; it appears only after a server error.
        binding?.buttonDataReconciliationNewCode.gone()

        binding?.buttonDataReconciliationNewCode?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(v: View) {
                if (binding?.errorLabel?.visibility == View.VISIBLE) {
                    binding?.errorLabel?.apply {
                        this.gone()
                    }
                }

                ((activity as? DataReconciliationValidationActivity))?.also { activity ->
                    activity.getNewCode()
                    binding?.inputViewCode?.setTextValue(null)
                }
                ((activity as? DataReconciliationPrepaidValidationActivity))?.also { activity ->
                    activity.getNewCode()
                    binding?.inputViewCode?.setTextValue(null)
                }

            }

            override fun onClickDisabled(v: View) {
                // nothing to do here
            }

        })
    }

    /**
     * Reports the SMS validation screen, whereas onServerError logs the wrong-code screen
     * separately.
     */
    override fun getScreeName() = ScreenName.RECONCILIATION_SMS_VALIDATION.value

}
