/*
 * Holds a preview lambda that calls YettelComposeTextField positionally with two fixed strings, an
 * empty callback and a full-width modifier.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ComposableName")
internal val textFieldPreview = @Composable {
    YettelComposeTextField(
        "Text field",
        "Add text here",
        {},
        Modifier.fillMaxWidth()
    )
}
