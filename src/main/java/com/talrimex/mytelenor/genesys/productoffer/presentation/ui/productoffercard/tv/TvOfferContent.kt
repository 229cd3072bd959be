/*
 * Renders the TV version of a product offer card by placing the shared offer main content in a
 * top-start column with its category fixed to TV. The caller's data and details-click handler pass
 * through unchanged, and a light/dark preview feeds the card sample TV data.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.tv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.MainContentData
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.ProductOfferMainContent
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductScreenCategory
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.tvMainContentData
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper

@Composable
fun TvOfferContent(
    onDetailsClick: () -> Unit,
    mainContentData: MainContentData,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Passing ProductScreenCategory.TV is the only thing that sets this card apart from other
        // uses of the shared content composable.
        ProductOfferMainContent(
            screenCategory = ProductScreenCategory.TV,
            data = mainContentData,
            onDetailsClick = onDetailsClick,
        )

    }
}

@Composable
@PreviewLightDark
private fun YettelTvPremiumOfferCardPreview() {
    // PreviewLightDark renders this preview once in the light theme and once in the dark theme,
    // and the details click does nothing here.
    FeaturePreviewWrapper {
        TvOfferContent(
            onDetailsClick = {},
            mainContentData = tvMainContentData,
        )
    }

}
