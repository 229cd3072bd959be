/*
 * Closed set of serializable quiz game routes, each carrying the arguments its destination needs,
 * such as topic, game id or good-answer count.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.controller

import kotlinx.serialization.Serializable

sealed interface QuizGameRoute {

    @Serializable
    data class QuizGameQuestions(val topicId: Int, val title: String, val gameId: Int) : QuizGameRoute

    /**
     * An object, since the topic route carries no arguments.
     */
    @Serializable
    object QuizGameTopic : QuizGameRoute

    @Serializable
    data class QuizGameSuccess(val title: String, val goodAnswers: Int, val gameId: Int) : QuizGameRoute

    @Serializable
    data class QuizGameFailed(val goodAnswers: Int) : QuizGameRoute
}
