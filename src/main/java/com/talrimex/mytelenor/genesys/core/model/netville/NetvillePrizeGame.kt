/*
 * Parcelable wrapper around one game ID, with its Parcel code generated by @Parcelize.
 */
package com.talrimex.mytelenor.genesys.core.model.netville

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NetvillePrizeGame(val gameId: Int): Parcelable
