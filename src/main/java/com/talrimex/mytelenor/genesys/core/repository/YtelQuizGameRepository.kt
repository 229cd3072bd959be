/*
 * Starts quiz topic and question requests through the shared ResponseHandler singleton and exposes
 * its holders as this repository's properties. The methods return nothing, so callers observe the
 * ResponseHandler holders for results and errors after calling them.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.QuizGameRepository
import javax.inject.Inject

class YtelQuizGameRepository @Inject constructor(
    api: YtelService,
    @ApiGson gson: Gson
) : BaseRepository(api, gson), QuizGameRepository {
    /**
     * Resets the game id, questions and error holders before the request, so observers do not see
     * results from an earlier topic while the new call runs.
     */
    override fun getQuizGameQuestions(topicId: Int, language: String) {
        with(ResponseHandler) {
            quizGameGameId.value = null
            quizGameQuestions.value = null
            quizGameQuestionsError.value = null
            // The qualifier makes api resolve to the repository's property rather than to any
            // member of ResponseHandler inside the with block.
            makeCall(this@YtelQuizGameRepository.api.getQuizQuestions(topicId, language))
        }
    }

    override fun getQuizGameTopics(language: String, theme: String) {
        with(ResponseHandler) {
            quizGameTopics.value = null
            quizGameTopicError.value = null
            makeCall(this@YtelQuizGameRepository.api.getQuizTopics(language, theme))
        }
    }

    /**
     * This value is read once at construction, while the following properties are getters that
     * read ResponseHandler on every access.
     */
    override val quizGameTopics = ResponseHandler.quizGameTopics
    override val quizGameTopicError get() = ResponseHandler.quizGameTopicError
    override val quizGameQuestions get() = ResponseHandler.quizGameQuestions
    override val quizGameQuestionsError get() = ResponseHandler.quizGameQuestionsError
    override val quizGameGameId get() = ResponseHandler.quizGameGameId
}
