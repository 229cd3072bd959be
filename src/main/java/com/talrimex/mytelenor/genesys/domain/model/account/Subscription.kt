/*
 * Holds one subscription's identity, phone number, price plan and assignment level as a Parcelable
 * value, so it can travel through Android bundles and intents.
 */
package com.talrimex.mytelenor.genesys.domain.model.account

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Subscription(
    val id: String,
    val productDesc: ProductDescriptionType?,
    val profileType: String?,
    val customerProfile: String?,
    val msisdn: String,
    var nickName: String?,
    val pricePlan: String?,
    val pricePlanName: String?,
    val pricePlanType: String?,
    var assignLevel: AssignLevel,
    val status: String?
) : Parcelable {
    /**
     * Excluded from the Parcel, so a copy rebuilt from a Parcel starts with isSelected false;
     * because it sits outside the constructor, it also plays no part in equals, hashCode or copy.
     */
    @IgnoredOnParcel
    var isSelected = false
    /**
     * Falls back to customerProfile when profileType is null, and returns null only when both are
     * null.
     */
    fun getAvailableProfileType(): String? {
        return if (profileType == null) {
            customerProfile
        } else {
            profileType
        }
    }


}
