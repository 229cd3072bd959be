/*
 * Room entity for one subscriber keyed by msisdn; @Parcelize generates the Parcelable code so it
 * can travel in Bundles.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Entity
@Parcelize
data class UserData(
    @PrimaryKey
    val msisdn: String,
    var name: String?,
    val avatar: String?,
    var marketingPush:Boolean,
    var quizUpdate:Boolean,
    var pricePlan:String?
): Parcelable
