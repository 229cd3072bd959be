/*
 * Lets the user choose whether the mailing address matches the address already given, and keeps
 * that answer as isSameMailingAddress in the activity-scoped
 * OwnershipClarificationProgressViewModel. onViewCreated builds both cards from the stored value
 * and wires their listeners, which update the flag and keep one card selected and the other
 * cleared. The next button reads the flag and asks OwnershipClarificationProgressActivity to open
 * either the point-of-sale selector or the mailing-address name step.
 */
package com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.ownership_clarification.OwnershipClarificationProgressActivity
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.databinding.FragmentOwnershipClarificationMailingAddressSelectorBinding
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardView
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.OwnershipClarificationProgressViewModel

class OwnershipClarificationMailingAddressSelectorFragment : BaseFragment<FragmentOwnershipClarificationMailingAddressSelectorBinding>() {

    private val TAG = OwnershipClarificationMailingAddressSelectorFragment::class.java.simpleName

    private lateinit var viewModel: OwnershipClarificationProgressViewModel

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_ownership_clarification_mailing_address_selector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity means every fragment that asks this activity's provider for the
        // class gets the same instance, so the choice outlives this fragment.
        viewModel = ViewModelProvider(requireActivity()).get(OwnershipClarificationProgressViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        validateButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("Levelezési cím")
        setupCheckBoxes()
        setupActionButton()
    }

    private fun setupActionButton() {
        binding?.buttonOwnershipClarificationMailingAddressNext?.setOnClickListener {
            // True goes straight to point-of-sale selection, and false first asks for the separate
            // mailing address. Should the flag be null, no branch matches and the click does
            // nothing. The cast fails quietly under any other host activity.
            when (viewModel.isSameMailingAddress) {
                true -> (activity as? OwnershipClarificationProgressActivity)?.showPointOfSaleSelectorFragment()
                false -> (activity as? OwnershipClarificationProgressActivity)?.showMailingAddressNameSetFragment()
            }
        }
    }

    private fun setupCheckBoxes() {
        binding?.apply {
            checkableCardViewMailingAddressSame?.apply {
                // The cards show the choice currently held in the view model.
                isSelected = viewModel.isSameMailingAddress != false
                // The isChecked argument is ignored: any check event on this card sets the flag to
                // true and forces this card on and the other off, so the two cards act like a pair
                // of radio buttons.
                onCheckChangeListener = object : YtelCheckableCardView.OnCheckChangeListener {
                    override fun onCheckChanged(isChecked: Boolean) {
                        viewModel.isSameMailingAddress = true
                        binding?.checkableCardViewMailingAddressNotSame?.isSelected = false
                        binding?.checkableCardViewMailingAddressSame?.isSelected = true
                    }
                }
            }
            checkableCardViewMailingAddressNotSame?.apply {
                // This card is selected only when the flag is exactly false, so a true or unset
                // flag leaves it cleared and the other card selected.
                isSelected = viewModel.isSameMailingAddress == false
                onCheckChangeListener = object : YtelCheckableCardView.OnCheckChangeListener {
                    override fun onCheckChanged(isChecked: Boolean) {
                        viewModel.isSameMailingAddress = false
                        binding?.checkableCardViewMailingAddressNotSame?.isSelected = true
                        binding?.checkableCardViewMailingAddressSame?.isSelected = false
                    }
                }
            }
        }
    }

    private fun validateButton() {

    }

    @Subscribe
    fun onServerError(event: ServerErrorEvent) {

    }
}
