/*
 * Holds a result screen's title, description, button labels and image URL.
 */
package com.talrimex.mytelenor.genesys.flow.services.model

data class ResultUiModel(
    val title: String,
    val description: String,
    val primaryButtonText: String,
    val secondaryButtonText: String? = null,
    val imageUrl: String
)
