/*
 * Renders the plan-details confirmation screen: a top bar with a back action, a scrollable body
 * with order details, a price card, a documents entry, inflation text and a legal notice, and a
 * confirm button fixed below the scroll area. Static texts come from PlanDetailsTextWrapper and
 * per-offer values from DetailsUiModel. The click callbacks are handed unchanged to the child
 * components. The preview feeds a sample wrapper and provider-supplied models through the same
 * composable.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff.offercard.OfferCardPrice
import com.talrimex.mytelenor.genesys.flow.offers.compose.previewdata.OfferDetailsProvider
import com.talrimex.mytelenor.genesys.flow.offers.compose.screen.tariff.PlanDetailsTextWrapper
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.OffersAccessibilityKey
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.DetailsUiModel
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.custom.topappbar.TopAppBarAccessibilityKey

@Composable
internal fun PlanDetailsBody(
    textWrapper: PlanDetailsTextWrapper,
    onBackClick: () -> Unit,
    uiModel: DetailsUiModel,
    onConfirmClick: () -> Unit,
    onShowDocumentsClick: () -> Unit,
    onPageVisit: () -> Unit,
) {
    // The key is the constant Unit, so onPageVisit runs once when this composable enters
    // composition and is not repeated on recomposition; it runs again only if the composable
    // leaves composition and is added back.
    LaunchedEffect(Unit) {
        onPageVisit()
    }
    // The Scaffold's innerPadding keeps the content clear of the top bar; dropping it would let
    // the first rows slide under the bar.
    Scaffold(
        topBar = {
            TopAppBar(
                TopAppBarProps(
                    textWrapper.topBarTitle,
                    backButtonContentDescription = localize(TopAppBarAccessibilityKey.OLIVIA_BACK_ARROW),
                    onBackClick = onBackClick,
                ),
            )
        },
        containerColor = YettelTheme.colors.background.fullPage
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this column all the height left over after the bottom button column
            // is measured, so only this part scrolls and the confirm button stays visible. Because
            // verticalScroll comes before padding, the 24dp and 16dp insets scroll along with the
            // content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = 24.dp, horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The extra 16dp horizontal padding adds to the outer 16dp, giving a 32dp inset.
                // That matches the price card below, whose own 16dp padding sits inside the same
                // outer column.
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    AppText(textWrapper.headerTitle, YettelTheme.typography.heading4)
                    Spacer(Modifier.height(12.dp))
                    // The first row shows the plan's full name with its commitment info. The
                    // second row uses ctnText as its label and the msisdn as its value.
                    OrderDetail(R.drawable.tariff_add_ons, uiModel.fullName, uiModel.commitmentInfo, localize(OffersAccessibilityKey.OLIVIA_PHONE))
                    Spacer(Modifier.height(12.dp))
                    OrderDetail(R.drawable.customer_number, textWrapper.ctnText, uiModel.msisdn, localize(OffersAccessibilityKey.OLIVIA_PHONE))
                }
                // commitmentInfo is passed as loyaltyType, so the same value appears both here and
                // in the first order row. Padding is applied before clip, so the rounded corners
                // shape the inset card rather than the outer padding area.
                OfferCardPrice(
                    price = uiModel.offerPrice,
                    loyaltyType = uiModel.commitmentInfo,
                    eComfort = uiModel.eComfort,
                    baseFeeText = textWrapper.baseFeeText,
                    currencyText = textWrapper.formattedCurrencyPerMonth,
                    selectButtonText = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .clip(RoundedCornerShape(16.dp)),
                    originalPrice = uiModel.originalPrice
                )
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The wrapping column's 16dp padding aligns the documents entry with the 32dp
                    // inset used by the order details and price card.
                    Documents(
                        onShowDocumentsClick, textWrapper.documentsText
                    )
                }
                // The inflation and legal texts sit only inside the outer 16dp padding, so they
                // are indented less than the blocks above them.
                Spacer(Modifier.height(24.dp))
                AppText(textWrapper.inflationText, YettelTheme.typography.bodycopy5Highlighted)
                Spacer(Modifier.height(24.dp))
                AppText(uiModel.legalNotice, YettelTheme.typography.bodycopy5)
            }
            // This column follows the weighted scroll column in the parent Column and is not part
            // of the scroll, so the divider and button stay at the bottom of the screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = YettelTheme.colors.background.fullPage.copy(alpha = 0.8f)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HorizontalDivider()
                // The button fills the width minus its 16dp padding, and a tap goes straight to
                // onConfirmClick.
                AppButton(
                    buttonConfig = ButtonConfig(
                        buttonType = ButtonType.FullWidth(textWrapper.confirmButtonText),
                        buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
                    ),
                    onClick = onConfirmClick,
                    modifier = Modifier.padding(16.dp)
                )
            }
        }
    }
}

/**
 * PreviewLightDark renders one light and one dark preview for each model that OfferDetailsProvider
 * supplies.
 */
@PreviewLightDark
@Composable
private fun PlanDetailsBodyPreview(
    @PreviewParameter(provider = OfferDetailsProvider::class)
    model: DetailsUiModel
) {
    val wrapper = PlanDetailsTextWrapper(
        loadingText = "Betöltés folyamatban ...",
        topBarTitle = "Új tarifád",
        headerTitle = "",
        selectButtonText = "Tarifacsomag váltás",
        ctnText = "",
        eComfortText = "Ft helyett",
        baseFeeText = "e-komfort csomaggal",
        loyaltyText = "11 hónap hűséggel",
        formattedCurrencyPerMonth = "Ft<br>/hó",
        documentsText = "Dokumentumok",
        backButtonText = "Vissza",
        inflationText = "",
        confirmButtonText = "+36200000000",
        )
    // Passing isSystemInDarkTheme lets each preview's light or dark mode choose the matching theme
    // colours.
    YettelTheme(isSystemInDarkTheme()) {
        PlanDetailsBody(
            textWrapper = wrapper,
            onBackClick = {},
            uiModel = model,
            onConfirmClick = {},
            onShowDocumentsClick = {},
            onPageVisit = {}
        )
    }
}
