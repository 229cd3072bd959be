/*
 * Holds one prize game link's id, display name text and URL, made Parcelable by @Parcelize.
 */
package com.talrimex.mytelenor.genesys.core.model.prizegame

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PrizeGameLink(
    val linkId:String,
    val linkNameCms:String,
    val linkUrl:String
): Parcelable
