/*
 * Room entity that is also Parcelable, wrapping an Account together with the customers and
 * subscriptions assigned to it.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Entity
@Parcelize
data class AccountDataResponse(

    @PrimaryKey(autoGenerate = true)
    var id: Int,

    var account: Account,
    val assignedCustomers: List<Customer>,
    val assignedSubscriptions: List<Subscription>,

    ) : Parcelable
