/*
 * Turns each emitted subscription, which may be null, into one order screen state and sends it
 * downstream. Cards are built in three groups: active products, then their included services, then
 * offered products. Each card carries the owner's price plan and one shared flag for active HBO
 * streaming. The combined list is then reordered within each product type, while the HBO
 * free-offer figures are read from the list before that reordering. A null subscription gives
 * empty card lists, false flags and a zero HBO Max free period.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

import com.talrimex.mytelenor.genesys.core.model.xtv.XtvSubscription
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvProductType
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvStreamingType
import com.talrimex.mytelenor.genesys.manager.AccountManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the collector that receives the built states and the view model, which is used here only
 * for its set-top-box check.
 */
internal class XtvOrderUiStateCollector(
    private val downstream: FlowCollector<XtvOrderUIState>,
    private val model: XtvOrderViewModel
) : FlowCollector<XtvSubscription?> {
    override suspend fun emit(value: XtvSubscription?) {
        val owners = value?.owner
        // True when the id of any active product is in the id set of HBO_MAX or HBO_PAK. False
        // when there is no subscription or no active product list.
        val isStreamingActive =
            value?.activeXTVProductsAndServices?.any {
                XtvStreamingType.HBO_MAX.ids.contains(it.id) || XtvStreamingType.HBO_PAK.ids.contains(
                    it.id
                )
            }
                ?: false
        // Active products become active cards that keep their own deletable value. A type of
        // exactly "linear" maps to TV, and any other value, including null, maps to STREAMING.
        val activeProductCards = value?.activeXTVProductsAndServices?.map { product ->
            XtvOrderCardData(
                productId = product.id,
                cardTitle = product.cardTitle,
                cardSubTitle1 = product.cardSubTitle1,
                cardSubTitle2 = product.cardSubTitle2,
                monthlyFee = product.monthlyFee,
                productType = if (product.type == "linear") XtvProductType.TV else XtvProductType.STREAMING,
                deletable = product.deletable,
                isActive = true,
                coupon = product.coupon,
                hasActiveHboStreaming = isStreamingActive,
                pricePlan = owners?.pricePlan,
                pricePlanDesc = owners?.pricePlanDesc,
            )

        } ?: emptyList()
        val cards = mutableListOf<XtvOrderCardData>()
        cards.addAll(activeProductCards)
        // Included services reuse the parent product's titles but take their own id, fee, type and
        // coupon, and they are never deletable. The list returned by map is discarded, because
        // each card is added to cards inside the lambda.
        value?.activeXTVProductsAndServices?.forEach { product ->
            product.includedServices?.map { service ->
                var productIncludedServices = XtvOrderCardData(
                    productId = service.id,
                    cardTitle = product.cardTitle,
                    cardSubTitle1 = product.cardSubTitle1,
                    cardSubTitle2 = product.cardSubTitle2,
                    monthlyFee = service.monthlyFee,
                    productType = if (service.type == "linear") XtvProductType.TV else XtvProductType.STREAMING,
                    deletable = false,
                    isActive = true,
                    coupon = service.coupon,
                    hasActiveHboStreaming = isStreamingActive,
                    pricePlan = owners?.pricePlan,
                    pricePlanDesc = owners?.pricePlanDesc,
                )
                cards.add(productIncludedServices)
            }
        }
        // Offered cards are inactive and carry changeTo and orderable in place of deletable and
        // coupon.
        val offeredProductCards = value?.offeredProducts?.map { product ->
            XtvOrderCardData(
                productId = product.id,
                cardTitle = product.cardTitle,
                cardSubTitle1 = product.cardSubTitle1,
                cardSubTitle2 = product.cardSubTitle2,
                monthlyFee = product.monthlyFee,
                productType = if (product.type == "linear") XtvProductType.TV else XtvProductType.STREAMING,
                changeTo = product.changeTo,
                orderable = product.orderable,
                isActive = false,
                hasActiveHboStreaming = isStreamingActive,
                pricePlan = owners?.pricePlan,
                pricePlanDesc = owners?.pricePlanDesc,
            )
        } ?: emptyList()
        cards.addAll(offeredProductCards)
        // The CTN card is shown only when the login was not an OTP login.
        val isDark = AccountManager.isOtpLogin().not()
        // partition keeps the original relative order in both lists. So each iterator below holds
        // exactly as many cards as there are positions of its type.
        val (tvProducts, streamingProducts) = cards.partition { it.productType == XtvProductType.TV }

        // Each position keeps its product type but takes the next card of that type in sorted order
        val sortedTvProducts = tvProducts.sortedWith(MonthlyFeeComparator()).iterator()
        val sortedStreamingProducts = streamingProducts.sortedWith(ProductIdComparator()).iterator()
        // Example: cards [TV fee 200, STREAMING id b, TV fee 100, STREAMING id a] become [TV 100,
        // STREAMING a, TV 200, STREAMING b].
        val totalOrderedCards = cards.map {
            when (it.productType) {
                XtvProductType.TV -> {
                    if (sortedTvProducts.hasNext()) sortedTvProducts.next() else it
                }

                XtvProductType.STREAMING -> {
                    if (sortedStreamingProducts.hasNext()) sortedStreamingProducts.next() else it
                }
            }
        }
        val xtvOrderUIState = XtvOrderUIState(
            xtvSubscription = value,
            showCtnCard = isDark,
            orderCardDataList = totalOrderedCards,
            hasInactiveSetTopBox = model.hasInactiveSetTopBox(value),
            isHboMaxFree = cards.any { it.isHbo && it.isFree },
            isHboPakFree = cards.any { it.isHboPak && it.isFree },
            hasActiveHboStreaming = isStreamingActive,
            hboMaxFreeMonths = cards.find { it.isHbo }?.monthlyFee?.period ?: 0,
            hboPakFreeMonths = cards.find { it.isHboPak }?.monthlyFee?.period
        )
        downstream.emit(xtvOrderUIState)
    }
}
