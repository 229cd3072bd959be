/*
 * Terms-of-use payload in which only version must be given, and isRequired defaults to false.
 */
package com.talrimex.mytelenor.genesys.domain.model

data class TermsOfUseResponse(
    val isRequired: Boolean = false,
    val version: String,
    val content: String? = null
)
