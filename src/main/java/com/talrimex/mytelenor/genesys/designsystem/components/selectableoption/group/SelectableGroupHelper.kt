/*
 * Computes the selection after a tap: SINGLE replaces it with the tapped item, and MULTIPLE
 * toggles that item.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.group

import com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.GroupSelectionType

fun <T> calculateNewSelection(
    item: T,
    isSelected: Boolean,
    selectedItems: List<T>,
    selectionBehavior: GroupSelectionType
): List<T> = when (selectionBehavior) {
    GroupSelectionType.SINGLE -> listOf(item)
    // With [A, B], tapping selected B gives [A], and tapping C gives [A, B, C].
    GroupSelectionType.MULTIPLE ->
        if (isSelected) selectedItems - item
        else selectedItems + item
}
