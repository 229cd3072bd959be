/*
 * Describes a prize-draw lead event whose type and status are fixed, with subtype and location
 * supplied by the caller.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.lead

data class SlicerLeadEvent(
    val commandId: String,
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
     * Passed to BaseLeadEvent for every instance, so callers cannot change type or status.
     */
    companion object {
        private const val LEAD_TYPE = "prize_draw"
        private const val LEAD_STATUS = "active"
        private const val LEAD_STATUS_DETAILS = "activated"
    }
}
