/*
 * Holds an owner's customer, billing and subscription ids plus optional personal details.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel code from these constructor properties.
 */
@Parcelize
data class Owner (

        val customerId : String,

        val billingAccountId : String,

        val subscriptionId: String,

        val name: String?,

        val motherName: String?,

        val birthDate : String?,

        val birthPlace: String?,

        val firmRegistryNumber : String?,

        val nickName : String?
): Parcelable
