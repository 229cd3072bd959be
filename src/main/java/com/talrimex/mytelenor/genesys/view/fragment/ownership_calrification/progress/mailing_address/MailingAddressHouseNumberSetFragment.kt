/*
 * Mailing-address variant of the house number entry step, built on
 * OwnershipClarificationHouseNumberSetFragment with isMailingAddress fixed to true. Completing it
 * opens MailingAddressFloorDoorSetFragment, which then leads to the point-of-sale selector.
 */
package com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.mailing_address

import com.talrimex.mytelenor.genesys.controller.ownership_clarification.OwnershipClarificationProgressActivity
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.OwnershipClarificationHouseNumberSetFragment
import com.talrimex.mytelenor.genesys.viewmodel.OwnershipClarificationProgressViewModel

class MailingAddressHouseNumberSetFragment : OwnershipClarificationHouseNumberSetFragment() {
    private val TAG = MailingAddressHouseNumberSetFragment::class.java.simpleName

    private lateinit var viewModel: OwnershipClarificationProgressViewModel

    /**
     * Navigation depends on the host being an OwnershipClarificationProgressActivity; otherwise
     * nothing happens.
     */
    override fun nextAction() {
        (activity as? OwnershipClarificationProgressActivity)?.let { activity ->
            activity.showMailingAddressFloorDoorSetFragment()
        }
    }

    /**
     * Assignments are ignored, so the value stays true.
     */
    override var isMailingAddress: Boolean
        get() = true
        set(value) {}
}
