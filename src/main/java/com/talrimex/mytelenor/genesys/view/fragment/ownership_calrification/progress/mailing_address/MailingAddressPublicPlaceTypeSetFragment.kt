/*
 * Public-place-type step of the mailing-address flow, built on the inherited type screen. It pins
 * isMailingAddress to true and names the house-number screen as the step that follows.
 */
package com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.mailing_address

import com.talrimex.mytelenor.genesys.controller.ownership_clarification.OwnershipClarificationProgressActivity
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.OwnershipClarificationPublicSpaceTypeSetFragment
import com.talrimex.mytelenor.genesys.viewmodel.OwnershipClarificationProgressViewModel

class MailingAddressPublicPlaceTypeSetFragment : OwnershipClarificationPublicSpaceTypeSetFragment() {

    private val TAG = MailingAddressPublicPlaceTypeSetFragment::class.java.simpleName

    private var viewModel: OwnershipClarificationProgressViewModel? = null

    /**
     * The safe cast means the call is skipped under any other host activity.
     */
    override fun nextAction() {
        (activity as? OwnershipClarificationProgressActivity)?.showMailingAddressHouseNumberSetFragment()
    }

    /**
     * Writes are discarded, so the getter's true always stands.
     */
    override var isMailingAddress: Boolean
        get() = true
        set(value) {}
}
