/*
 * A wizard step for entering a settlement name, which is either the main settlement or the mailing
 * one depending on isMailingAddress. The field is prefilled from the shared progress view model,
 * and the next button writes the trimmed-or-not raw text back to the matching view model field
 * before calling nextAction. The next button stays enabled only while the trimmed text has at
 * least two characters, and this is rechecked on every input validation callback and on each
 * resume. nextAction and isMailingAddress are open, so a subclass can reuse this step for the
 * mailing address and send the flow elsewhere.
 */
package com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.ownership_clarification.OwnershipClarificationProgressActivity
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.model.BalanceAndQuotas
import com.talrimex.mytelenor.genesys.databinding.FragmentOwnershipClarificationSettlementNameSetBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.OwnershipClarificationProgressViewModel

open class OwnershipClarificationSettlementNameSetFragment : BaseFragment<FragmentOwnershipClarificationSettlementNameSetBinding>() {

    private lateinit var viewModel: OwnershipClarificationProgressViewModel

    private var balancesObserver: Observer<BalanceAndQuotas>? = null

    private val TAG = OwnershipClarificationSettlementNameSetFragment::class.java.simpleName

    /**
     * Picks both the prefill source and the save target, so it must be set before onViewCreated
     * runs to keep the two in step.
     */
    open var isMailingAddress: Boolean = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity()).get(OwnershipClarificationProgressViewModel::class.java)

    }

    override fun onResume() {
        super.onResume()
        // Re-evaluates the button against whatever text the field holds after being restored or
        // prefilled.
        validateButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("Település")
        setupInputSettlementName()
        setupActionButton()
       }

    //region input settlement name management
    private fun setupInputSettlementName() {
        if(isMailingAddress){
            // Prefill comes from the mailing settlement only when isMailingAddress is true,
            // otherwise from the main settlement.
            binding?.inputViewSettlementName?.setTextValue(viewModel.getMailingSettlement())
        } else {
            binding?.inputViewSettlementName?.setTextValue(viewModel.getSettlement())
        }
        // Plain text input with each word capitalised.
        binding?.inputViewSettlementName?.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
        // The lambda ignores the value passed in and re-reads the field, so the button state
        // follows every validation call.
        binding?.inputViewSettlementName?.setInputValidator{ inputValue -> validateButton()}
    }
    //endregion



    //region ActionButton management
    private fun setupActionButton() {
        //Binding setup
        binding?.let {

            //click actions setup
            it.buttonOwnershipClarificationSettlementNameSetNext?.setOnClickListener {
                if(isMailingAddress){
                    // Saves the untrimmed text to the same field the prefill came from.
                    viewModel.setMailingSettlement(binding?.inputViewSettlementName?.getTextValue())
                } else {
                    viewModel.setSettlement(binding?.inputViewSettlementName?.getTextValue())
                }
                // Called after the view model is updated, so the next step sees the new value.
                nextAction()
            }
        }
    }
    //endregion

    /*
    next Action :
    Activity should show PublicSpaceSetFragment
     */
    open fun nextAction() {
        // Without the progress activity as host, the value is saved but nothing navigates.
        if (activity is OwnershipClarificationProgressActivity) {
            (activity as? OwnershipClarificationProgressActivity)?.showPublicSpaceSetFragment()
        }
    }

    private fun validateButton() {
        var settlement: String? = binding?.inputViewSettlementName?.getTextValue()?.trim()
        // Example: "  Ab " trims to "Ab" with length 2 and enables the button, while "A", an empty
        // field or a missing input view disables it.
        val valid = settlement != null && settlement.length >= 2
        binding?.buttonOwnershipClarificationSettlementNameSetNext?.isEnabled = valid
    }


    @Subscribe
    fun onServerError(event: ServerErrorEvent) {

    }

    override fun getContentViewLayout() = R.layout.fragment_ownership_clarification_settlement_name_set

}
