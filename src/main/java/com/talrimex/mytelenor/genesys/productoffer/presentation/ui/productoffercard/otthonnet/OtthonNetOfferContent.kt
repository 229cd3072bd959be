/*
 * Renders the body of a home-internet offer card as a centered column. It shows the shared main
 * content with the internet category, and adds a full-width secondary callback button below it
 * only when the offer is flagged as FWA. The two light/dark previews render sample cards inside
 * the preview wrapper.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.otthonnet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.MainContentData
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.ProductOfferMainContent
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.OtthonNetFiberOfferCardSample
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.OtthonNetOfferCardSample
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductOfferUiItem
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductScreenCategory
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Design-time preview of the fiber sample card, drawn in both light and dark themes.
 */
@PreviewLightDark
@Composable
private fun OtthonNetFiberOfferCardPreview() {
    FeaturePreviewWrapper {
        OtthonNetFiberOfferCardSample()
    }
}

@PreviewLightDark
@Composable
private fun OtthonNetOfferCardPreview() {
    FeaturePreviewWrapper {
        OtthonNetOfferCardSample()
    }
}

/**
 * The displayed texts come from mainContentData, while offer is read only for its FWA flag, so
 * callers must keep the two consistent.
 */
@Composable
fun OtthonNetOfferContent(
    offer: ProductOfferUiItem,
    onDetailsClick: () -> Unit,
    mainContentData: MainContentData,
    modifier: Modifier = Modifier,
    onButtonClick: (() -> Unit)? = null,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The category is fixed to INTERNET for every offer passed here, whatever the offer holds.
        ProductOfferMainContent(
            screenCategory = ProductScreenCategory.INTERNET,
            data = mainContentData,
            onDetailsClick = onDetailsClick
        )
        // When the flag is false, nothing else is emitted and the column holds only the main
        // content.
        if (offer.isFwaOffer) {
            Button(
                onClick = {
                    onButtonClick?.invoke()
                },
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(
                        label = stringProvider(R.string.product_offer_otthonnet_5g_button_callback)
                    ),
                    buttonStyle = YettelTheme.styles.buttonStyle.secondary.default.large
                ),
                modifier = Modifier.padding(
                    top = YettelTheme.dimensions.spacing.dp16
                )
            )
        }
    }
}
