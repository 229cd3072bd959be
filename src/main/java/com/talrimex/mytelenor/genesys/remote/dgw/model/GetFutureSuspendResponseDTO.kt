/*
 * Decoded response with one optional future-suspend flag, which stays null when its key is absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class GetFutureSuspendResponseDTO(
    val futureSuspendSet: Boolean? = null,
)
