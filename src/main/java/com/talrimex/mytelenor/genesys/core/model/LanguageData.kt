/*
 * Parcelable bundle of message content for one language: a required language and message, plus
 * optional images, options, sharing, feedback, quiz identifiers and link handling.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener

import kotlinx.android.parcel.Parcelize

/**
 * Not a data class, so equals and hashCode compare by reference despite the many fields.
 */
@Parcelize
class LanguageData(
    val language: String,
    val message: String,
    val imageUrl: String?,
    val imageResource: Int? = null,
    val content: String? = null,
    val contentImageUrl: String? = null,
    val options: ArrayList<String>? = null,
    val shareUrl: String? = null,
    val shareText: String? = null,
    val feedbackTitle: String? = null,
    val feedbackContent: String? = null,
    val feedbackImageUrl: String? = null,
    val quizId: String? = null,
    val questionId: String? = null,
    val link: String? = null,
    val linkOpener: LinkOpener? = null,
    val redirectLevel: String? = null
) : Parcelable
