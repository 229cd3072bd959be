/*
 * Lays out a vertical column with an optional heading and one caller-drawn slot per item, giving
 * each slot its selected flag and a callback that computes the next selection with
 * calculateNewSelection. No selection state is kept here, so the caller must store the updated
 * list and pass it back as selectedItems for the change to show.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.group

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.GroupSelectionType
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Selectable option group whose items are drawn by [itemContent], with an optional title.
 */
@Composable
fun <T> CustomSelectableOptionGroup(
    items: List<T>,
    selectedItems: List<T>,
    onSelectionChange: (previous: List<T>, updated: List<T>) -> Unit,
    selectionBehavior: GroupSelectionType,
    modifier: Modifier = Modifier,
    title: String? = null,
    itemContent: @Composable (item: T, isSelected: Boolean, onSelect: () -> Unit) -> Unit
) {
    // Rebuilt only when selectedItems changes, and used for per-row lookups; duplicates collapse,
    // so [A, A, B] becomes {A, B}.
    val selectedSet = remember(selectedItems) {
        selectedItems.toSet()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp8),
        horizontalAlignment = Alignment.Start
    ) {
        title?.let {
            Text(
                text = it,
                textStyle = YettelTheme.typography.heading5
            )
        }

        items.forEach { item ->
            val isSelected = selectedSet.contains(item)

            itemContent(item, isSelected) {
                val updated = calculateNewSelection(
                    item = item,
                    isSelected = isSelected,
                    selectedItems = selectedItems,
                    selectionBehavior = selectionBehavior
                )

                // The previous value is that deduplicated set returned as a list in first-seen
                // order, while updated is derived from the raw selectedItems.
                onSelectionChange(selectedSet.toList(), updated)
            }
        }
    }
}
