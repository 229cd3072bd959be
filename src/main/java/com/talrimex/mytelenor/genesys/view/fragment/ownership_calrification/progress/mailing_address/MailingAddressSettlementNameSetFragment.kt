/*
 * Settlement-name step of the mailing-address flow, built on the inherited settlement screen. It
 * pins isMailingAddress to true and names the public-place-name screen as the step that follows.
 */
package com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.mailing_address

import com.talrimex.mytelenor.genesys.controller.ownership_clarification.OwnershipClarificationProgressActivity
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.OwnershipClarificationSettlementNameSetFragment
import com.talrimex.mytelenor.genesys.viewmodel.OwnershipClarificationProgressViewModel

class MailingAddressSettlementNameSetFragment : OwnershipClarificationSettlementNameSetFragment() {

    private val TAG = MailingAddressSettlementNameSetFragment::class.java.simpleName

    private var viewModel: OwnershipClarificationProgressViewModel? = null

    /**
     * Navigates only when hosted by OwnershipClarificationProgressActivity; otherwise the cast
     * yields null and nothing happens.
     */
    override fun nextAction() {
        (activity as? OwnershipClarificationProgressActivity)?.showMailingAddressPublicPlaceNameSetFragment()
    }

    /**
     * The empty setter discards any assignment, so this stays true.
     */
    override var isMailingAddress: Boolean
        get() = true
        set(value) {}
}
