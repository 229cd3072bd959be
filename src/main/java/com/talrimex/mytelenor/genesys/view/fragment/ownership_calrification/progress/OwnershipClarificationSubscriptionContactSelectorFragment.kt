/*
 * Shows two cards for choosing whether the subscription contact list is secret and saves the
 * choice in a view model shared with the host activity. onCreate gets that view model before the
 * view exists, so setupCheckBoxes in onViewCreated can read the saved flag and restore which card
 * is selected. Each card's listener sets the flag and updates both cards, so exactly one stays
 * selected. The next button reads the same flag to choose the activity's next step.
 */
package com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.ownership_clarification.OwnershipClarificationProgressActivity
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.databinding.FragmentOwnershipClarificationSubscriptionContatsSelectorBinding
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardView
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.OwnershipClarificationProgressViewModel

class OwnershipClarificationSubscriptionContactSelectorFragment : BaseFragment<FragmentOwnershipClarificationSubscriptionContatsSelectorBinding>() {
    private val TAG = OwnershipClarificationSubscriptionContactSelectorFragment::class.java.simpleName
    /**
     * Assigned in onCreate; reading it earlier throws, because it is lateinit.
     */
    private lateinit var viewModel: OwnershipClarificationProgressViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity() gives every fragment of the same activity one shared
        // instance, so the flag persists between steps.
        viewModel = ViewModelProvider(requireActivity()).get(OwnershipClarificationProgressViewModel::class.java)
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_ownership_clarification_subscription_contats_selector
    }

    override fun onResume() {
        super.onResume()
        validateButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("Előfizetői névjegyzék")
        setupCheckBoxes()
        setupActionButton()
    }

    private fun setupActionButton() {
        // The as? cast makes the click do nothing if the host is not an
        // OwnershipClarificationProgressActivity.
        binding?.buttonOwnershipClarificationSubscriptionContactNext?.setOnClickListener {
            (activity as? OwnershipClarificationProgressActivity)?.let {

                // If the secret card was picked, the flag is true and the sales and business
                // contact step opens; otherwise the address presentation step opens.
                if (viewModel.isSubscriptionContactListSecret) {
                    it.showSalesAndBusinessContactFragment()
                } else {
                    it.showHowPresentTheAddressFragment()
                }

            }
        }
    }

    private fun validateButton() {
    }

    private fun setupCheckBoxes() {
        binding?.checkableCardViewSubscriptionContactSecret?.setSelected(viewModel.isSubscriptionContactListSecret)
        binding?.checkableCardViewSubscriptionContactSecret?.onCheckChangeListener = object : YtelCheckableCardView.OnCheckChangeListener {
            override fun onCheckChanged(checked: Boolean) {
                // The checked argument is ignored: any change on this card sets the flag to true
                // and deselects the other card, so the pair acts like radio buttons.
                viewModel.isSubscriptionContactListSecret = true
                binding?.checkableCardViewSubscriptionContactSecret?.setSelected(true)
                binding?.checkableCardViewSubscriptionContactNotSecret?.setSelected(false)
            }
        }

        binding?.checkableCardViewSubscriptionContactNotSecret?.setSelected(!viewModel.isSubscriptionContactListSecret)
        binding?.checkableCardViewSubscriptionContactNotSecret?.onCheckChangeListener = object : YtelCheckableCardView.OnCheckChangeListener {
            override fun onCheckChanged(checked: Boolean) {
                // This mirrors the secret card's listener: the flag becomes false and only this
                // card stays selected.
                viewModel.isSubscriptionContactListSecret = false
                binding?.checkableCardViewSubscriptionContactNotSecret?.setSelected(true)
                binding?.checkableCardViewSubscriptionContactSecret?.setSelected(false)
            }
        }
    }


    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
    }
}
