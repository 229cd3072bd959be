/*
 * Collects the floor and door part of an address, keeping the value in a view model shared with
 * the hosting activity. The isMailingAddress flag picks which of two stored values is loaded into
 * the input and written back, so it must be set before onViewCreated runs. The input's validator
 * and onResume both refresh the Next button, which is enabled only while the trimmed text is
 * non-empty. Next stores the value and calls the overridable nextAction, while the skip button
 * moves on without storing anything.
 */
package com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.ownership_clarification.OwnershipClarificationProgressActivity
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.databinding.FragmentOwnershipClarificationFloorDoorSetBinding
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.OwnershipClarificationProgressViewModel

open class OwnershipClarificationFloorDoorSetFragment : BaseFragment<FragmentOwnershipClarificationFloorDoorSetBinding>() {

    private lateinit var viewModel: OwnershipClarificationProgressViewModel
    /**
     * Read when the input is filled and again on each click, so changing it later affects saving
     * but not the text already shown.
     */
    open var isMailingAddress: Boolean = false

    private val TAG = OwnershipClarificationFloorDoorSetFragment::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to requireActivity() so the other steps of the flow read and write the same
        // instance.
        viewModel = ViewModelProvider(requireActivity()).get(OwnershipClarificationProgressViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()

        // Runs after onViewCreated has filled the input, so a stored value enables Next straight
        // away.
        validateButton()
    }

    override fun getContentViewLayout(): Int = R.layout.fragment_ownership_clarification_floor_door_set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle("Emelet, ajtó")
        setupInputFloorDoor()
        setupIgnoreButton()
        setupActionButton()
    }

    private fun setupActionButton() {
        binding?.apply {
            buttonOwnershipClarificationFloorDoorSetNext?.setOnClickListener {
                if (isMailingAddress) {
                    // A null text value is saved as an empty string.
                    viewModel.setMailingFloorDoorValue(binding?.inputViewFloorDoor?.getTextValue() ?: "")
                } else {
                    viewModel.setFloorDoorValue(binding?.inputViewFloorDoor?.getTextValue() ?: "")
                }
                nextAction()
            }
        }
    }

    private fun setupIgnoreButton() {
        binding?.apply {
            buttonOwnershipClarificationFloorDoorIgnore?.setOnclickListener(object: YtelOnClickListener {
                override fun onClickEnabled(v: View) {
                    // Skipping the mailing address jumps to the point-of-sale selector; skipping
                    // the other address goes to the mailing address selector.
                    if(isMailingAddress)
                        (activity as? OwnershipClarificationProgressActivity)?.showPointOfSaleSelectorFragment()
                    else
                        (activity as? OwnershipClarificationProgressActivity)?.showMailingAddressSelectorFragment()
                }

                override fun onClickDisabled(v: View) {

                }
            })
        }
    }

    private fun setupInputFloorDoor() {
        if (isMailingAddress) {
            binding?.inputViewFloorDoor?.setTextValue(viewModel.getMailingFloorDoorValue())
        } else {
            binding?.inputViewFloorDoor?.setTextValue(viewModel.getFloorDoorValue())
        }
        binding?.apply {
            inputViewFloorDoor?.setInputValidator {
                validateButton()
            }
        }
    }

    private fun validateButton() {
        val content = binding?.inputViewFloorDoor?.getTextValue()?.trim()

        // Whitespace-only input such as "  " trims to empty and keeps Next disabled, and a missing
        // binding gives null, which also counts as empty.
        binding?.buttonOwnershipClarificationFloorDoorSetNext?.isEnabled = !content.isNullOrEmpty()
    }

    /**
     * By default this leads to the mailing address selector for either address, and subclasses may
     * override it.
     */
    open fun nextAction() {
        (activity as? OwnershipClarificationProgressActivity)?.showMailingAddressSelectorFragment()
    }

    // Server errors are not handled on this screen.
    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
    }

}
