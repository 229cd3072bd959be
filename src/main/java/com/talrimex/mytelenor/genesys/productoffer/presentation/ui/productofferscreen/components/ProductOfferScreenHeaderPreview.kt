/*
 * Renders ProductOfferScreenHeader for the IDE preview in the INTERNET category, with a fixed
 * sample address and an otherAddressClick handler that does nothing.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductScreenCategory

@Preview
@Composable
private fun ProductOfferScreenHeaderPreview() {
    YettelTheme {
        // The sample address has a postcode, town and street, so the preview shows how a
        // full-length address line fits in the header.
        ProductOfferScreenHeader(
            address = "1000 Mintaváros, Példa köz 1.",
            screenCategory = ProductScreenCategory.INTERNET,
            otherAddressClick = {},
        )
    }
}
