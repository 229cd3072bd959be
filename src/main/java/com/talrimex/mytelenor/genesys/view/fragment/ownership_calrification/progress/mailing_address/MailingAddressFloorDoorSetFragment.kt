/*
 * Mailing-address variant of the floor/door entry step. It reuses
 * OwnershipClarificationFloorDoorSetFragment, forces isMailingAddress to true, and continues to
 * the point-of-sale selector when the step completes.
 */
package com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.mailing_address

import com.talrimex.mytelenor.genesys.controller.ownership_clarification.OwnershipClarificationProgressActivity
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.OwnershipClarificationFloorDoorSetFragment
import com.talrimex.mytelenor.genesys.viewmodel.OwnershipClarificationProgressViewModel

class MailingAddressFloorDoorSetFragment : OwnershipClarificationFloorDoorSetFragment() {
    private val TAG = MailingAddressFloorDoorSetFragment::class.java.simpleName

    private lateinit var viewModel: OwnershipClarificationProgressViewModel

    /**
     * Does nothing if the host is not an OwnershipClarificationProgressActivity.
     */
    override fun nextAction() {
        (activity as? OwnershipClarificationProgressActivity)?.let { activity ->
            activity.showPointOfSaleSelectorFragment()
        }
    }

    /**
     * The setter discards assignments, so this fragment always reports true.
     */
    override var isMailingAddress: Boolean
        get() = true
        set(value) {}

}
