/*
 * Parcelable pair of a subscription id and nickname, passable through Bundles or Intents.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class NicknameRequest(
    val subscriptionId: String,
    val nickName: String
) : Parcelable
