package com.talrimex.mytelenor.genesys.core.model

/**
 * A plain text row of a list (e.g. the placeholder shown when there are no insurance offers).
 */
data class TextItem(val title: String) : ListItem
