/*
 * Shows a titled, scrolling single-choice list of text options with 16dp spacing between rows. The
 * list keeps its own selected index, seeded from the caller's starting index, and a row is checked
 * when its position equals it. A tap first moves that index, so the check mark changes at once,
 * then reports the tapped position to the caller. A preview renders a sample with five options.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.radiobutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.accessibility.StateDescription
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun RadioButtonList(
    title: String,
    options: List<String>,
    onItemClick: (Int) -> Unit,
    stateDescription: StateDescription,
    modifier: Modifier = Modifier,
    selectedItemIndex: Int = 0
) {

    // Seeded only on first composition, since remember has no key, so a later different
    // selectedItemIndex does not move the selection. An index outside the options range leaves no
    // row checked.
    var selectedIndex by remember { mutableIntStateOf(selectedItemIndex) }
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The title is its own lazy item, so indices from itemsIndexed still start at 0 for the
        // first option.
        item {
            Text(text = title, textStyle = YettelTheme.typography.bodycopy5)
        }
        // Every row gets the same stateDescription. Tapping the fourth row sets selectedIndex to 3
        // before onItemClick(3) runs.
        itemsIndexed(options) { index, item ->
            RadioButtonListItem(
                text = item,
                checked = index == selectedIndex,
                stateDescription = stateDescription,
                onClick = {
                selectedIndex = index
                onItemClick(index)
            })
        }

    }

}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun RadioButtonListPreview() {
    PreviewWrapper(modifier = Modifier
        .wrapContentSize()
        .padding(8.dp)) {
        RadioButtonListSample()
    }
}

@Composable
fun RadioButtonListSample(){
    val options = listOf("A","B","C","D","E")
    // selectedItemIndex 2 makes "C" the checked option when it is first shown.
    RadioButtonList(
        title = "Test Title",
        options = options,
        onItemClick ={},
        stateDescription = StateDescription("", ""),
        selectedItemIndex = 2
    )
}
