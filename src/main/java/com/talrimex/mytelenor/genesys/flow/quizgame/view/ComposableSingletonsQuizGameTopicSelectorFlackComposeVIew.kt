/*
 * Holds a composable lambda that renders QuizGameTopicSelectorFlack with a fixed label, the
 * arrow_left icon, blank name and id, and a no-op navigation callback.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.view

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.R

internal val quizGameTopicSelectorFlackLambda: @Composable () -> Unit = {
    QuizGameTopicSelectorFlack(
        name = "",
        id = "",
        ariaLabel = "Topic Selector",
        label = "This is the first topic",
        drawableRes = R.drawable.arrow_left,
        onNavigateToNext = {},
    )
}
