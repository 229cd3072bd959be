/*
 * Lays out a fixed gallery of InputText fields in a padded column. Each field gets its own
 * InputTextConfig that changes one or two settings: prefix, text, state, helper text, label or
 * loading flag. Every text is a constant and every onValueChange is an empty lambda. No sample
 * keeps any state, so typed input is never stored or passed back in.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputText
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextState
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun InputTextSamples(
    modifier: Modifier = Modifier,
) {
    // Padding is applied after the caller's modifier, so it is inner spacing. dp24 separates
    // consecutive fields only.
    Column(
        modifier = modifier
            .padding(all = YettelTheme.dimensions.spacing.dp16),
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp24),
        horizontalAlignment = Alignment.Start,
    ) {
        // Baseline sample: default state, empty text, no prefix, so the other samples can be
        // compared against it.
        InputText(
            InputTextConfig(
                label = "Label",
                text = "",
                placeholder = "Placeholder",
                helperText = "Optional helper text",
                onValueChange = {},
            )
        )

        // Empty text with a +36 prefix. The next sample changes only the prefix string, to 01.
        InputText(
            InputTextConfig(
                label = "Label",
                text = "",
                placeholder = "Placeholder",
                helperText = "Optional helper text",
                prefix = "+36",
                onValueChange = {},
            )
        )

        // Prefix 01 with empty text. The sample after this one keeps everything the same and sets
        // text to Text.
        InputText(
            InputTextConfig(
                label = "Label",
                text = "",
                placeholder = "Placeholder",
                helperText = "Optional helper text",
                prefix = "01",
                onValueChange = {},
            )
        )

        // This is the only sample that combines a prefix with a non-empty value, so both appear at
        // once.
        InputText(
            InputTextConfig(
                label = "Label",
                text = "Text",
                placeholder = "Placeholder",
                helperText = "Optional helper text",
                prefix = "01",
                onValueChange = {},
            )
        )

        // ERROR state with no prefix. The helper text is used as the error message.
        InputText(
            InputTextConfig(
                label = "Label",
                text = "",
                state = InputTextState.ERROR,
                placeholder = "Placeholder",
                helperText = "Error message here",
                onValueChange = {},
            )
        )

        // Same shape as the error sample but with WARNING state and a warning message as helper
        // text.
        InputText(
            InputTextConfig(
                label = "Label",
                text = "",
                state = InputTextState.WARNING,
                placeholder = "Placeholder",
                helperText = "Warning message here",
                onValueChange = {},
            )
        )

        // The only sample whose label is not Label. It pairs the +36 prefix with the short helper
        // text Helper.
        InputText(
            InputTextConfig(
                label = "Phone Number",
                text = "",
                placeholder = "Placeholder",
                helperText = "Helper",
                prefix = "+36",
                onValueChange = {},
            )
        )

        // The only sample that sets isLoading to true. Its helper text reads Loading... to match.
        InputText(
            InputTextConfig(
                label = "Label",
                text = "",
                placeholder = "Placeholder",
                helperText = "Loading...",
                isLoading = true,
                onValueChange = {},
            )
        )

        // DISABLED state with non-empty text, so it shows how a filled value looks when disabled.
        InputText(
            InputTextConfig(
                label = "Label",
                text = "Text",
                state = InputTextState.DISABLED,
                placeholder = "Placeholder",
                helperText = "Helper",
                onValueChange = {},
            )
        )
    }
}
