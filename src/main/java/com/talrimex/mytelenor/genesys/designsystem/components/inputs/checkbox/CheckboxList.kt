package com.talrimex.mytelenor.genesys.designsystem.components.inputs.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.accessibility.StateDescription
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * A list of checkboxes with a title, where multiple options can be selected or deselected by the user.
 *
 * @param title The title text for the checkbox list.
 * @param options A list of option labels for the checkbox list.
 * @param onItemClick Callback function invoked when an item is clicked.
 * @param stateDescription The state description for the control.
 * @param modifier The modifier for styling the composable.
 * @param selectedIndexes Optional list of currently selected indexes (default is an empty list).
 * @param maxSelectionNumber Maximum number of items that can be selected (default is [Int.MAX_VALUE]).
 */
@Composable
fun CheckboxList(
    title: String,
    options: List<String>,
    onItemClick: (indexes: List<Int>) -> Unit,
    stateDescription: StateDescription,
    modifier: Modifier = Modifier,
    selectedIndexes: List<Int> = emptyList(),
    maxSelectionNumber: Int = Int.MAX_VALUE
) {
    // Local copy so toggles show at once without the caller passing the list back. It is rebuilt,
    // dropping local changes, whenever a different selectedIndexes list is passed.
    val selectedIndexList = remember(selectedIndexes) {
        mutableStateListOf<Int>().apply { addAll(selectedIndexes) }
    }

    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The title is the first lazy item, so it scrolls with the options.
        item {
            Text(title, textStyle = YettelTheme.typography.bodycopy5)
        }
        itemsIndexed(options) { index, option ->
            val isChecked = selectedIndexList.contains(index)
            val state = stateDescription
            // The Boolean passed by the item is ignored, and the toggle uses isChecked from this
            // composition. Unchecking is always allowed, but checking only happens while fewer
            // than maxSelectionNumber are selected. For example, with a maximum of 2 and [1, 4]
            // selected, clicking index 0 changes nothing and skips onItemClick.
            val onClick = remember(isChecked, selectedIndexList, maxSelectionNumber, index, onItemClick) {
                { _: Boolean ->
                    if (isChecked || selectedIndexList.size < maxSelectionNumber) {
                        if (isChecked) {
                            selectedIndexList.remove(index)
                        } else {
                            selectedIndexList.add(index)
                        }
                        // The callback gets a snapshot copy in click order, not sorted. Selecting
                        // 0 after [1, 4] reports [1, 4, 0].
                        onItemClick(selectedIndexList.toList())
                    }
                }
            }
            CheckboxListItem(
                text = option,
                checked = isChecked,
                stateDescription = state,
                onClick = onClick
            )
        }
    }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun CheckboxListPreview() {
    PreviewWrapper(Modifier.wrapContentSize().padding(8.dp)) {
        CheckboxListSample()
    }
}

@Composable
fun CheckboxListSample() {
    val options = listOf("A", "B", "C", "D", "E")
    val selectedIndexes = listOf(1, 4)

    val stateDescription = StateDescription("", "")

    val onCheckboxClick: (List<Int>) -> Unit = remember {
        { selectedIndexes ->
            // Handle selection changes here
        }
    }
    CheckboxList(
        title = "Test Title",
        options = options,
        onItemClick = onCheckboxClick,
        stateDescription = stateDescription,
        selectedIndexes = selectedIndexes,

    )
}
