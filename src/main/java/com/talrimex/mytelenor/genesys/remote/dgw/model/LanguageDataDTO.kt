/*
 * Holds one language's text, image, link, quiz and feedback fields as a kotlinx serializable
 * record; every property is nullable and defaults to null, so keys absent from the input decode as
 * null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class LanguageDataDTO(
    val language: String? = null,
    val message: String? = null,
    val imageUrl: String? = null,
    val content: String? = null,
    val contentImageUrl: String? = null,
    val link: String? = null,
    @Contextual val linkOpener: LinkOpenerDTO? = null,
    @Contextual val redirectLevel: RedirectLevelDTO? = null,
    val quizId: String? = null,
    val questionId: String? = null,
    val options: List<String>? = null,
    val shareUrl: String? = null,
    val shareText: String? = null,
    val feedbackTitle: String? = null,
    val feedbackContent: String? = null,
    val feedbackImageUrl: String? = null,
)
