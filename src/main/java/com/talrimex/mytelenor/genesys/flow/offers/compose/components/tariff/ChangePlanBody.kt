/*
 * Renders the plan-change screen: a top app bar with a back action, a header naming the
 * subscriber's number when one is known, a horizontally paged row of offer cards with a page
 * indicator, and a help link. The pager's page count comes from uiModel.offers. The current page
 * is reported through onCardChange each time it changes. Back, card selection and contact
 * navigation are handed to the caller's lambdas. A light/dark preview renders the body with sample
 * Hungarian texts and offers from OffersProvider.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import app.core.PagerIndicator
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff.offercard.OfferCard
import com.talrimex.mytelenor.genesys.flow.offers.compose.previewdata.OffersProvider
import com.talrimex.mytelenor.genesys.flow.offers.compose.screen.tariff.ChangePlanTextWrapper
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.OffersUiModel
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.custom.topappbar.TopAppBarAccessibilityKey

/**
 * The only state held here is pager and scroll position; the caller owns navigation and selection.
 * The positions passed to onSelectOfferClick and onCardChange are zero-based indices into
 * uiModel.offers.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChangePlanBody(
    textWrapper: ChangePlanTextWrapper,
    uiModel: OffersUiModel,
    onBackClick: () -> Unit,
    onSelectOfferClick: (position: Int) -> Unit,
    onNavigateToContact: () -> Unit,
    onCardChange: (position: Int) -> Unit,
) {
    // The page count is read through a lambda, so a recomposition with a different offers list
    // changes the pager's size. With an empty list there are zero pages, and the pager and
    // indicator show nothing.
    val pagerState = rememberPagerState { uiModel.offers.size }
    Scaffold(
        topBar = {
            TopAppBar(
                TopAppBarProps(
                    title = textWrapper.topBarTitle,
                    backButtonContentDescription = localize(TopAppBarAccessibilityKey.OLIVIA_BACK_ARROW),
                    onBackClick = onBackClick,
                )
            )
        },
        containerColor = YettelTheme.colors.background.base,
    ) { paddingValues ->
        LaunchedEffect(pagerState.currentPage) {
            // The effect is keyed on currentPage, so it restarts on each page change. onCardChange
            // therefore runs once with 0 on first composition and again for every new current
            // page.
            onCardChange(pagerState.currentPage)
        }
        // Scaffold padding is applied before verticalScroll, so the bar insets stay outside the
        // scrolling area. The whole body scrolls vertically while the pager inside it scrolls
        // horizontally.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        )
        {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 32.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start

            ) {
                AppText(
                    textWrapper.headerTitle,
                    textStyle = YettelTheme.typography.heading4
                )
                // With a non-null msisdn, the subtitle is followed by a space and the number
                // formatted by phoneNumberFormat, which is given a no-break space as its argument.
                // With a null msisdn, the subtitle is shown alone.
                AppText(
                    text = uiModel.msisdn?.let { "${textWrapper.headerSubtitle} ${it.phoneNumberFormat("\u00a0")}" }
                        ?: textWrapper.headerSubtitle,
                    textStyle = YettelTheme.typography.bodycopy6
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Pages are a fixed 324.dp wide with 16.dp padding at the start only. On a screen
                // wider than 340.dp, part of the next card shows at the end. Each card's button
                // reports its own page index, not the pager's current page.
                HorizontalPager(
                    state = pagerState, contentPadding = PaddingValues(start = 16.dp),
                    pageSize = PageSize.Fixed(324.dp)
                ) { page ->
                    OfferCard(
                        offerDetailsUiModel = uiModel.offers[page], baseFeeText = textWrapper.baseFeeText,
                        detailsText = textWrapper.moreDetailsText,
                        formattedCurrencyPerMonthText = textWrapper.formattedCurrencyPerMonth,
                        selectButtonText = textWrapper.selectButtonText,
                        onButtonClick = { onSelectOfferClick(page) },
                    )
                }
                // The indicator shares pagerState with the pager and reads currentPage through a
                // lambda, so it follows swipes without taking a separate position.
                PagerIndicator(
                    pageCount = uiModel.offers.size,
                    pageState = pagerState,
                    currentPage = { pagerState.currentPage },
                    selectedIndicatorColor = YettelTheme.colors.surface.defaultNavy,
                    unSelectedIndicatorColor = YettelTheme.colors.icon.disabled
                )
            }
            Spacer(modifier = Modifier.height(21.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The trailing space joins the two texts into one visible sentence, since the Row
                // adds no spacing between its children.
                AppText(
                    text = "${textWrapper.helpText1} ",
                    textStyle = YettelTheme.typography.bodycopy5
                )
                // Only this second text is clickable, and it leads to the contact flow.
                AppText(
                    text = textWrapper.helpText2,
                    textStyle = YettelTheme.typography.link2,
                    onClick = {
                        onNavigateToContact()
                    }
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun ChangePlanScreenNoOfferPreview(@PreviewParameter(OffersProvider::class) model: OffersUiModel) {
    // The no-offer, loading, back, e-comfort and loyalty texts are not read by ChangePlanBody.
    // Only the header, card, top bar and help fields affect this preview.
    val chargeWrapper = ChangePlanTextWrapper(
        loadingText = "Betöltés folyamatban ...",
        backButtonText = "Vissza",
        topBarTitle = "Tarifacsomag váltás",
        headerTitle = "Válts kedvezőbb csomagra!",
        headerSubtitle = "Az alábbi ajánlatok érhetők el a kiválasztott telefonszámon:",
        moreDetailsText = "További részletek",
        selectButtonText = "Kiválasztom",
        helpText1 = "Elakadtál?",
        helpText2 = "Itt tudsz segítséget kérni",
        baseFeeText = "Ft helyett",
        eComfortText = "e-comfort csomaggal",
        loyaltyText = "11 hónap hűséggel",
        formattedCurrencyPerMonth = "Ft<br>/hó",
        noOfferTitle = "",
        noOfferText = "",
        noOfferButtonText = ""
    )
    YettelTheme(
        darkTheme = isSystemInDarkTheme()
    ) {
        // The empty trailing lambda is the onCardChange argument, so page changes in the preview
        // do nothing.
        ChangePlanBody(
            textWrapper = chargeWrapper,
            uiModel = model,
            onBackClick = {},
            onSelectOfferClick = {},
            onNavigateToContact = {}) {

        }

    }

}
