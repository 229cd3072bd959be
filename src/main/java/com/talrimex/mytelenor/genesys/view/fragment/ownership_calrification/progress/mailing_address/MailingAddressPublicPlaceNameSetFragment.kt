/*
 * Public-place-name step of the mailing-address flow, reusing the inherited screen. It reports
 * itself as a mailing address and moves on to the public-place-type step through the host
 * activity.
 */
package com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.mailing_address

import com.talrimex.mytelenor.genesys.controller.ownership_clarification.OwnershipClarificationProgressActivity
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.OwnershipClarificationPublicSpaceNameSetFragment
import com.talrimex.mytelenor.genesys.viewmodel.OwnershipClarificationProgressViewModel

class MailingAddressPublicPlaceNameSetFragment : OwnershipClarificationPublicSpaceNameSetFragment() {
    private val TAG = MailingAddressPublicPlaceNameSetFragment::class.java.simpleName

    private var viewModel: OwnershipClarificationProgressViewModel? = null

    /**
     * No navigation happens unless the host is OwnershipClarificationProgressActivity.
     */
    override fun nextAction() {
        (activity as? OwnershipClarificationProgressActivity)?.showMailingAddressPublicPlaceTypeSetFragment()
    }

    /**
     * The setter discards writes, so reads always return true.
     */
    override var isMailingAddress: Boolean
        get() = true
        set(value) {}
}
