/*
 * Collects the public space name of an address as one step of the ownership clarification flow.
 * When the view is created, the input is filled from the activity-scoped view model and the next
 * button is wired. The button is enabled only while the trimmed text is non-empty, checked on each
 * validator callback and on each onResume. A click stores the text in the mailing or main address
 * slot, chosen by isMailingAddress, and then calls nextAction.
 */
package com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.ownership_clarification.OwnershipClarificationProgressActivity
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.model.BalanceAndQuotas
import com.talrimex.mytelenor.genesys.databinding.FragmentOwnershipClarificationPublicSpaceNameSetBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.OwnershipClarificationProgressViewModel

open class OwnershipClarificationPublicSpaceNameSetFragment : BaseFragment<FragmentOwnershipClarificationPublicSpaceNameSetBinding>() {
    
    override fun getContentViewLayout(): Int {
        return R.layout.fragment_ownership_clarification_public_space_name_set
    }
    
    private val TAG = OwnershipClarificationPublicSpaceNameSetFragment::class.java.simpleName
    
    private var balancesObserver : Observer<BalanceAndQuotas>? = null
    
    /**
     * Fetched from the activity's ViewModelProvider in onCreate, so the other steps of the flow
     * share this instance; it must not be used before onCreate.
     */
    private lateinit var viewModel : OwnershipClarificationProgressViewModel
    
    /**
     * Read both when filling the input in onViewCreated and when saving on click, so it must be
     * set before the view is created for both to use the mailing slots.
     */
    open var isMailingAddress = false
    
    // region Common View Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(OwnershipClarificationProgressViewModel::class.java)
    }

    override fun onResume() {
        // Runs after onViewCreated has filled the input, so a name already held by the view model
        // enables the button without any typing.
        super.onResume()
        validateButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("Közterület neve")
        setupInputPublicSpaceName()
        setupActionButton()
    }
    // endregion

    // region Inits
    
    private fun setupActionButton() {
        binding?.buttonOwnershipClarificationPublicSpaceNameSetNext?.setOnClickListener {
            if (isMailingAddress) {
                viewModel.setMailingPublicPlaceName(binding?.inputViewPublicSpaceName?.getTextValue())
            } else {
                viewModel.setPublicPlaceName(binding?.inputViewPublicSpaceName?.getTextValue())
            }
            // Called only after the value is stored, so the next step already finds it in the
            // shared view model.
            nextAction()
        }
    }

    private fun setupInputPublicSpaceName() {
        if (isMailingAddress) {
            binding?.inputViewPublicSpaceName?.setTextValue(viewModel.getMailingPublicPlaceName())
        } else {
            binding?.inputViewPublicSpaceName?.setTextValue(viewModel.getPublicPlaceName())
        }
       binding?.inputViewPublicSpaceName?.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
        binding?.inputViewPublicSpaceName?.setInputValidator {
            validateButton()
        }
    }
    
    private fun validateButton() {
        // Whitespace-only text counts as empty: "  " trims to "" and disables the button, and so
        // does a null text value; if the binding is null, nothing is assigned.
        binding?.buttonOwnershipClarificationPublicSpaceNameSetNext?.isEnabled = !binding?.inputViewPublicSpaceName?.getTextValue()?.trim().isNullOrEmpty()
    }
    
    // endregion
    
    // region Actions
    open fun nextAction() {
        (activity as? OwnershipClarificationProgressActivity)?.showPublicSpaceTypeSetFragment()
    }
    // endregion

    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
    }

}
