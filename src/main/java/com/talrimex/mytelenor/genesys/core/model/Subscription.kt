/*
 * Holds one subscription's identity, number and plan details as a Parcelable, plus a selection
 * flag that lives only in memory.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import com.talrimex.mytelenor.genesys.domain.model.account.AssignLevel
import com.talrimex.mytelenor.genesys.domain.model.account.ProductDescriptionType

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
    val pricePlanName: String?,
    val assignLevel: AssignLevel
) : Parcelable {

    /**
     * Left out of the parcel, so an unparcelled copy starts as false; it is also outside equals
     * and hashCode.
     */
    @IgnoredOnParcel
    var isSelected: Boolean = false
}
