/*
 * Prize draw lead event carrying only an optional contact phone, with caller-given subtype and
 * location.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.lead

data class PhoneLeadEvent(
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
     * Private constants, so type and status never vary between instances.
     */
    companion object {
        private const val LEAD_TYPE = "prize_draw"
        private const val LEAD_STATUS = "active"
        private const val LEAD_STATUS_DETAILS = "activated"
    }
}
