/*
 * Renders ChildProtectionCard for the IDE preview in its unchecked state; the toggle callback does
 * nothing, so tapping it in interactive preview never changes the state.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Preview
@Composable
private fun ChildProtectionCardPreview() {
    YettelTheme {
        // The padding uses the theme's dp16 spacing value, which the card reads while wrapped in
        // YettelTheme.
        ChildProtectionCard(
            isChecked = false,
            onChildProtectionToggle = {},
            modifier = Modifier
                .padding(YettelTheme.dimensions.spacing.dp16),
        )
    }
}
