package com.talrimex.mytelenor.genesys.designsystem.components.inputs.radiobutton

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object ComposableSingletonsRadioButtonListItem {
    // Shows the list item sample both selected and unselected.
    internal val radioButtonListItemSampleContent: @Composable () -> Unit = {
        Column {
            // The Column stacks the selected sample above the unselected one.
            RadioButtonListItemSample(true)
            RadioButtonListItemSample(false)
        }
    }
}
