/*
 * Holds a composable lambda that renders one QuizGameAnswerCard with fixed sample text.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.view

import androidx.compose.runtime.Composable

internal val quizGameAnswerCardLambda: @Composable () -> Unit = {
    QuizGameAnswerCard(
        text = "QuizGameAnswerCard",
    )
}
