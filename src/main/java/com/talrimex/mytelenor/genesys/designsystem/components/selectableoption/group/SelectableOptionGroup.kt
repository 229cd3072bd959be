/*
 * Renders a titled column of SelectableOptionItem rows, turning each item into display data with
 * the config's configMapper and marking it selected when it appears in selectedItems. A tap runs
 * calculateNewSelection with the config's selection behavior and passes only the new list to
 * onSelectionChange. No selection state is held here, so the caller must store that list and
 * supply it again as selectedItems.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.group

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.SelectableOptionConfig
import com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.item.SelectableOptionItem
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Titled group of [SelectableOptionItem]s, each built from an item through [SelectableOptionGroupConfig.configMapper].
 */
@Composable
fun <T> SelectableOptionGroup(
    config: SelectableOptionGroupConfig<T>,
    items: List<T>,
    selectedItems: List<T>,
    onSelectionChange: (List<T>) -> Unit,
    modifier: Modifier = Modifier
) {
    // Recomputed only when selectedItems changes, so each row's membership check does not scan the
    // list.
    val selectedSet = remember(selectedItems) {
        selectedItems.toSet()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp8),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = config.title,
            textStyle = YettelTheme.typography.heading5
        )

        items.forEach { item ->
            val isSelected = selectedSet.contains(item)

            // configMapper runs for every item on each recomposition, and every row gets the same
            // option type from the config.
            SelectableOptionItem(
                config = SelectableOptionConfig(
                    optionData = config.configMapper(item),
                    selected = isSelected,
                    type = config.type
                ),
                onClick = {
                    val updated = calculateNewSelection(
                        item = item,
                        isSelected = isSelected,
                        selectedItems = selectedItems,
                        selectionBehavior = config.selectionBehavior,
                    )

                    onSelectionChange(updated)
                }
            )
        }
    }
}
