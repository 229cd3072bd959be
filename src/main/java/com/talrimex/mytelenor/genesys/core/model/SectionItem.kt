package com.talrimex.mytelenor.genesys.core.model

/**
 * A section title row of a list.
 */
data class SectionItem(val title: String) : ListItem
