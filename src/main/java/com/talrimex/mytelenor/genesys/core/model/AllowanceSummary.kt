/*
 * Parcelable balance snapshot in which every field is nullable, so readers must handle absent
 * data, minutes or amounts.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class AllowanceSummary(

    val domesticRemData: ValueData?,
    val domesticRemMinutes: ValueData?,
    val mobileBalanceAmount: Amount?,
    val promoBalanceAmount: Amount?

) : Parcelable
