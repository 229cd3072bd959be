/*
 * Picks the colours and label for a subscription badge from its profile type string, with one
 * fixed object per badge kind.
 */
package com.talrimex.mytelenor.genesys.flow.mysubscriptions.model

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.localization.MySubscriptionsLocalizationKey

/**
 * backgroundColor and textColor hold colour resource ids, not resolved colour values; label is a
 * key that becomes text through its localized().
 */
sealed class MySubscriptionsBadge(
    val backgroundColor: Int,
    val textColor: Int,
    val label: MySubscriptionsLocalizationKey
) {
    object Prepaid:
        MySubscriptionsBadge(
            R.color.colorSuccess,
            R.color.colorSuccess800,
            MySubscriptionsLocalizationKey.MY_SUBSCRIPTIONS_PREPAID_BADGE
        )

    object Postpaid:
        MySubscriptionsBadge(
            R.color.colorInfo,
            R.color.colorInfo700,
            MySubscriptionsLocalizationKey.MY_SUBSCRIPTIONS_POSTPAID_BADGE
        )

    // Any other profile type, shown with the MBI badge
    object Other:
        MySubscriptionsBadge(
            R.color.colorAlert200,
            R.color.colorAlert600,
            MySubscriptionsLocalizationKey.MY_SUBSCRIPTIONS_MBI_BADGE
        )

    companion object {
        /**
         * Matching is exact and case-sensitive, so an empty, unknown or differently cased type
         * string falls through to Other.
         */
        fun fromProfileType(profileType: String): MySubscriptionsBadge = when(profileType) {
            ProfileType.PREPAID.value -> Prepaid
            ProfileType.POSTPAID.value -> Postpaid
            else -> Other
        }
    }
}
