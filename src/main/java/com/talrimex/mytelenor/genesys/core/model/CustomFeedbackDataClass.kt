package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import com.talrimex.mytelenor.genesys.core.model.enumeration.CustomFeedbackStyle

import kotlinx.parcelize.Parcelize

/**
 * Texts and style of a custom feedback screen.
 */
@Parcelize
data class CustomFeedbackDataClass(
    val title: String,
    val question1: String,
    val question2: String,
    val question3: String? = null,
    val sendButton: String,
    val closeButton: String,
    val screenName: String,
    val feedbackStyle: CustomFeedbackStyle,
) : Parcelable
