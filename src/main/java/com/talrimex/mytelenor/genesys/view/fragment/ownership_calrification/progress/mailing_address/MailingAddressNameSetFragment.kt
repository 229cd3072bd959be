/*
 * Collects the mailing-address first name and surname, and keeps the Next button enabled only
 * while both inputs hold text. On click it stores both names in an activity-scoped view model and
 * asks the host activity to show the postcode step. The view model is taken from the hosting
 * activity in onCreate, so the click listener set up later in onViewCreated can use it and other
 * steps of the same activity share the stored names. The button state is recomputed on every input
 * change and again in onResume.
 */
package com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.mailing_address

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.controller.ownership_clarification.OwnershipClarificationProgressActivity
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.model.BalanceAndQuotas
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationNameSetBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.OwnershipClarificationProgressViewModel

class MailingAddressNameSetFragment : BaseFragment<FragmentDataReconciliationNameSetBinding>() {

    private val TAG = MailingAddressNameSetFragment::class.java.simpleName
    private var balancesObserver: Observer<BalanceAndQuotas>? = null
    private lateinit var viewModel: OwnershipClarificationProgressViewModel

    override fun getContentViewLayout() = R.layout.fragment_data_reconciliation_name_set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to requireActivity() shares one instance across the activity's fragments; this
        // must run before onViewCreated installs the click listener, which reads the lateinit
        // field.
        viewModel =
            ViewModelProviders.of(requireActivity()).get(OwnershipClarificationProgressViewModel::class.java)
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluates the button whenever the fragment comes back to the foreground, so its state
        // follows whatever the inputs hold then, not only after an edit.
        validateButton()
        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_reconciliation_name_title))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe()

        setupInputSurname()
        setupInputFirstname()
        setupButtonAction()
    }

    private fun observe() {

    }

    private fun initObservers() {

    }

    private fun removeObservers() {

    }


    @Subscribe
    fun onServerError(@Suppress("UNUSED_PARAMETER") event: ServerErrorEvent) {

    }

    private fun setupButtonAction() {
        // Values are read at click time and may be null if the binding is gone; they are stored
        // before navigating so the next step can see them. The safe cast means no navigation
        // happens under any other host activity.
        binding?.buttonDataReconciliationNameSetNext?.setOnClickListener {
            viewModel.setMailingFirstName(binding?.inputViewFirstname?.getTextValue())
            viewModel.setMailingLastName(binding?.inputViewLastName?.getTextValue())
            (activity as? OwnershipClarificationProgressActivity)?.showMailingAddressPostcodeSetFragment()
        }
    }

    private fun setupInputFirstname() {
        // Capitalises each word on the soft keyboard; the validator re-runs validateButton so the
        // button tracks every change.
        binding?.inputViewFirstname?.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
        binding?.inputViewFirstname?.setInputValidator { validateButton() }
    }

    private fun setupInputSurname() {
        binding?.inputViewLastName?.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
        binding?.inputViewLastName?.setInputValidator { validateButton() }
    }

    /**
     * Returns early without a button; null or empty text in either field counts as missing, e.g.
     * first "Anna" with last "" disables it, while "Anna" and "Kovacs" enable it.
     */
    private fun validateButton() {
        val button = binding?.buttonDataReconciliationNameSetNext ?: return
        button.isEnabled =
                    !binding?.inputViewFirstname?.getTextValue().isNullOrEmpty() &&
                            !binding?.inputViewLastName?.getTextValue().isNullOrEmpty()
    }

    /**
     * Passes an empty callback, so it only ends the button's loading state; the error handler
     * below does the same.
     */
    fun handleResponse() {
        binding?.buttonDataReconciliationNameSetNext?.finishLoading {}
    }

    fun handleServerError(@Suppress("UNUSED_PARAMETER") serverError: ServerError) {
        binding?.buttonDataReconciliationNameSetNext?.finishLoading {}
    }

}
