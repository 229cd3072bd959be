/*
 * Shows the prize-draw landing page for the view model's ui state and records a page visit and
 * screen views. NetvillePrizeLandingScreen collects the state, starts the tracking effects and
 * resolves every text key into a NetvilleLandingTextWrapper. It then hands the state, callbacks
 * and a translate lambda to NetvillePrizeLandingScreenContent, which shows an error screen with
 * retry, a loader, or the Success layout. In that layout Data puts a scrollable Body above a
 * pinned Footer button, and Body and Top pass each CMS key of the PrizeDraw through translate
 * before showing it.
 */
package com.talrimex.mytelenor.genesys.view.compose.netvilleprize

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePreviewHandler
import coil3.compose.LocalAsyncImagePreviewHandler
import coil3.compose.asPainter
import coil3.ColorImage


import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.exponea.event.pagevisit.PageVisitEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.deeplink.NativeAppDeeplink
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeDraw
import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeGameLink
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.loader.AnimatedLoader
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.screens.GeneralInfoNonScaffoldScreen
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.ui.custom.topappbar.TopAppBarAccessibilityKey
import com.talrimex.mytelenor.genesys.view.compose.netvilleprize.components.LinkFlekk
import com.talrimex.mytelenor.genesys.viewmodel.netvilleprize.NetvillePrizeLandingViewModel

/**
 * Title sent with the page-visit event, together with the deep link's full URI.
 */
private const val PAGE_TITLE = "Emirates"

/**
 * Connects the view model to the stateless content: the retry action calls
 * viewModel.getPrizeGame(), and the back action on the error screen reuses onBackPress.
 */
@Composable
fun NetvillePrizeLandingScreen(
    viewModel: NetvillePrizeLandingViewModel,
    onBackPress: () -> Unit,
    onClickSignUp: () -> Unit,
    onClickLink: (PrizeGameLink) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED. Each new value recomposes the screen
    // and restarts the effect below that is keyed on uiState.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so this runs once each time the screen enters composition, not on every
    // recomposition; each run builds a new TrackEventUseCase.
    LaunchedEffect(Unit) {
        TrackEventUseCase().invoke(PageVisitEvent(NativeAppDeeplink.NETVILLE_PRIZE.fullURI, PAGE_TITLE))
    }

    // Logs a screen view for every state except loading
    LaunchedEffect(uiState) {
        // Error maps to the error screen name, Success to the landing name and Loading to null.
        // The effect restarts whenever uiState stops being equal to the last value, so Loading →
        // Error → Loading (retry) → Success logs one event for Error and one for Success.
        val screenName = when (uiState) {
            NetvillePrizeLandingUiState.Error -> ScreenName.PHONEBAG_ERROR_FULL_SCREEN
            NetvillePrizeLandingUiState.Loading -> null
            is NetvillePrizeLandingUiState.Success -> ScreenName.PHONEBAG_LANDING
        }
        // Loading gives null, so no screen view is logged while data is in flight.
        if (screenName != null) {
            AnalyticsManager.logScreenViewEvent(screenName)
        }
    }

    // All strings are resolved here, so the content below gets plain text. This keeps it free of
    // lookups and lets the preview pass literals instead.
    val textWrapper = NetvilleLandingTextWrapper(
        giveawayHeader = NetvillePrizeKeys.GIVEAWAY_HEADER.localize(),
        giveawaySignupButton = NetvillePrizeKeys.NETVILLE_SIGNUP_BUTTON.localize(),
        newGameButton = NetvillePrizeKeys.NETVILLE_NEW_GAME_BUTTON.localize(),
        acceptButtonText = NetvillePrizeKeys.NETVILLE_ACCEPT_PRIZE_BUTTON.localize(),
        dismissButtonText = NetvillePrizeKeys.NETVILLE_DISMISS_PRIZE_BUTTON.localize(),
        popupTitle = NetvillePrizeKeys.NETVILLE_POPUP_TITLE.localize(),
        popupTxt = NetvillePrizeKeys.NETVILLE_POPUP_TXT.localize(),
        loaderDescription = NetvillePrizeKeys.LOADING_TXT.localize(),
        errorTitle = NetvillePrizeKeys.NETVILLE_ERROR_TITLE.localize(),
        errorDescription = NetvillePrizeKeys.NETVILLE_ERROR_TXT.localize(),
        errorPrimaryButtonText = NetvillePrizeKeys.NETVILLE_ERROR_POPUP_BTN.localize(),
        errorSecondaryButtonText = NetvillePrizeKeys.NETVILLE_ERROR_BACK_BTN.localize(),
    )

    AppTheme {
        // The CMS keys carried by the PrizeDraw are only known at runtime, so they are resolved
        // lazily through this lambda rather than in the wrapper.
        val localization = DependencyFactory.localisationManager
        val translate: (String) -> String = { localization.getText(it) }

        NetvillePrizeLandingScreenContent(
            state = uiState,
            onBackPress = onBackPress,
            onClickSignUp = onClickSignUp,
            onClickLink = onClickLink,
            onRetry = { viewModel.getPrizeGame() },
            onErrorBack = onBackPress,
            wrapper = textWrapper,
            translate = translate
        )
    }
}

/**
 * Depends only on its arguments, with no view model or global state read for data, which lets the
 * preview render each state directly.
 */
@Composable
private fun NetvillePrizeLandingScreenContent(
    state: NetvillePrizeLandingUiState,
    onBackPress: () -> Unit,
    onClickSignUp: () -> Unit,
    onClickLink: (PrizeGameLink) -> Unit,
    onRetry: () -> Unit,
    onErrorBack: () -> Unit,
    wrapper: NetvilleLandingTextWrapper,
    translate: (String) -> String,
) {
    // With the class as content key, a transition animates only when the state type changes, such
    // as Loading to Success. A new Success with a different draw updates the same slot without
    // animating. Inside the lambda, uiState is the state being shown, not necessarily the latest
    // one.
    AnimatedContent(state, contentKey = { it::class }) { uiState ->
        Scaffold(
            topBar = {
                if (uiState is NetvillePrizeLandingUiState.Success) {
                    // The top bar and its back arrow appear only on Success. Error and Loading
                    // fill the screen without it, so leaving the error screen goes through its
                    // secondary button.
                    TopAppBar(
                        TopAppBarProps(
                            wrapper.giveawayHeader,
                            backButtonContentDescription = TopAppBarAccessibilityKey.OLIVIA_BACK_ARROW.localize(),
                            onBackClick = onBackPress
                        )
                    )
                }
            },
            containerColor = YettelTheme.colors.background.base
        ) { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding), contentAlignment = Alignment.TopStart) {
                when (uiState) {
                    NetvillePrizeLandingUiState.Error -> {
                        // The primary button retries the fetch and the secondary button navigates
                        // back.
                        GeneralInfoNonScaffoldScreen(
                            imageRes = R.drawable.error,
                            title = wrapper.errorTitle,
                            primaryButtonText = wrapper.errorPrimaryButtonText,
                            onPrimaryButtonClick = onRetry,
                            body = wrapper.errorDescription,
                            secondaryButtonText = wrapper.errorSecondaryButtonText,
                            onSecondaryButtonClick = onErrorBack
                        )
                    }

                    NetvillePrizeLandingUiState.Loading -> {
                        // Fills the padded box and paints the full-page background; darkTheme
                        // comes from ThemeManager rather than from the composition's theme.
                        AnimatedLoader(
                            description = wrapper.loaderDescription,
                            modifier = Modifier
                                .background(YettelTheme.colors.background.fullPage)
                                .fillMaxSize(),
                            darkTheme = ThemeManager.isDark()
                        )
                    }

                    is NetvillePrizeLandingUiState.Success -> {
                        // uiState is smart-cast to Success here, so its prizeDraw can be read.
                        Data(
                            onSignUp = onClickSignUp,
                            onLinkClick = onClickLink,
                            draw = uiState.prizeDraw,
                            signupText = wrapper.giveawaySignupButton,
                            translate = translate
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun Data(
    onSignUp: () -> Unit,
    onLinkClick: (PrizeGameLink) -> Unit,
    draw: PrizeDraw,
    signupText: String,
    modifier: Modifier = Modifier,
    translate: (String) -> String,
) {
    // Column measures unweighted children first, so the Footer gets its natural height. Body's
    // weight(1f) then gives it all remaining height, keeping the button pinned while the body
    // scrolls.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Body(
            onLinkClick = onLinkClick,
            draw = draw,
            modifier = Modifier.weight(1f),
            translate = translate,
        )
        Footer(
            onSignUp = onSignUp, signupText = signupText
        )
    }
}

@Composable
private fun Footer(
    onSignUp: () -> Unit,
    signupText: String,
) {
    // The full-page background with SPACING_4 padding sets the button apart from the scrolling
    // body above it.
    Box(
        modifier = Modifier
            .background(YettelTheme.colors.background.fullPage)
            .padding(Dimension.SPACING_4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        AppButton(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(label = signupText),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
            ),
            onClick = onSignUp
        )
    }
}

@Composable
private fun Body(
    onLinkClick: (PrizeGameLink) -> Unit,
    draw: PrizeDraw,
    modifier: Modifier = Modifier,
    translate: (String) -> String
) {
    // verticalScroll comes after the padding, so the horizontal inset stays fixed and only the
    // inner content scrolls; fillMaxHeight fills the height granted by the parent's weight.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .padding(horizontal = Dimension.SPACING_4.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The image URL is passed separately even though it comes from the same draw.
        Top(draw.prizeGameImageUrl, draw, translate)

        // One LinkFlekk per link, in list order; an empty list shows none. A click passes the
        // whole PrizeGameLink up, not just its label.
        draw.links.forEach { link ->
            LinkFlekk(text = translate(link.linkNameCms), onClick = { onLinkClick(link) })
        }

        // Consent text is centred, with an extra SPACING_8 bottom gap so it does not sit right on
        // the footer.
        AppText(
            text = translate(draw.consentCms), textStyle = YettelTheme.typography.bodycopy7, modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimension.SPACING_4.dp)
                .padding(bottom = Dimension.SPACING_8.dp),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun Top(imageUrl: String, draw: PrizeDraw, translate: (String) -> String) {
    // Modifier order sets the layout: the first padding adds a gap above the rounded card,
    // background paints the card, and the last padding insets its content.
    Column(
        modifier = Modifier
            .padding(top = Dimension.SPACING_6.dp)
            .fillMaxWidth()
            .background(YettelTheme.colors.background.fullPage, RoundedCornerShape(Dimension.SPACING_2.dp))
            .padding(Dimension.SPACING_4.dp),
        verticalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A null contentDescription marks the image as decorative, so screen readers skip it.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )

        // The title key is nullable. If it is null, translate is not called and an empty heading
        // is drawn, which still takes a spacedBy gap.
        val title = draw.prizeGameTitleCms?.let { translate(it) } ?: ""

        AppText(
            text = title,
            textStyle = YettelTheme.typography.heading3,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )

        AppText(
            text = translate(draw.prizeGameDescriptionCms),
            textStyle = YettelTheme.typography.bodycopy6,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )

        // Separates the prize description from the draw details below.
        Divider(thickness = 1.dp, color = YettelTheme.colors.surface.dividerColor)

        // The nested Column drops the outer SPACING_4 spacing so the draw details can use the
        // smaller explicit Space gaps (SPACING_2, SPACING_1).
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            AppText(
                text = translate(draw.prizeGameDrawDescriptionCms),
                textStyle = YettelTheme.typography.bodycopy6,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )

            Space(Modifier.height(Dimension.SPACING_2.dp))

            AppText(
                text = translate(draw.prizeGameDrawDateCms),
                textStyle = YettelTheme.typography.heading4,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )

            Space(Modifier.height(Dimension.SPACING_1.dp))

            AppText(
                text = translate(draw.prizeGameDrawInfoCms),
                textStyle = YettelTheme.typography.bodycopy6,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
}


/**
 * PreviewLightDark renders light and dark variants, and the parameter provider adds one render for
 * each state it supplies.
 */
@PreviewLightDark
@Composable
private fun NetvillePrizeLandingScreenDarkPreview(
    @PreviewParameter(NetvillePrizeLandingUiStateProvider::class) state: NetvillePrizeLandingUiState
) {
    val color = RawColor.lime400
    PreviewWrapper {

        // Returns a Loading state holding a solid 1920×1080 colour painter, so the image area has
        // a size in previews without any network loading.
        val customHandler = AsyncImagePreviewHandler { _, request ->
            val painter = ColorImage(color.toArgb(), 1920, 1080).asPainter(request.context)

            AsyncImagePainter.State.Loading(painter)
        }

        val wrapper =
            NetvilleLandingTextWrapper(
                giveawayHeader = "Prize Draw",
                giveawaySignupButton = "Enter",
                newGameButton = "New game",
                acceptButtonText = "Go to coupons",
                dismissButtonText = "Back",
                popupTitle = "You’ve successfully registered — your gift is a 5% discount on accessories!",
                popupTxt = "You can redeem your coupon online or in Acme stores. Not combinable with other discounts. See details on the Coupons page.",
                loaderDescription = "Loading…",
                errorTitle = "Oops!",
                errorDescription = "A technical error occurred. Please try again.",
                errorPrimaryButtonText = "Retry",
                errorSecondaryButtonText = "Back to Dashboard"
            )

        // Installs the handler for every AsyncImage inside, including the one in Top.
        CompositionLocalProvider(LocalAsyncImagePreviewHandler provides customHandler) {
            // The identity translate shows the provider's draw fields exactly as they are, without
            // looking up any keys.
            NetvillePrizeLandingScreenContent(
                state = state,
                onBackPress = {},
                onClickSignUp = {},
                onClickLink = {},
                translate = { it },
                onRetry = {},
                onErrorBack = {},
                wrapper = wrapper
            )
        }
    }
}
