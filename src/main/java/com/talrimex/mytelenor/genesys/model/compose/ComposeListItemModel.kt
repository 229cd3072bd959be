/*
 * Wraps an item of any type for use as a Compose list entry.
 */
package com.talrimex.mytelenor.genesys.model.compose

data class ComposeListItemModel(
    val model: Any
)
