/*
 * Lead event for a prize draw entry carrying customer ids, lead id and contact details; subtype
 * and location come from the caller, type and status are fixed.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.lead

import com.talrimex.mytelenor.genesys.base.exponea.model.CustomerIds

data class PhoneBagLeadEvent(
    val commandId: String,
    val customerIds: CustomerIds,
    val leadId: String,
    val leadContactName: String,
    val leadContactEmail: String,
    val leadContactPhone: String?,
    override val leadSubtype: String,
    override val location: String
) : BaseLeadEvent(
    leadType = LEAD_TYPE,
    leadSubtype = leadSubtype,
    leadStatus = LEAD_STATUS,
    leadStatusDetails = LEAD_STATUS_DETAILS,
    location = location
) {

    /**
     * These are private, so every instance reports identical type and status values.
     */
    companion object {
        private const val LEAD_TYPE = "prize_draw"
        private const val LEAD_STATUS = "active"
        private const val LEAD_STATUS_DETAILS = "activated"
    }
}
