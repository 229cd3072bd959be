/*
 * Wraps a list of QuizTopicDataClass entries in one object.
 */
package com.talrimex.mytelenor.genesys.core.model

data class QuizTopicsResponse(
    val topics: List<QuizTopicDataClass>
)
