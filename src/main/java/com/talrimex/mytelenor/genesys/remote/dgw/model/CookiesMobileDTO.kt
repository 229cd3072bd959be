/*
 * Serializable name and value pair; each field defaults to null when missing.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class CookiesMobileDTO(
    val name: String? = null,
    val value: String? = null
)
