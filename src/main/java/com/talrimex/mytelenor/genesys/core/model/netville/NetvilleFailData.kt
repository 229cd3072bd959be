/*
 * Parcelable through @Parcelize, carrying building ID, topic ID and games left as ints.
 */
package com.talrimex.mytelenor.genesys.core.model.netville

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NetvilleFailData(
    val buildingID: Int,
    val topicID: Int,
    val gamesLeft: Int
): Parcelable
