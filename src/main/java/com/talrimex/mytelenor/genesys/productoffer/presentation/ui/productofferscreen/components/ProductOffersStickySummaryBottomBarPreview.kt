package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.mockCartTotalPrice

@Preview
@Composable
private fun ProductOffersStickySummaryBottomBarPreview() {
    YettelTheme {
        // Previews the enabled state. The price comes from the shared card samples, and
        // onNextClick does nothing when tapped.
        ProductOffersStickySummaryBottomBar(
            onNextClick = {},
            price = mockCartTotalPrice,
            isDisabled = false,
        )
    }
}
