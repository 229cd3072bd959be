/*
 * Lets the user pick the public space type of an address from a fixed list, as one step of the
 * ownership clarification flow. Typing into the input is disabled, so clicking it opens an
 * AlertDialog. The chosen type is written straight into the activity-scoped view model, and
 * updateLabel then copies it back into the input. isMailingAddress decides whether the mailing or
 * main address slot is read and written throughout. The next button, enabled while the input holds
 * any text, saves the shown value again and then calls nextAction.
 */
package com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.ownership_clarification.OwnershipClarificationProgressActivity
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.databinding.FragmentOwnershipClarificationPublicSpaceTypeSetBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.OwnershipClarificationProgressViewModel

open class OwnershipClarificationPublicSpaceTypeSetFragment : BaseFragment<FragmentOwnershipClarificationPublicSpaceTypeSetBinding>() {
    
    override fun getContentViewLayout(): Int {
        return R.layout.fragment_ownership_clarification_public_space_type_set
    }
    
    private val TAG = OwnershipClarificationPublicSpaceTypeSetFragment::class.java.simpleName
    
    /**
     * Shared with the other steps through the activity's ViewModelProvider; assigned in onCreate,
     * before onViewCreated uses it.
     */
    private lateinit var viewModel : OwnershipClarificationProgressViewModel
    
    /**
     * Must be set before onViewCreated so the first updateLabel shows the matching slot; changing
     * it later only affects picks and saves.
     */
    open var isMailingAddress = false
    
    // region Common View Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(OwnershipClarificationProgressViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Re-checks after the label has been filled from the view model, so a type chosen earlier
        // enables the button when the user returns to this step.
        validateButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("Közterület típusa")
        setupInputPlaceType()
        setupActionButton()
    }
    // endregion

    // region Inits
    
    private fun setupActionButton() {
        binding?.buttonOwnershipClarificationPublicSpaceTypeSetNext?.setOnClickListener {
            if (isMailingAddress) {
                viewModel.setMailingPublicPlaceType(binding?.inputViewPublicSpaceType?.getTextValue())
            } else {
                viewModel.setPublicPlaceType(binding?.inputViewPublicSpaceType?.getTextValue())
            }
            // The value has just been saved, so the following step reads it from the shared view
            // model.
            nextAction()
        }
    }

    private fun setupInputPlaceType() {
        // Shows a type stored earlier, or whatever the view model returns when none is set.
        updateLabel()
        // With typing disabled, the picker opened by the click listener is the only way to change
        // the value.
        binding?.inputViewPublicSpaceType?.setInputEnabled(false)
        binding?.inputViewPublicSpaceType?.setInputValidator { validateButton() }
        binding?.inputViewPublicSpaceType?.setInputClickListener {
            showPlaceTypePicker()
        }
    }

    private fun showPlaceTypePicker() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Place types")
        val types = arrayOf("út", "utca","tér","fasor")
        // which is the index of the tapped row in types, so 2 selects the third entry; the view
        // model is updated first and the label is then re-read from it, which keeps the two in
        // step.
        builder.setItems(types) { dialog, which ->
            dialog?.dismiss()
            val selectedType = types[which]
            if (isMailingAddress) {
                viewModel.setMailingPublicPlaceType(selectedType)
            } else {
                viewModel.setPublicPlaceType(selectedType)
            }
            updateLabel()
        }
        builder.show()
    }
    
    private fun updateLabel() {
        if (isMailingAddress) {
            binding?.inputViewPublicSpaceType?.setTextValue(viewModel.getMailingPublicPlaceType())
        } else {
            binding?.inputViewPublicSpaceType?.setTextValue(viewModel.getPublicPlaceType())
        }
    }
    
    private fun validateButton() {
        // There is no trim here, unlike the name step: any non-empty text enables the button, and
        // every entry in the picker list meets that.
        binding?.buttonOwnershipClarificationPublicSpaceTypeSetNext?.isEnabled = !binding?.inputViewPublicSpaceType?.getTextValue().isNullOrEmpty()
    }
    
    // endregion
    
    // region Actions
    open fun nextAction() {
        (activity as? OwnershipClarificationProgressActivity)?.showHouseNumberSetFragment()
    }
    // endregion

    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
    }

}
