/*
 * Renders a product details screen from a caller-supplied state: a top bar with back navigation,
 * then one scrolling column whose first slot depends on the state, followed by an offer card and a
 * footer that appear in every state. The caller owns the state and both callbacks, and the screen
 * keeps no state of its own apart from scroll position. Loading shows the broadband card in its
 * loading form, Success fills it with the overview, and Error shows a feedback message whose
 * button calls the retry callback. The three previews render each of these states in light and
 * dark themes.
 */
package com.talrimex.mytelenor.genesys.details.productdetails.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.designsystem.components.feedback.statusfeedbackmessage.StatusFeedbackMessage
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.statusfeedbackmessage.StatusFeedbackType
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.components.offercard.OfferCard
import com.talrimex.mytelenor.genesys.designsystem.components.offercard.OfferCardConfig
import com.talrimex.mytelenor.genesys.designsystem.components.offercard.OfferCardSize
import com.talrimex.mytelenor.genesys.designsystem.components.offercard.OfferCardType
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.details.common.components.DetailsScreenFooter
import com.talrimex.mytelenor.genesys.details.productdetails.presentation.model.ProductDetailsScreenState
import com.talrimex.mytelenor.genesys.details.productdetails.presentation.ui.components.FixedBroadbandCard
import com.talrimex.mytelenor.genesys.domain.model.productoverview.FixedBroadbandProductOverview
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Stateless, so recomposing with a new state value is the only way to switch between loading,
 * content and error. The modifier applies to the Scaffold only, not to the inner column.
 */
@Composable
fun ProductDetailsScreen(
    state: ProductDetailsScreenState,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The column applies the Scaffold's inner padding first so content stays clear of the top bar,
    // then a 16 dp inset, then scrolling. Because both paddings come before verticalScroll, the
    // scroll viewport itself is inset rather than the padding scrolling away with the content.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                props = TopAppBarProps(
                    title = stringProvider(R.string.details_screen_title),
                    backButtonContentDescription = stringProvider(R.string.details_screen_back_button_content_description),
                    onBackClick = onBackClick
                )
            )
        },
        containerColor = YettelTheme.colors.background.base,
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(YettelTheme.dimensions.spacing.dp16)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp16),
                horizontalAlignment = Alignment.Start
            ) {
                // Only this slot changes with the state. The offer card and footer below are drawn
                // in every branch, including the else branch, which leaves this slot empty.
                when (state) {
                    is ProductDetailsScreenState.Success -> {
                        // The overview comes straight from the Success state, so the card shows
                        // whatever speed and serial values that state carries.
                        FixedBroadbandCard(overview = state.fixedBroadbandData)
                    }
                    is ProductDetailsScreenState.Loading -> {
                        // Called with no overview, so the card draws its loading appearance in the
                        // same place the Success content will appear.
                        FixedBroadbandCard(isLoading = true)
                    }
                    is ProductDetailsScreenState.Error -> {
                        // Retry is the only way out of this branch from inside the screen.
                        // Pressing the button calls onRetryClick, and the screen changes only when
                        // the caller supplies a new state.
                        StatusFeedbackMessage(
                            type = StatusFeedbackType.ERROR,
                            title = stringProvider(R.string.product_details_screen_error_title),
                            description = stringProvider(R.string.product_details_screen_error_message),
                            buttonText = stringProvider(R.string.product_details_screen_error_button_text),
                            onButtonClick = onRetryClick
                        )
                    }
                    else -> {}
                }

                // Built only from fixed string and drawable resources, so it looks the same in
                // every state. Its onClick is an empty lambda.
                OfferCard(
                    config = OfferCardConfig(
                        type = OfferCardType.NAVY,
                        size = OfferCardSize.SMALL,
                        title = stringProvider(R.string.product_details_offer_card_title),
                        description = stringProvider(R.string.product_details_offer_card_message),
                        buttonText = stringProvider(R.string.product_details_offer_card_button_text)
                    ),
                    creativeContent = {
                        Image(
                            painter = painterResource(R.drawable.offercard_img),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.Crop
                        )
                    },
                    onClick = {}
                )

                // The footer gets six empty lambdas passed by position, so none of its callbacks
                // triggers any action from this screen.
                DetailsScreenFooter({}, {}, {}, {}, {}, {})
            }
        }
    )
}

/**
 * PreviewLightDark renders this composable twice, once in the light theme and once in the dark
 * theme.
 */
@PreviewLightDark
@Composable
private fun ProductDetailsScreenSuccessPreview() {
    // FeaturePreviewWrapper supplies the surroundings the screen needs in a preview, since the
    // screen reads YettelTheme values and string resources.
    FeaturePreviewWrapper {
        ProductDetailsScreen(
            state = ProductDetailsScreenState.Success(
                fixedBroadbandData = FixedBroadbandProductOverview(
                    maxDownloadSpeed = "1 000 mbit/s",
                    maxUploadSpeed = "300 mbit/s",
                    modemSerialNumber = "T0300067402"
                )
            ),
            onBackClick = {},
            onRetryClick = {},
        )
    }
}

/**
 * The Loading state carries no data, so this preview shows only the card's loading form together
 * with the fixed offer card and footer.
 */
@PreviewLightDark
@Composable
private fun ProductDetailsScreenLoadingPreview() {
    FeaturePreviewWrapper {
        ProductDetailsScreen(
            state = ProductDetailsScreenState.Loading,
            onBackClick = {},
            onRetryClick = {}
        )
    }
}

/**
 * In this preview the retry button is connected to an empty lambda, so pressing it does nothing.
 */
@PreviewLightDark
@Composable
private fun ProductDetailsScreenErrorPreview() {
    FeaturePreviewWrapper {
        ProductDetailsScreen(
            state = ProductDetailsScreenState.Error,
            onBackClick = {},
            onRetryClick = {}
        )
    }
}
