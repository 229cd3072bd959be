/*
 * Carries one prize game that Gson reads from JSON: CMS texts, an image URL, unparsed start and
 * end date strings and its links, passed between Android components as a Parcelable.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcel code is generated from the constructor properties, so each links element must be
 * Parcelable too.
 */
@Parcelize
data class QuizGamePrizeGame(
    @SerializedName("prize_game_name_cms")
    val prizeGameNameCms: String,
    @SerializedName("prize_game_description_cms")
    val prizeGameDescriptionCms: String,
    @SerializedName("prize_game_image_url")
    val prizeGameImageUrl: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("consent_cms")
    val consentCms: String,
    @SerializedName("accept_button_cms")
    val acceptButtonCms: String,
    @SerializedName("links")
    val links: List<QuizGamePrizeGameLinks>
) : Parcelable
