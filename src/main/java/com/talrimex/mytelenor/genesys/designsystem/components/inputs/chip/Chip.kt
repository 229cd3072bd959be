package com.talrimex.mytelenor.genesys.designsystem.components.inputs.chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.designsystem.components.inputs.chip.samples.ChipSamples
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Chip that uses M3 FilterChip as base implementation for branding.
 *
 * Default state uses background color as [YettelTheme.colors.surface.defaultWhite]
 * and content color as [YettelTheme.colors.text.default].
 *
 * @param label: [String] is the text used as label of the Chip.
 * @param config: [ChipConfig] holds the state and the optional trailing icon of the Chip.
 * @param onClick: [() -> Unit] called when this chip is clicked.
 * @param modifier: [Modifier] param used for more configuration
 *
 * @sample: [ChipSamples] for samples.
 */
@Composable
@ExperimentalMaterial3Api
fun Chip(
    label: String,
    config: ChipConfig,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) =
    FilterChip(
        selected = config.chipState == ChipState.SELECTED,
        onClick = onClick,
        modifier = modifier,
        trailingIcon = {
            if (config is ChipConfig.WithIcon) {
                // The icon shows only for ChipConfig.WithIcon, and it is tinted with the label's
                // color so both follow the chip state.
                Icon(
                    iconConfig = IconConfig(
                        tint = getChipContentColor(config.chipState),
                        iconResId = config.iconRes,
                        size = YettelTheme.dimensions.iconSize.small,
                        contentDescription = config.iconContentDescription
                    ),
                    modifier = Modifier.padding(end = YettelTheme.dimensions.spacing.dp8)
                )
            }
        },
        enabled = config.chipState != ChipState.DISABLED,
        label = {
            Text(
                text = label,
                textStyle = YettelTheme.typography.heading6,
                color = getChipContentColor(config.chipState),
            )
        },
        shape = YettelTheme.dimensions.shapes.chipShape,
        colors = getChipColors(config.chipState),
        border = getChipBorder(config.chipState)
    )

/**
 * Gets respective chip colour based on chip state.
 */
@Composable
@ReadOnlyComposable
private fun getChipContentColor(state: ChipState) =
    when (state) {
        // The SELECTED text color must stay readable on the navy container that getChipColors sets
        // for that state.
        ChipState.DEFAULT -> YettelTheme.colors.text.default
        ChipState.SELECTED -> YettelTheme.colors.text.buttonTextColor
        ChipState.DISABLED -> YettelTheme.colors.text.disabled
    }

/**
 * Gets respective chip background [SelectableChipColors] based on chip state.
 */
@ExperimentalMaterial3Api
@Composable
private fun getChipColors(state: ChipState) =
    when (state) {
        // Each branch overrides only the container slot FilterChip reads for that state. DEFAULT
        // is enabled and unselected, SELECTED is selected, and DISABLED is not enabled. All other
        // slots keep the FilterChipDefaults values.
        ChipState.DEFAULT -> FilterChipDefaults.filterChipColors(
            containerColor = YettelTheme.colors.surface.defaultWhite,
        )

        ChipState.SELECTED -> FilterChipDefaults.filterChipColors(
            selectedContainerColor = YettelTheme.colors.surface.defaultNavy
        )

        ChipState.DISABLED -> FilterChipDefaults.filterChipColors(
            disabledContainerColor = YettelTheme.colors.surface.disabled,
        )
    }

/**
 * Only the default state has a border.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun getChipBorder(state: ChipState): BorderStroke? {
    // Enabled and selected are fixed to the DEFAULT combination, because only DEFAULT returns this
    // border.
    val default = FilterChipDefaults.filterChipBorder(
        enabled = true,
        selected = false,
        borderColor = YettelTheme.colors.border.default,
        borderWidth = YettelTheme.dimensions.spacing.dp2
    )
    return when (state) {
        ChipState.DEFAULT -> default
        // A null border makes FilterChip draw no outline for SELECTED and DISABLED.
        ChipState.SELECTED -> null
        ChipState.DISABLED -> null
    }
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
@PreviewLightDark
private fun ChipPreview() {
    PreviewWrapper {
        ChipSamples()
    }
}
