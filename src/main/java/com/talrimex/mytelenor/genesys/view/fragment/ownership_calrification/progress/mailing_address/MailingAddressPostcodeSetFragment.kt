/*
 * Postcode step of the mailing-address flow, which keeps the inherited postcode behaviour and
 * changes only two hooks. It reports itself as a mailing address, and its next step is the
 * settlement-name screen of the host activity.
 */
package com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.mailing_address

import com.talrimex.mytelenor.genesys.controller.ownership_clarification.OwnershipClarificationProgressActivity
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.progress.OwnershipClarificationPostcodeSetFragment
import com.talrimex.mytelenor.genesys.viewmodel.OwnershipClarificationProgressViewModel

class MailingAddressPostcodeSetFragment : OwnershipClarificationPostcodeSetFragment() {

    private val TAG = MailingAddressPostcodeSetFragment::class.java.simpleName

    private var viewModel: OwnershipClarificationProgressViewModel? = null

    /**
     * The safe cast leaves this a no-op when the fragment sits in another activity.
     */
    override fun nextAction() {
        (activity as? OwnershipClarificationProgressActivity)?.showMailingAddressSettlementSetFragment()
    }

    override fun isMailingAddress(): Boolean {
        return true
    }

    /**
     * Ignores the value written, so isMailingAddress keeps returning true.
     */
    override fun setMailingAddress(value: Boolean) {
    }
}
