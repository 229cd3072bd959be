/*
 * Holds tip content with an optional priority that defaults to null when omitted.
 */
package com.talrimex.mytelenor.genesys.core.model

data class Tip(
    val displayPriority: Int? = null,
    val content: String
)
