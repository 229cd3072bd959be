package com.talrimex.mytelenor.genesys.core.model

/**
 * A document shown in a list: opened from its link, or fetched by its id when there is no link.
 */
data class Document(
    val name: String,
    val link: String?,
    val documentId: String? = null
)
