/*
 * Collects the house number for either the regular or the mailing address, chosen by
 * isMailingAddress, using the view model shared with the hosting activity. The stored value is
 * copied into the input when the view is built. Each input change re-checks whether Next may be
 * enabled, and Next writes the text back before calling the overridable nextAction.
 */
package com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.ownership_clarification.OwnershipClarificationProgressActivity
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.databinding.FragmentOwnershipClarificationHouseNumberSetBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.OwnershipClarificationProgressViewModel

open class OwnershipClarificationHouseNumberSetFragment : BaseFragment<FragmentOwnershipClarificationHouseNumberSetBinding>() {

    private lateinit var viewModel: OwnershipClarificationProgressViewModel
    open var isMailingAddress = false

    private val TAG = OwnershipClarificationHouseNumberSetFragment::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity scope lets the other steps of the flow see the house number set here.
        viewModel = ViewModelProvider(requireActivity()).get(OwnershipClarificationProgressViewModel::class.java)
    }

    override fun getContentViewLayout(): Int = R.layout.fragment_ownership_clarification_house_number_set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle("Házszám")
        setupInputHouseNumber()
        setupActionButton()
    }

    private fun setupActionButton() {
        binding?.apply {
            buttonOwnershipClarificationHouseNumberSetNext?.setOnClickListener {
                if (isMailingAddress) {
                    // The text is passed as is, possibly null and untrimmed; only the enabled
                    // check trims it.
                    viewModel.setMailingHouseNum(binding?.inputViewHouseNumber?.getTextValue())
                } else {
                    viewModel.setHouseNum(binding?.inputViewHouseNumber?.getTextValue())
                }
                nextAction()
            }
        }
    }

    private fun setupInputHouseNumber() {
        if (isMailingAddress) {
            binding?.inputViewHouseNumber?.setTextValue(viewModel.getMailingHouseNum())
        } else {
            binding?.inputViewHouseNumber?.setTextValue(viewModel.getHouseNum())
        }
        binding?.apply {
            inputViewHouseNumber?.setInputValidator {
                validateButton()
            }
        }
    }

    /**
     * Next is enabled only when the trimmed text is non-empty, so "12/A" passes while "   " does
     * not.
     */
    private fun validateButton() {
        binding?.apply {
            buttonOwnershipClarificationHouseNumberSetNext?.isEnabled =
                !inputViewHouseNumber?.getTextValue()?.trim().isNullOrEmpty()
        }
    }

    /**
     * By default the flow continues to the floor and door screen, and subclasses may send it
     * elsewhere.
     */
    open fun nextAction() {
        (activity as? OwnershipClarificationProgressActivity)?.showFloorDoorSetFragment()
    }

    // Server errors are not handled on this screen.
    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
    }

}
