/*
 * Builds an ecommerce analytics event from the caller's bundle, fixed transaction values and an
 * items array. Each item bundle gets the same category fields, quantity 1 and price. The caller's
 * bundles are changed in place, not copied.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import android.os.Bundle
import androidx.core.os.bundleOf

data class AlabamaEcommerceEvent(
    val event: String,
    val paramList: Bundle,
    /**
    The items/products taking part in the transaction
     */
    val itemList: Array<Bundle>
) : YettelAppEvent(
    event,
    // Fills in the fixed product and transaction parameters before the bundle is passed on
    paramList.apply {
        itemList.forEach {
            it.putString("mnp", "no")
            it.putString("product_type", "tariff manipulation")
            it.putString("item_brand", "Yettel")
            it.putString("item_category", "Tariffs")
            it.putString("item_category2", "Public")
            it.putString("item_category3", "Postvoice")
            it.putString("item_category4", "Simonly")
            it.putString("item_category5", "Post2Post")
            it.putInt("quantity", 1)
            // Any price already in an item bundle is replaced by this fixed value.
            it.putDouble("price", 12345.0)
        }

        val additionalParams = bundleOf(
            "currency" to "HUF",
            "sales_type" to "post voice",
            "affiliation" to "Yettel App",
            "account_type" to "renew",
            "items" to itemList

        )
        /**
         * Because putAll runs last, it overwrites same-named keys the caller set in paramList,
         * such as currency.
         */
        putAll(additionalParams)
    }
)
