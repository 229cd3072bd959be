/*
 * Carries one prize game's active flag, display texts, image URL, date strings and links as a
 * single immutable value.
 */
package com.talrimex.mytelenor.genesys.core.model.prizegame

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PrizeGameResponse(
    val gameId:Int,
    val active: Boolean,
    val prizeGameTitleCms: String? = null,
    val prizeGameDescriptionCms: String,
    val prizeGameImageUrl: String,
    val startDate: String,
    val endDate: String,
    val prizeGameDrawDescriptionCms: String,
    val prizeGameDrawDateCms: String,
    val prizeGameDrawInfoCms: String,
    val consentCms: String,
    val acceptButtonCms: String,
    val acceptedButtonCms: String,
    val rejectButtonCms: String,
    val links: List<PrizeGameLink>,
    val eventSubtype:String
): Parcelable
