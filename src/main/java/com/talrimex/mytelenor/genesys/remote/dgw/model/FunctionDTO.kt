/*
 * Serializable set of five optional flags; each defaults to null, so a missing JSON key decodes as
 * null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class FunctionDTO(
    val roaming: Boolean? = null,
    val subscriptions: Boolean? = null,
    val faq: Boolean? = null,
    val settings: Boolean? = null,
    val portability: Boolean? = null
)
