/*
 * Builds a two-item "view_item" analytics event with a tariff line and a SIM card line, then hands
 * it to AnalyticsManager for logging.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

object YoloEcommerceManager {

    fun logYoloEcommerceEvent() {
        // Every field here is a constant, so each call logs the same parent line, priced 8999.0
        // with quantity 1.
        val parentItem = bundleOf(
            "item_id" to "YOLODTSMS",
            "item_name" to "YOLO tarifa",
            "product_id" to "YOLODTSMS",
            "mnp" to "undefined",
            "price" to 8999.0,
            "item_brand" to "Yettel",
            "item_category" to "Tariffs",
            "item_category2" to "Public",
            "item_category3" to "Yolo",
            "item_category4" to "Simonly",
            "item_category5" to "undefined",
            "tariff_id" to "YOLODTSMS",
            "offer_id" to "undefined",
            "loyalty_period" to "0",
            "product_type" to "sales",
            "quantity" to 1
        )

        // The child line is priced 0.0, and its fields that have no value carry the literal
        // "undefined" rather than being left out.
        val childItem = bundleOf(
            "item_id" to "0000000",
            "item_name" to "SIM kártya",
            "product_id" to "undefined",
            "mnp" to "undefined",
            "price" to 0.0,
            "item_brand" to "Yettel",
            "item_category" to "SIM_card",
            "item_category2" to "undefined",
            "tariff_id" to "undefined",
            "offer_id" to "undefined",
            "loyalty_period" to "undefined",
            "product_type" to "sales",
            "quantity" to 1
        )

        // The parent comes first and the child second in the array, and that array becomes the
        // event's "items" value.
        AnalyticsManager.logAppEvent(
            YoloEcommerceEvent(
                itemList = arrayOf(parentItem, childItem)
            )
        )
    }
}
