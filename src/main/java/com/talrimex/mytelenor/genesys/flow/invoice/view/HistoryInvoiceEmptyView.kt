/*
 * Shows a flat card that stands in for an empty invoice history, with the dark or light theme
 * chosen by ThemeManager.isDark() each time it is composed.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeCardView

@Composable
fun HistoryInvoiceEmptyView(modifier: Modifier = Modifier) {

    YettelTheme(darkTheme = ThemeManager.isDark()) {
        // The padding comes after fillMaxWidth, so the card keeps the full width and extraLarge
        // spacing on every side, with zero elevation.
        YettelComposeCardView(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(YettelTheme.dimensions.spacing.extraLarge),
            elevation = 0.dp,
            content = ComposableSingletonsHistoryInvoiceEmptyView.lambda
        )
    }
}

/**
 * The preview uses the default modifier only, so it shows the card exactly as a caller passing no
 * modifier would see it.
 */
@Preview
@Composable
private fun HistoryInvoiceEmptyViewPreview() {
    HistoryInvoiceEmptyView()
}
