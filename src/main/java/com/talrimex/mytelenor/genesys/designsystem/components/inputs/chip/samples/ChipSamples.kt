/*
 * Shows four sample chips in a horizontal scrolling row, where tapping a chip switches it between
 * the DEFAULT and SELECTED states. The chip list lives in a remembered snapshot state list. Each
 * click handler builds a new config and writes a copied item back at that chip's index, and that
 * write is what makes the row redraw.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.talrimex.mytelenor.genesys.designsystem.components.inputs.chip.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.checkbox.ChipPreviewConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.chip.Chip
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.chip.ChipConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.chip.ChipState
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun ChipSamples(modifier: Modifier = Modifier) {
    // remember keeps the list across recompositions, so selections survive a redraw instead of
    // being rebuilt from these initial values.
    val chips = remember {
        // A snapshot state list makes element replacement observable, so assigning chips[index]
        // recomposes the affected item.
        mutableStateListOf(
            ChipPreviewConfig(
                "All", ChipConfig.withIcon(
                    iconRes = R.drawable.ic_phone,
                    iconContentDescription = "",
                )
            ),
            ChipPreviewConfig(
                "Category A", ChipConfig.withIcon(
                    iconRes = R.drawable.ic_phone,
                    iconContentDescription = "",
                )
            ),
            ChipPreviewConfig(
                "Category B", ChipConfig.withIcon(
                    iconRes = R.drawable.ic_phone,
                    iconContentDescription = "",
                )
            ),
            ChipPreviewConfig(
                "None",
                ChipConfig.withoutIcon(ChipState.DEFAULT)
            ),
        )
    }
    // The caller's modifier comes first and the horizontal padding is appended to it; chips are
    // separated by the theme's dp4 spacing.
    LazyRow(
        modifier.padding(horizontal = YettelTheme.dimensions.spacing.dp2),
        horizontalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp4)
    ) {
        // The index lets onClick replace the exact element. For example, tapping "None" at index 3
        // while DEFAULT stores a copy with withoutIcon(SELECTED) there.
        itemsIndexed(chips) { index, current ->
            Chip(label = current.label, config = current.config, onClick = {
                // Toggle between DEFAULT and SELECTED, keeping the icon variant
                val newState =
                    if (current.config.chipState == ChipState.DEFAULT) ChipState.SELECTED else ChipState.DEFAULT
                val newConfig =
                    if (current.config is ChipConfig.WithIcon) ChipConfig.withIcon(
                        newState,
                        R.drawable.ic_phone,
                        ""
                    ) else ChipConfig.withoutIcon(newState)
                chips[index] = current.copy(config = newConfig)
            })
        }
    }
}
