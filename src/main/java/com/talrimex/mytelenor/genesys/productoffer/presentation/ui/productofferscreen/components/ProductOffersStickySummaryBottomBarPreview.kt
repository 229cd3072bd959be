package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.mockCartTotalPrice

@Preview
@Composable
private fun ProductOffersStickySummaryBottomBarPreview() {
    YettelTheme {
        // Previews the state with step navigation enabled. The price comes from the shared card
        // samples, and onContinueClicked does nothing when tapped.
        ProductOffersStickySummaryBottomBar(
            onNextClick = {},
            price = mockCartTotalPrice,
            isStepNavigationEnabled = true,
        )
    }
}
