/*
 * Holds one prize game link that Gson maps from snake_case JSON keys.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel inside QuizGamePrizeGame.links.
 */
@Parcelize
data class QuizGamePrizeGameLinks(
    @SerializedName("link_id")
    val linkId: String,
    @SerializedName("link_name_cms")
    val linkNameCms: String,
    @SerializedName("link_url")
    val linkUrl: String
) : Parcelable
