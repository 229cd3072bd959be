/*
 * Serializable name-value pair whose fields both default to null when missing from the input.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class OperatorDetailMobileDTO(
    val name: String? = null,
    val value: String? = null,
)
