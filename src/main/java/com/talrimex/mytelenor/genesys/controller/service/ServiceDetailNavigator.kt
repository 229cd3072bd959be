/*
 * Starts service-related screens from an Activity. The filter overload wraps the deeplink filter
 * values in a ServiceFilterPasser and starts ServicesActivity for a result. The pair overload
 * turns a (key, value) pair into one string extra for ServiceDetailActivity. Gifting is started
 * the same way without a result.
 */
package com.talrimex.mytelenor.genesys.controller.service

import android.app.Activity
import android.content.Intent
import com.talrimex.mytelenor.genesys.controller.gifting.GiftingActivity
import com.talrimex.mytelenor.genesys.core.model.LocalizedItem
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceTypeDeeplink
import com.talrimex.mytelenor.genesys.core.model.services.ServiceFilterPasser
import com.talrimex.mytelenor.genesys.flow.services.controller.ServicesActivity
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey

object ServiceDetailNavigator {

    fun navigate(
        context: Activity,
        status: ServiceTypeDeeplink,
        categoryFilter: ServiceTypeDeeplink?,
        typeName: LocalizedItem? = null,
    ) {
        // A null categoryFilter passes a null category value into the ServiceFilterPasser.
        val intent = Intent(context, ServicesActivity::class.java).apply {
            putExtra(
                BundleKey.PARCELABLE.value, ServiceFilterPasser(
                status.filterValue,
                categoryFilter?.filterValue,
                typeName = typeName,
                )
            )
        }

        context.startActivityForResult(intent, ServicesActivity.REQUEST_CODE_SERVICES)
    }

    /**
     * The pair's first element becomes the extra key. ServiceDetailActivity reads only the
     * BundleKey.SOC and BundleKey.OFFER_ID keys, so Pair(BundleKey.SOC.value, "abc") is picked up
     * there, while any other key is ignored. The request code is 3.
     */
    fun navigate(context: Activity, offerPairData: Pair<String, String>) {
        context.startActivityForResult(Intent(
            context, ServiceDetailActivity::class.java
        ).apply {
            putExtra(offerPairData.first, offerPairData.second)
        }, 3)
    }

    fun navigateToGifting(context: Activity, giftingData: Pair<String, String>) {
        context.startActivity(Intent(
            context, GiftingActivity::class.java
        ).apply {
            // As above, the first element of giftingData is the extra key and the second is its
            // string value.
            putExtra(giftingData.first, giftingData.second)
        })
    }
}
