/*
 * Lets the user choose whether the address is shown in full or only partially, and record an
 * acceptance checkbox, as one step of the ownership clarification flow. All choices live in the
 * activity-scoped OwnershipClarificationProgressViewModel. onCreate fetches it, and onViewCreated
 * then restores the two cards and the checkbox from it. The card listeners write the full/partial
 * choice at once. The next button stores the checkbox state and asks the host activity to show the
 * sales and business contact step.
 */
package com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.ownership_clarification.OwnershipClarificationProgressActivity
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.databinding.FragmentOwnershipClarificationInfoAddressPresentationSelectorBinding
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardView
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.OwnershipClarificationProgressViewModel

class OwnershipInfoAddressPresentationSelectorFragment :
    BaseFragment<FragmentOwnershipClarificationInfoAddressPresentationSelectorBinding>() {
    private val TAG = OwnershipInfoAddressPresentationSelectorFragment::class.java.simpleName

    private lateinit var viewModel: OwnershipClarificationProgressViewModel
    override fun getContentViewLayout(): Int =
        R.layout.fragment_ownership_clarification_info_address_presentation_selector

    /**
     * setupCheckBoxes reads viewModel here, which works because onCreate has already run before
     * onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("Hogyan jelenhet meg a cím?")
        setupCheckBoxes()
        setupActionButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared with the hosting activity so the choices survive fragment changes
        viewModel = ViewModelProvider(requireActivity()).get(OwnershipClarificationProgressViewModel::class.java)
    }

    /**
     * The acceptance flag is saved only when next is tapped, so ticking the checkbox without
     * moving on leaves viewModel unchanged. If the host is not an
     * OwnershipClarificationProgressActivity, the click neither saves nor navigates.
     */
    private fun setupActionButton() {
        binding?.let { fragBbinding ->
            fragBbinding.buttonOwnershipClarificationAddressPresentationNext?.setOnClickListener {
                (activity as? OwnershipClarificationProgressActivity)?.let { activity ->
                    viewModel.isAddressPresentationAccept =
                        binding?.checkBoxAddressPresentationAccept?.isChecked == true
                    activity.showSalesAndBusinessContactFragment()
                }
            }
        }
    }

    /**
     * The two cards act as a radio pair: each listener selects its own card and clears the other,
     * so exactly one stays selected.
     */
    private fun setupCheckBoxes() {
        binding?.checkableCardViewAddressPresentationShowAll?.isSelected =
            viewModel.isShowAllAddressData
        binding?.checkableCardViewAddressPresentationShowAll?.onCheckChangeListener = object :
            YtelCheckableCardView.OnCheckChangeListener {
            override fun onCheckChanged(checked: Boolean) {
                // The checked argument is ignored, so tapping an already selected card keeps it
                // selected instead of toggling it off.
                viewModel.isShowAllAddressData = true
                binding?.checkableCardViewAddressPresentationShowAll?.isSelected = true
                binding?.checkableCardViewAddressPresentationShowPartial?.isSelected = false
            }
        }
        // This is the negation of the flag set on the show-all card, so exactly one card is
        // selected when the screen opens.
        binding?.checkableCardViewAddressPresentationShowPartial?.isSelected =
            !viewModel.isShowAllAddressData
        binding?.checkableCardViewAddressPresentationShowPartial?.onCheckChangeListener = object :
            YtelCheckableCardView.OnCheckChangeListener {
            override fun onCheckChanged(checked: Boolean) {
                viewModel.isShowAllAddressData = false
                binding?.checkableCardViewAddressPresentationShowPartial?.isSelected = true
                binding?.checkableCardViewAddressPresentationShowAll?.isSelected = false
            }
        }

        // Restoring from viewModel keeps the earlier answer when the user comes back to this step.
        binding?.checkBoxAddressPresentationAccept?.isChecked =
            viewModel.isAddressPresentationAccept

    }

    private fun validateButton() {
    }

    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
    }
}
