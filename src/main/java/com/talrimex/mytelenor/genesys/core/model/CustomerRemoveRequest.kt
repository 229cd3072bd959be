/*
 * Parcelable request that carries only the id of the customer account to remove.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerRemoveRequest (
    val customerAccountId: Long
) : Parcelable
