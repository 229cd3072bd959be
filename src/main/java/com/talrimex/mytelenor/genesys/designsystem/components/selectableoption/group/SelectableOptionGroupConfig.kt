/*
 * Bundles the fixed settings that SelectableOptionGroup reads: heading text, row style, selection
 * behavior, and how an item becomes row data.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.group

import com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.GroupSelectionType
import com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.SelectableOptionData
import com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.SelectableOptionType

/**
 * Selection is matched by equality of T values, not of the mapped data.
 */
data class SelectableOptionGroupConfig<T>(
    val title: String,
    val type: SelectableOptionType,
    val selectionBehavior: GroupSelectionType,
    val configMapper: (T) -> SelectableOptionData
)
