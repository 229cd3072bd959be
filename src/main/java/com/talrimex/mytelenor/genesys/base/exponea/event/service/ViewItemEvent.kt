/*
 * Describes a view-item event reported as ExponeaEventType.ViewItem. It is built either from a SOC
 * service, which brings enrichment and event parameters, or from an XtvOrderCardData card, which
 * brings neither.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.service

import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEventType
import com.talrimex.mytelenor.genesys.base.exponea.model.EnrichmentData
import com.talrimex.mytelenor.genesys.base.exponea.model.EventParameters
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.extension.getTotalPrice
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData

data class ViewItemEvent(
    val itemType: String,
    val productId: String?,
    val itemId: String?,
    val title: String?,
    val totalPrice: String?,
    val enrichment: EnrichmentData?,
    val eventParameters: EventParameters?

) : BaseServiceEvent() {
    /**
     * productId and itemId both take service.id, and the price comes from getTotalPrice. The
     * domain enrichment and parameters are converted only when present and otherwise stay null.
     */
    constructor(service: SOC) : this(
        ItemType.SERVICE.value, service.id, service.id, service.name, service.getTotalPrice(),
        service.enrichmentData?.let {
            EnrichmentData.from(it)
        }, service.eventParameters?.let {
            EventParameters.from(it)
        }

    )

    /**
     * Uses the card's product type as itemType and its productId for both ids. totalPrice is the
     * monthly fee's fee as text, or null when there is no monthly fee.
     */
    constructor(xtvOrderCardData: XtvOrderCardData) : this(
        xtvOrderCardData.productType.value,
        xtvOrderCardData.productId,
        xtvOrderCardData.productId,
        xtvOrderCardData.nameKey,
        xtvOrderCardData.monthlyFee?.let { it.fee.toString() },
        null,
        null
    )

    override val eventName: ExponeaEventType
        get() = ExponeaEventType.ViewItem

}
