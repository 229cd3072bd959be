/*
 * Error payload whose fields are all optional and default to null; DomainError.Backend takes its
 * message from detail, then title.
 */
package com.talrimex.mytelenor.genesys.domain.model

data class ProblemDetails(
    val type: String? = null,
    val title: String? = null,
    val detail: String? = null,
    val status: Int? = null,
    val instance: String? = null,
    val code: String? = null,
    val requestId: String? = null,
)
