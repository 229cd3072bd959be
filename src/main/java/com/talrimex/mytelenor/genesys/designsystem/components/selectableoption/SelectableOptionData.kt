/*
 * Holds an option's required title plus optional secondary text, tertiary text, avatar resource id
 * and badge text, each defaulting to null.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.selectableoption

data class SelectableOptionData(
    val title: String,
    val secondaryInfo: String? = null,
    val tertiaryInfo: String? = null,
    val avatarIconResId: Int? = null,
    val badgeText: String? = null,
)
