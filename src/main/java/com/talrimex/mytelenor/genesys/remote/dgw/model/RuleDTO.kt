/*
 * Serializable rule made of optional flags and nested function and navigation settings; each field
 * is null when its key is absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class RuleDTO(
    val details: Boolean? = null,
    val finances: Boolean? = null,
    val quantity: Boolean? = null,
    val functions: FunctionDTO? = null,
    val navigation: NavigationDTO? = null,
    val banners: Boolean? = null
)
