/*
 * Holds two composable lambdas for the topic screen: a lazy-item spacer and a topic body filled
 * from fakeList.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Needs a LazyItemScope receiver, so only lazy list item content can invoke it.
 */
internal val quizGameTopicItemLambda: @Composable LazyItemScope.() -> Unit = @Composable {
    Space(height = YettelTheme.dimensions.spacing.medium)
}

internal val quizGameTopicBodyLambda: @Composable () -> Unit = {
    val list = fakeList()
    QuizGameTopicBody(
        onNavigateToPrize = { },
        onSelectTopic = { _, _, _ -> },
        listOfQuizGameTopic = list,
        selectedTopic = "Quiz"
    )
}
