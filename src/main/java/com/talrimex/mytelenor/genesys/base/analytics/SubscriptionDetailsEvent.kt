/*
 * Subscription-details click event with no parameters and a fixed component bundle.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

class SubscriptionDetailsEvent: YettelAppEvent(
    "subscription_details_click",
    bundleOf("component" to "subscription details")
)
