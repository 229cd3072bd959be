/*
 * Renders a search header row with a back-arrow icon that calls onClose, followed by an InputField
 * driven entirely by the caller's InputFieldConfig. The composable keeps no text or focus state of
 * its own. The caller owns the config's text and focus values and updates them through the
 * config's callbacks. The preview passes a fixed config with no-op callbacks, so it shows a static
 * field.
 */
package com.talrimex.mytelenor.genesys.flow.appsearch.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.appsearch.localization.AppSearchAccessibilityLocalizationKey
import com.talrimex.mytelenor.genesys.ui.custom.inputfield.InputFieldConfig
import com.talrimex.mytelenor.genesys.ui.custom.inputfield.InputField

@Composable
internal fun AppSearchBar(
    config: InputFieldConfig,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied to the Row and then given fillMaxWidth, so the bar always
    // spans the full width of its parent.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Remembered so one instance survives recompositions. clickable takes it alongside
        // indication = null, which removes the press ripple from the arrow.
        val interactionSource = remember { MutableInteractionSource() }

        // clickable comes before padding in the chain, so the 16 dp end gap is part of the tap
        // target. Taps just right of the arrow also call onClose.
        Icon(
            iconConfig = IconConfig(
                tint = RawColor.white,
                size = YettelTheme.dimensions.iconSize.medium,
                iconResId = R.drawable.arrow_left,
                contentDescription = localize(key = AppSearchAccessibilityLocalizationKey.CLOSE_BUTTON),
            ),
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClose,
                )
                .padding(
                    end = 16.dp,
                ),
        )

        // Text, placeholder and focus all come from config, which is passed through unchanged.
        InputField(config = config)
    }
}

@PreviewLightDark
@Composable
private fun AppSearchBarPreview() {
    val inputFieldConfig = InputFieldConfig(
        text = "Subscriptions",
        onValueChange = { },
        placeholder = "Search...",
        isFocused = false,
        onFocusChange = { },
    )

    // Dark mode follows the system setting, so each of the light and dark previews renders in its
    // matching palette.
    YettelTheme(isSystemInDarkTheme()) {
        AppSearchBar(
            config = inputFieldConfig,
            onClose = {},
        )
    }
}
