/*
 * Collects a four-digit postcode and stores it in the activity-scoped view model, either as the
 * mailing postcode or as the main postcode, depending on isMailingAddress(). setMailingAddress
 * must be called before the view is created, because setupInputPostcode reads the flag to prefill
 * the field and the click handler reads it again. The next button is enabled only while the
 * trimmed input is exactly four characters. On click it stores the value, then calls nextAction,
 * which subclasses may override to route elsewhere.
 */
package com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.ownership_clarification.OwnershipClarificationProgressActivity
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.databinding.FragmentOwnershipClarificationPostcodeSetBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.OwnershipClarificationProgressViewModel

open class OwnershipClarificationPostcodeSetFragment : BaseFragment<FragmentOwnershipClarificationPostcodeSetBinding>() {

    private val TAG = OwnershipClarificationPostcodeSetFragment::class.java.simpleName

    /**
     * Defaults to false, so unless it is set, the fragment reads and writes the main postcode.
     */
    private var isMailingAddress = false

    private lateinit var viewModel: OwnershipClarificationProgressViewModel

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_ownership_clarification_postcode_set
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity()).get(OwnershipClarificationProgressViewModel::class.java)
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        validateButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle("Irányítószám")
        setupInputPostcode()
        setupButtonAction()
    }

    open fun isMailingAddress(): Boolean {
        return isMailingAddress
    }

    open fun setMailingAddress(isMailingAddress: Boolean) {
        this.isMailingAddress = isMailingAddress
    }

    private fun initObservers() {
    }


    private fun setupButtonAction() {
        binding?.buttonOwnershipClarificationPostcodeSetNext?.setOnClickListener {
            when {
                // The open getter is called rather than the field, so a subclass override picks
                // the target. The raw, untrimmed text is stored, even though validateButton trims
                // it.
                isMailingAddress() -> {
                    viewModel.setMailingPostcode(binding?.inputViewPostcode?.getTextValue())
                }
                else -> {
                    viewModel.setPostcode(binding?.inputViewPostcode?.getTextValue())
                }
            }

            nextAction()
        }
    }

    open fun nextAction() {
        (activity as? OwnershipClarificationProgressActivity)?.showSettlementNameSetFragment()
    }

    private fun setupInputPostcode() {
        binding?.inputViewPostcode?.apply {
            // Numeric input capped at four characters. Each change runs validateButton, which
            // keeps the button state current while the user types.
            setInputType(InputType.TYPE_CLASS_NUMBER)
            setMaxInputLength(4)
            setInputValidator { validateButton() }
            when {
                isMailingAddress() -> binding?.inputViewPostcode?.setTextValue(viewModel.getMailingPostcode())
                else -> binding?.inputViewPostcode?.setTextValue(viewModel.getPostcode())
            }
        }
    }



    private fun validateButton() {
        val postcode = binding?.inputViewPostcode?.getTextValue()?.trim()
        // A null binding or input gives a null length, which is not 4, so the button is disabled.
        // For example, "1234" enables it, while " 123" trims to "123" and disables it.
        binding?.buttonOwnershipClarificationPostcodeSetNext?.isEnabled = postcode?.length == 4
    }

    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
    }
}
