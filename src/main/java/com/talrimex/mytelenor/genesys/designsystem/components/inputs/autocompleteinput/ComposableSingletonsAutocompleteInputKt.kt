/*
 * Holds one stored composable lambda that renders AutocompleteInput with previewAutocompleteConfig
 * inside an internal object.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.autocompleteinput

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsAutocompleteInputKt {
    val autocompleteInputPreview: @Composable () -> Unit = {
        AutocompleteInput(previewAutocompleteConfig)
    }
}
