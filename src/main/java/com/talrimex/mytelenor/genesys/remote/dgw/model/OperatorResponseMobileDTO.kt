/*
 * Serializable wrapper holding a nullable list of operator records, null when the key is absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class OperatorResponseMobileDTO(
    val operators: List<OperatorMobileDTO>? = null,
)
