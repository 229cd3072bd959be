/*
 * Builds the Gson-serialized PurchaseItem event payload for Exponea, describing one purchased item
 * from either a service (SOC) or an XTV order card. Each secondary constructor maps its source
 * into the primary constructor, and eventName tags the result as ExponeaEventType.PurchaseItem.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.service

import com.google.gson.annotations.SerializedName
import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEventType
import com.talrimex.mytelenor.genesys.base.exponea.model.EnrichmentData
import com.talrimex.mytelenor.genesys.base.exponea.model.EventParameters
import com.talrimex.mytelenor.genesys.base.exponea.model.PurchaseStatus
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.extension.getTotalPrice
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData

/**
 * productId goes into the JSON under the key "productCategory", not "productId". title and
 * enrichment have no annotation, so Gson uses their property names.
 */
data class PurchaseItemEvent(

    @SerializedName("itemType")
    val itemType: String,

    @SerializedName("productCategory")
    val productId: String?,

    @SerializedName("itemId")
    val itemId: String?,

    val title: String?,

    @SerializedName("totalPrice")
    val totalPrice: String?,

    @SerializedName("purchaseStatus")
    val purchaseStatus: String,

    @SerializedName("purchaseId")
    val purchaseId: String,

    val enrichment: EnrichmentData?,

    @SerializedName("eventParameters")
    val eventParameters: EventParameters?

) : BaseServiceEvent() {

    /**
     * A service is reported as item type SERVICE, with its id as both productCategory and itemId
     * and its name as title. Enrichment and parameters are mapped only when the service carries
     * them.
     */
    constructor(
        service: SOC,
        purchaseStatus: PurchaseStatus,
        purchaseId: String
    ) : this(
        ItemType.SERVICE.value,
        service.id,
        service.id,
        service.name,
        service.getTotalPrice(),
        purchaseStatus.value,
        purchaseId,
        service.enrichmentData?.let { EnrichmentData.from(it) },
        service.eventParameters?.let { EventParameters.from(it) }
    )

    /**
     * For XTV, the item type comes from the card's productType and the title is its nameKey. The
     * product id also serves as purchaseId, and enrichment and parameters are always null.
     */
    constructor(
        xtvOrderCardData: XtvOrderCardData,
        purchaseStatus: PurchaseStatus
    ) : this(
        xtvOrderCardData.productType.value,
        xtvOrderCardData.productId,
        xtvOrderCardData.productId,
        xtvOrderCardData.nameKey,
        xtvOrderCardData.monthlyFee?.fee?.toString(),
        purchaseStatus.value,
        xtvOrderCardData.productId,
        null,
        null
    )

    override val eventName: ExponeaEventType
        get() = ExponeaEventType.PurchaseItem

}
