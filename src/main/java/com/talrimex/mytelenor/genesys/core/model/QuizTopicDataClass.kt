/*
 * Describes one quiz topic: its text, image URL, linked game id and a visibility flag.
 */
package com.talrimex.mytelenor.genesys.core.model

data class QuizTopicDataClass(
    val topicId: Int,
    val topicTitle: String,
    val topicDescription: String,
    val topicImgUrl: String,
    val gameId: Int,
    val topicVisibility: Boolean
)
