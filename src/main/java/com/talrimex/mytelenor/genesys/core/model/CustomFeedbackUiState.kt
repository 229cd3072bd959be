/*
 * Pairs the feedback screen's texts and style with the send and close click handlers that a UI
 * calls.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.talrimex.mytelenor.genesys.core.model.enumeration.CustomFeedbackStyle

/**
 * Unlike the parcelable feedback model, question3 cannot be null here and defaults to an empty
 * string.
 */
data class CustomFeedbackUiState(
    val title: String,
    val question1: String,
    val question2: String,
    val question3: String = "",
    val sendButtonTxt: String,
    val sendButtonClick: () -> Unit,
    val closeButtonTxt: String,
    val closeButtonClick: () -> Unit,
    val screenName: String,
    val feedbackStyle: CustomFeedbackStyle,
)
