/*
 * Builds ecommerce analytics events from offers and sends them through
 * AnalyticsManager.logAppEvent. Both logAlabamaEcommerceEvent overloads turn each BaseOffer into
 * an item bundle via offersBundle and wrap the items in an AlabamaEcommerceEvent.
 * logEcommerceEvent instead sends a DeviceRenewalEcommerceEvent from typed parameters. The
 * companion object holds preset parameter sets.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff.BaseOffer
import javax.inject.Inject

class AlabamaEcommerceManager @Inject constructor() {
    /**
     * Items keep the order of offers. An empty list still logs the event, with an empty items
     * array.
     */
    fun logAlabamaEcommerceEvent(
        event: String,
        offers: List<BaseOffer>,
        paramList: Bundle = bundleOf()
    ) {
        AnalyticsManager.logAppEvent(
            AlabamaEcommerceEvent(
                event,
                paramList,
                offers.map { offersBundle(it) }.toTypedArray()
            )
        )
    }

    /**
     * The default bundleOf() is created anew on each call, so the in-place changes made by
     * AlabamaEcommerceEvent never carry over between calls.
     */
    fun logAlabamaEcommerceEvent(
        event: String,
        offer: BaseOffer,
        paramList: Bundle = bundleOf(),
    ) {
        AnalyticsManager.logAppEvent(
            AlabamaEcommerceEvent(
                event,
                paramList,
                arrayOf(offersBundle(offer))
            )
        )
    }

    /**
     * item_id and tariff_id both take offer.itemId, and product_id and offer_id both take
     * offer.offerId.
     */
    private fun offersBundle(offer: BaseOffer) = bundleOf(
        "item_id" to offer.itemId,
        "item_name" to offer.fullName,
        "product_id" to offer.offerId,
        "tariff_id" to offer.itemId,
        "offer_id" to offer.offerId,
        "loyalty_period" to offer.commitmentInfo
    )

    fun logEcommerceEvent(
        event: String,
        commonParameter: EcommerceCommon,
        productParameter: List<EcommerceProduct>
    ) {
        AnalyticsManager.logAppEvent(
            DeviceRenewalEcommerceEvent(event, commonParameter, productParameter)
        )
    }

    /**
     * These presets are single shared instances. Because purchaseBundle is a mutable Bundle,
     * passing it as paramList lets AlabamaEcommerceEvent add keys that all later users then see.
     */
    companion object {
        val purchaseBundle = bundleOf(
            "value" to 12345,
            "tax" to 0,
            "shipping_tier" to "undefined",
            "shipping" to "0",
            "payment_type" to "online",
            "coupon" to "undefined"
        )

        val basicCommonParameters = EcommerceCommon(
            currency = "HUF",
            salesType = "post voice",
            accountType = "renew",
            shipping = 0,
            value = 12345,
            tax = 0,
            affiliation = "Yettel App",
            paymentType = "online",
            transactionId = null
        )

        val basicTariffParameters = EcommerceProduct(
            mnp = "no",
            itemBrand = "Yettel",
            itemCategory = "Tariffs",
            itemCategoryTwo = "Public",
            itemCategoryThree = "Postvoice",
            itemCategoryFour = "Handset",
            itemCategoryFive = "Renew",
            eventCategory = "sales",
            eventAction = "Tarifacsomag váltás",
            quantity = 1
        )

        /**
         * Unlike the tariff preset, only four fields are set here, and the rest keep
         * EcommerceProduct's defaults.
         */
        val basicDeviceParameters = EcommerceProduct(
            itemCategory = "Device",
            itemCategoryTwo = "Phones",
            eventCategory = "sales",
            quantity = 1
        )
    }
}
