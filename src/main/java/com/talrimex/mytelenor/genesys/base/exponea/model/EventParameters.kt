/*
 * Holds an offer slot, offer id, slot caption and campaign indicator for events, each of them
 * optional.
 */
package com.talrimex.mytelenor.genesys.base.exponea.model

data class EventParameters(
    val offerSlot: String?,
    val offerId: String?,
    val offerSlotCaption: String?,
    val campaignIndicator: String?
) {
    companion object {
        /**
         * Copies the four fields one-to-one from the same-named domain model into this type.
         */
        fun from(eventParameters: com.talrimex.mytelenor.genesys.domain.model.services.EventParameters): EventParameters =
            EventParameters(
                eventParameters.offerSlot,
                eventParameters.offerId,
                eventParameters.offerSlotCaption,
                eventParameters.campaignIndicator
            )
    }
}
