/*
 * Serializable length and pattern limits for a field, each optional and null by default.
 */
package com.talrimex.mytelenor.genesys.checkout.data.mapper

import kotlinx.serialization.Serializable

@Serializable
data class ValidationRule(
    val minLength: Int? = null,
    val maxLength: Int? = null,
    val regex: String? = null
)
