/*
 * Holds one news item's title, description, url and date, all as plain strings.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.model

data class ProsuliNewsEntry(
    val title: String,
    val description: String,
    val url: String,
    val date: String
)
