/*
 * Describes the cancellation of an item for Exponea tracking, with channel fields left at
 * BaseServiceEvent's defaults. The primary constructor takes flat values, and two secondary
 * constructors map either a SOC service or an XtvOrderCardData onto them, so the event is built
 * straight from the object being cancelled.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.service

import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEventType
import com.talrimex.mytelenor.genesys.base.exponea.model.EnrichmentData
import com.talrimex.mytelenor.genesys.base.exponea.model.EventParameters
import com.talrimex.mytelenor.genesys.base.exponea.model.PurchaseStatus
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.extension.getTotalPrice
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData

data class CancelItemEvent(
    val itemType: String,
    val productId: String?,
    val itemId: String?,
    val title: String?,
    val totalPrice: String?,
    val purchaseStatus: String,
    val purchaseId: String,
    val enrichment: EnrichmentData?,
    val eventParameters: EventParameters?
) : BaseServiceEvent() {

    override val eventName: ExponeaEventType
        get() = ExponeaEventType.CancelItem

    /**
     * The service id fills both productId and itemId; enrichment and eventParameters are converted
     * only when the service has them, otherwise they stay null.
     */
    constructor(
        service: SOC,
        purchaseStatus: PurchaseStatus,
        purchaseId: String,
    ): this(
        itemType = ItemType.SERVICE.value,
        productId = service.id,
        itemId = service.id,
        title = service.name,
        totalPrice = service.getTotalPrice(),
        purchaseStatus = purchaseStatus.value,
        purchaseId = purchaseId,
        enrichment = service.enrichmentData?.let { EnrichmentData.from(it) },
        eventParameters = service.eventParameters?.let { EventParameters.from(it) }
    )

    /**
     * The order's productId also serves as itemId and purchaseId, and totalPrice is the monthly
     * fee as text, or null when no fee is present.
     */
    constructor(
        xtvOrderCardData: XtvOrderCardData,
        purchaseStatus: PurchaseStatus,
    ): this(
        itemType = xtvOrderCardData.productType.value,
        productId = xtvOrderCardData.productId,
        itemId = xtvOrderCardData.productId,
        title = xtvOrderCardData.nameKey,
        totalPrice = xtvOrderCardData.monthlyFee?.fee?.toString(),
        purchaseStatus = purchaseStatus.value,
        purchaseId = xtvOrderCardData.productId,
        enrichment = null,
        eventParameters = null
    )
}
