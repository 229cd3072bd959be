/*
 * Describes one settings row by its kind, texts and interaction, which defaults to a plain
 * clickable row.
 */
package com.talrimex.mytelenor.genesys.model.settings

data class SettingsRowItem(
    val type: SettingsRowItemType,
    val title: String,
    val subtitle: String,
    val settingsType: SettingsType = SettingsType.Clickable
)
