/*
 * Preview-only composables for the checkout documents section, fed fixed inputs. One shows the
 * loading state alone on a full-page background. The other stacks two document rows whose click
 * handlers do nothing. Both are private, so nothing outside this file can call them.
 */
package com.talrimex.mytelenor.genesys.summary.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@ScreenPreviews
@Composable
private fun CheckoutDocumentsPreview() {
    // Filling the whole preview and painting the theme's full-page background shows the loading
    // state as it would sit on a screen, pinned to the top-left corner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(YettelTheme.colors.background.fullPage),
        contentAlignment = Alignment.TopStart,
    ) {
        LoadingState()
    }
}

@ScreenPreviews
@Composable
private fun CheckoutDocumentsContentPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DocumentRow(
            text = "Your subscription contract",
            onClick = {},
        )
        // The Column uses Arrangement.Top with no spacing, so this spacer's height is the only gap
        // between the two rows.
        Space(Modifier.height(YettelTheme.dimensions.spacing.dp8))
        DocumentRow(
            text = "Contract summary",
            onClick = {},
        )
    }

}
