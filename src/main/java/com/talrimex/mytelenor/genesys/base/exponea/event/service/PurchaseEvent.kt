/*
 * Builds the Gson-serialized Purchase event payload for Exponea from either a service (SOC) or an
 * XTV order card. Both secondary constructors feed the same primary constructor, so the two
 * sources share one JSON shape, and eventName tags every instance as ExponeaEventType.Purchase.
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

data class PurchaseEvent(

    @SerializedName("productIds")
    val productIds: List<String>,

    @SerializedName("itemIds")
    val itemIds: List<String>,

    @SerializedName("totalPrice")
    val totalPrice: String?,

    @SerializedName("paymentType")
    val paymentType: String,

    @SerializedName("products")
    val productList: List<Product>,

    @SerializedName("purchaseStatus")
    val purchaseStatus: String,

    @SerializedName("purchaseId")
    val purchaseId: String,

    val enrichment: EnrichmentData?,

    @SerializedName("eventParameters")
    val eventParameters: EventParameters?

) : BaseServiceEvent() {

    /**
     * Reports one service as a single-product purchase: productIds and itemIds both hold the
     * service id, or are empty lists when the id is null, and payment is always BALANCE.
     * Enrichment data and event parameters are converted only when the service carries them.
     */
    constructor(
        service: SOC,
        purchaseStatus: PurchaseStatus,
        purchaseId: String
    ) : this(
        service.id?.let { listOf(it) } ?: emptyList(),
        service.id?.let { listOf(it) } ?: emptyList(),
        service.getTotalPrice(),
        PaymentType.BALANCE.value,
        listOf(Product(service)),
        purchaseStatus.value,
        purchaseId,
        service.enrichmentData?.let { EnrichmentData.from(it) },
        service.eventParameters?.let { EventParameters.from(it) }
    )

    /**
     * XTV orders pass no purchase id, so the fixed string "0" is sent. The price is the monthly
     * fee as text, or null when there is no fee, and enrichment and parameters stay null.
     */
    constructor(
        xtvOrderCardData: XtvOrderCardData,
        purchaseStatus: PurchaseStatus
    ) : this(
        listOf(xtvOrderCardData.productId),
        listOf(xtvOrderCardData.productId),
        xtvOrderCardData.monthlyFee?.fee?.toString(),
        PaymentType.BALANCE.value,
        listOf(Product(xtvOrderCardData)),
        purchaseStatus.value,
        "0",
        null,
        null
    )

    override val eventName: ExponeaEventType
        get() = ExponeaEventType.Purchase

}
