/*
 * Pairs a count of good answers with three callbacks for going back, feedback and opening links.
 */
package com.talrimex.mytelenor.genesys.core.model

data class QuizGameWinUiState(
    val goodAnswers: Int,
    val onBackToMainClick: () -> Unit,
    val onFeedbackClick: (String, Int) -> Unit,
    val openLink: (String) -> Unit
)
