/*
 * Pairs an option's content and type with a selected flag that defaults to false.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.selectableoption

data class SelectableOptionConfig(
    val optionData: SelectableOptionData,
    val selected: Boolean = false,
    val type: SelectableOptionType
)
