/*
 * Lays out four search input samples in one padded column so the field's states can be compared
 * side by side. Each sample builds a SearchInputTextConfig with the same label, empty text,
 * placeholder and helper text. Only the state varies, so any visual difference between samples
 * comes from the state alone.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextState
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.SearchInputText
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.SearchInputTextConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * The padding is chained onto the caller's modifier rather than replacing it, so any sizing the
 * caller passes still applies.
 */
@Composable
fun SearchInputTextSamples(
    modifier: Modifier = Modifier,
) {
    // Outer padding and the gap between samples come from the YettelTheme spacing scale, dp16 and
    // dp24, rather than from fixed dp values.
    Column(
        modifier = modifier.padding(YettelTheme.dimensions.spacing.dp16),
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp24),
        horizontalAlignment = Alignment.Start,
    ) {
        // Baseline sample with no state argument, so it takes whatever default
        // SearchInputTextConfig declares. The text is a constant empty string and the callback
        // drops every edit, so nothing typed is kept.
        SearchInputText(
            config = SearchInputTextConfig(
                label = "Label",
                text = "",
                placeholder = "Placeholder",
                helperText = "Optional helper text",
                onValueChange = {},
            ),
        )
        // From here on, each sample differs from the first only in its state: ERROR, then WARNING,
        // then DISABLED.
        SearchInputText(
            config = SearchInputTextConfig(
                label = "Label",
                text = "",
                state = InputTextState.ERROR,
                placeholder = "Placeholder",
                helperText = "Optional helper text",
                onValueChange = {},
            ),
        )
        SearchInputText(
            config = SearchInputTextConfig(
                label = "Label",
                text = "",
                state = InputTextState.WARNING,
                placeholder = "Placeholder",
                helperText = "Optional helper text",
                onValueChange = {},
            ),
        )
        SearchInputText(
            config = SearchInputTextConfig(
                label = "Label",
                text = "",
                state = InputTextState.DISABLED,
                placeholder = "Placeholder",
                helperText = "Optional helper text",
                onValueChange = {},
            ),
        )
    }
}
