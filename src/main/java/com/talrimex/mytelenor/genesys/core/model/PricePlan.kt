/*
 * Parcelable data class for a price plan, whose id, name and attributes may each be null.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PricePlan(
    val id: String?,
    val name: String?,
    val attributes: List<String>?
) : Parcelable
