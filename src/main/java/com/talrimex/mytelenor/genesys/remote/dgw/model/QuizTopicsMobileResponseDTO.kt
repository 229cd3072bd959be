/*
 * Holds a decoded list of quiz topics; a missing topics key gives null, not an empty list.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class QuizTopicsMobileResponseDTO(
    val topics: List<QuizTopicDTO>? = null
)
