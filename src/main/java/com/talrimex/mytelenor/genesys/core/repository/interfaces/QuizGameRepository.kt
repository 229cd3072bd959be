/*
 * Quiz game data contract in which both fetch methods return Unit, so callers start a load and
 * then read topics, questions, the game id or a server error from the exposed state flows, whose
 * types all allow null.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import com.talrimex.mytelenor.genesys.core.model.QuizGameQuestionsDataClass
import com.talrimex.mytelenor.genesys.core.model.QuizGameServerError
import com.talrimex.mytelenor.genesys.core.model.QuizTopicDataClass
import kotlinx.coroutines.flow.MutableStateFlow

interface QuizGameRepository {
    val quizGameTopics: MutableStateFlow<List<QuizTopicDataClass>?>
    val quizGameQuestions: MutableStateFlow<List<QuizGameQuestionsDataClass>?>
    val quizGameGameId: MutableStateFlow<Int?>

    /**
     * Questions and topics each have their own error flow, so a failed topic load can be told
     * apart from a failed question load.
     */
    val quizGameQuestionsError: MutableStateFlow<QuizGameServerError?>
    val quizGameTopicError: MutableStateFlow<QuizGameServerError?>

    fun getQuizGameQuestions(topicId: Int, language: String)
    fun getQuizGameTopics(language: String, theme: String)
}
