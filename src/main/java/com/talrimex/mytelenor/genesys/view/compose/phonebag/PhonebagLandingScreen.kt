/*
 * Renders a prize-draw landing screen from a view model's UI state, switching between a loader, a
 * full-page error with retry, and the draw details with a sign-up button. The public entry point
 * collects the state with lifecycle awareness, logs a screen-view analytics event when the state
 * changes, resolves the fixed strings into a text wrapper and hands everything to a stateless
 * content composable. That composable overlays a success or error dialog based on the sign-up
 * result and builds the page through Data, Body, Top and Footer, which pass the draw and a
 * translate function down. Retry and clearing the sign-up result call back into the view model,
 * while the other actions go to the caller's callbacks. A preview drives the same content
 * composable with fixed strings, an identity translate and a placeholder image handler.
 */
package com.talrimex.mytelenor.genesys.view.compose.phonebag

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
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
import coil3.ColorImage
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePreviewHandler
import coil3.compose.LocalAsyncImagePreviewHandler
import coil3.compose.asPainter
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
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
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.custom.topappbar.TopAppBarAccessibilityKey
import com.talrimex.mytelenor.genesys.view.compose.ErrorDialogComposable
import com.talrimex.mytelenor.genesys.view.compose.phonebag.components.LinkFlekk
import com.talrimex.mytelenor.genesys.viewmodel.phonebag.PhonebagLandingViewModel

/**
 * Entry point that binds the view model to the stateless content; navigation-style actions are
 * left to the caller, while retry and sign-up reset are wired straight to view model methods.
 */
@Composable
fun PhonebagLandingScreen(
    viewModel: PhonebagLandingViewModel,
    onBackPress: () -> Unit,
    onClickSignUp: () -> Unit,
    onClickLink: (PrizeGameLink) -> Unit,
    onClickAcceptPrize: () -> Unit,
    onClickDismissPrize: () -> Unit,
) {
    // Collection pauses while the lifecycle is below started, so the screen only reacts to state
    // while visible.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on the state, so the effect restarts and logs again each time a state not equal to the
    // previous one is collected.
    LaunchedEffect(state) {
        AnalyticsManager.logScreenViewEvent(
            when (state) {
                PhonebagLandingUiState.Error -> ScreenName.PHONEBAG_ERROR_FULL_SCREEN
                // Loading maps to null, and the elvis below then returns from the effect, so no
                // screen view is logged while loading.
                PhonebagLandingUiState.Loading -> null
                is PhonebagLandingUiState.Success -> ScreenName.PHONEBAG_LANDING
            } ?: return@LaunchedEffect
        )
    }
    // Built on every recomposition of this function; each field is a localized fixed key, unlike
    // the draw's CMS keys, which are translated later through the translate lambda.
    val textWrapper = PhonebagLandingTextWrapper(
        giveawayHeader = PhonebagKeys.PHONEBAG_GIVEAWAY_HEADER.localize(),
        giveawaySignupButton = PhonebagKeys.PHONEBAG_SIGNUP_BUTTON.localize(),
        acceptButtonText = PhonebagKeys.PHONEBAG_ACCEPT_PRIZE_BUTTON.localize(),
        dismissButtonText = PhonebagKeys.PHONEBAG_DISMISS_PRIZE_BUTTON.localize(),
        popupTitle = PhonebagKeys.PHONEBAG_POPUP_TITLE.localize(),
        popupTxt = PhonebagKeys.PHONEBAG_POPUP_TXT.localize(),
        loaderDescription = PhonebagKeys.PHONEBAG_LOADING_TXT.localize(),
        errorTitle = PhonebagKeys.PHONEBAG_ERROR_TITLE.localize(),
        errorDescription = PhonebagKeys.PHONEBAG_ERROR_TXT.localize(),
        errorPrimaryButtonText = PhonebagKeys.PHONEBAG_ERROR_TRYAGAIN_BTN.localize(),
        errorSecondaryButtonText = PhonebagKeys.PHONEBAG_ERROR_BACK_BTN.localize(),
        errorPopupTitle = PhonebagKeys.PHONEBAG_ERROR_POPUP_TITLE.localize(),
        errorPopupDescription = PhonebagKeys.PHONEBAG_ERROR_POPUP_TXT.localize(),
        errorPopupPrimaryButtonText = PhonebagKeys.PHONEBAG_ERROR_POPUP_BTN.localize(),
    )
    // The theme follows ThemeManager rather than the system setting, unlike the preview at the end
    // of the file.
    YettelTheme(
        darkTheme = ThemeManager.isDark()
    ) {
        // Its getText backs the translate lambda, which resolves the CMS keys carried by the prize
        // draw and its links.
        val localizationManager = DependencyFactory.localisationManager
        PhonebagScreenContent(
            state = state,
            onBackPress = onBackPress,
            onClickSignUp = onClickSignUp,
            onClickLink = onClickLink,
            translate = {localizationManager.getText(it)},
            onClickAcceptPrize = onClickAcceptPrize,
            onClickDismissPrize = onClickDismissPrize,
            onRetry = viewModel::getPrizeGame,
            onErrorBack = onBackPress,
            onClearSignUp = viewModel::clearSignUpState,
            wrapper = textWrapper
        )
    }
}

/**
 * Stateless rendering of a given state, shared by the real screen and the preview so both draw the
 * same layout.
 */
@Composable
private fun PhonebagScreenContent(
    state: PhonebagLandingUiState,
    onBackPress: () -> Unit,
    onClickSignUp: () -> Unit,
    onClickLink: (PrizeGameLink) -> Unit,
    translate: (String) -> String,
    onClickAcceptPrize: () -> Unit,
    onClickDismissPrize: () -> Unit,
    onRetry: () -> Unit,
    onErrorBack: () -> Unit,
    onClearSignUp: () -> Unit,
    wrapper: PhonebagLandingTextWrapper,
) {
    // isSignUpSuccess is a nullable Boolean: null shows no dialog, true shows the success dialog
    // here and false shows the error dialog below; comparing with == true and == false keeps null
    // out of both branches.
    if (state is PhonebagLandingUiState.Success && state.isSignUpSuccess == true) {
        PhonebagSignUpSuccessDialog(
            title = wrapper.popupTitle,
            description = wrapper.popupTxt,
            acceptButtonText = wrapper.acceptButtonText,
            onClickAccept = onClickAcceptPrize,
            dismissButtonText = wrapper.dismissButtonText,
            onDismiss = onClickDismissPrize,
        )
    }
    // Both dismissing and pressing the primary button call onClearSignUp, so either path hands the
    // sign-up result back to the view model.
    if (state is PhonebagLandingUiState.Success && state.isSignUpSuccess == false) {
        ErrorDialogComposable(
            onDismiss = onClearSignUp,
            iconRes = R.drawable.error,
            title = wrapper.errorPopupTitle,
            description = wrapper.errorPopupDescription,
            primaryButtonText = wrapper.errorPopupPrimaryButtonText,
            onPrimaryButtonClick = onClearSignUp,
        )
    }

    // Content is only animated when the state type changes
    AnimatedContent(targetState = state, contentKey = { it::class }) { state ->
        Scaffold(
            topBar = {
                when (state) {
                    is PhonebagLandingUiState.Success -> TopAppBar(
                        props = TopAppBarProps(
                            title = wrapper.giveawayHeader,
                            backButtonContentDescription = TopAppBarAccessibilityKey.OLIVIA_BACK_ARROW.localize(),
                            onBackClick = onBackPress,
                        )
                    )

                    else -> {}
                }
            },
            containerColor = YettelTheme.colors.background.base
        ) { paddingValue ->
            Box(modifier = Modifier.padding(paddingValue), contentAlignment = Alignment.TopStart) {
                // Exhaustive over the three state kinds; only Success also gets a top bar, so
                // Error and Loading fill the page without one.
                when (state) {
                    // Primary button retries by calling getPrizeGame on the view model; the
                    // secondary button takes the same back action as the top bar.
                    PhonebagLandingUiState.Error ->
                        GeneralInfoNonScaffoldScreen(
                            imageRes = R.drawable.error,
                            title = wrapper.errorTitle,
                            primaryButtonText = wrapper.errorPrimaryButtonText,
                            onPrimaryButtonClick = onRetry,
                            secondaryButtonText = wrapper.errorSecondaryButtonText,
                            body = wrapper.errorDescription,
                            onSecondaryButtonClick = onErrorBack
                        )

                    // The loader is themed from ThemeManager directly instead of reading the
                    // surrounding theme, matching the choice made for YettelTheme above.
                    PhonebagLandingUiState.Loading -> {
                        AnimatedLoader(
                            description = wrapper.loaderDescription,
                            modifier = Modifier
                                .background(YettelTheme.colors.background.fullPage)
                                .fillMaxSize(),
                            darkTheme = ThemeManager.isDark()
                        )
                    }

                    is PhonebagLandingUiState.Success -> {
                            // The draw comes from this lambda's own state parameter, which
                            // AnimatedContent supplies, so an outgoing Success keeps its own data
                            // while it animates out.
                            Data(
                                onClickSignUp = onClickSignUp,
                                onClickLink = onClickLink,
                                draw = state.prizeDraw,
                                buttonText = wrapper.giveawaySignupButton,
                                translate = translate
                            )
                    }
                }
            }
        }
    }
}

/**
 * Splits the page into a scrolling body and a fixed footer; the footer stays at the bottom because
 * the body takes the remaining height.
 */
@Composable
private fun Data(
    onClickSignUp: () -> Unit,
    onClickLink: (PrizeGameLink) -> Unit,
    draw: PrizeDraw,
    buttonText: String,
    modifier: Modifier = Modifier,
    translate: (String) -> String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Weight 1f gives the body all height not used by the footer, so long content scrolls
        // inside it instead of pushing the button off screen.
        Body(
            draw = draw,
            modifier = Modifier.weight(1f),
            translate = translate,
            onClickLink = onClickLink
        )
        // Measured at its own height after the weighted body, so the sign-up button is always
        // visible under the scroll area.
        Footer(buttonText = buttonText, onClick = onClickSignUp)
    }
}

/**
 * Scrollable column of the prize card, one row per link and the consent text, with every CMS key
 * passed through translate.
 */
@Composable
private fun Body(
    draw: PrizeDraw,
    modifier: Modifier = Modifier,
    translate: (String) -> String,
    onClickLink: (PrizeGameLink) -> Unit
) {
    // fillMaxHeight fills the weighted slot before verticalScroll is applied, so content shorter
    // than the slot leaves empty space and longer content scrolls.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .padding(horizontal = Dimension.SPACING_4.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The image URL is passed separately from the draw, even though Top also receives the draw
        // itself.
        Top(imageUrl = draw.prizeGameImageUrl, draw, translate)
        // One link row per entry in list order; an empty list renders no rows, and each click
        // passes the whole link object back.
        draw.links.forEach { link ->
            LinkFlekk(text = translate(link.linkNameCms), onClick = { onClickLink(link) })
        }
        // A null consent key is still passed to translate, as an empty string, unlike the null
        // title in Top, which skips translate.
        AppText(
            text = translate(draw.consentCms?: ""),
            textStyle = YettelTheme.typography.bodycopy7,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimension.SPACING_4.dp)
                .padding(bottom = Dimension.SPACING_8.dp),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Rounded card holding the prize image, title, description and draw details, all centred
 * horizontally.
 */
@Composable
private fun Top(
    imageUrl: String?,
    draw: PrizeDraw,
    translate: (String) -> String,
) {
    // Padding is applied both before and after the background, so the first gives outer top
    // spacing and the second insets the content inside the rounded card.
    Column(
        modifier = Modifier
            .padding(top = Dimension.SPACING_6.dp)
            .fillMaxWidth()
            .background(
                color = YettelTheme.colors.background.fullPage,
                shape = RoundedCornerShape(Dimension.SPACING_2.dp)
            )
            .padding(Dimension.SPACING_4.dp),
        verticalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image fills the card width and has no content description, so accessibility services
        // treat it as decorative.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
        // A null title key yields empty text without calling translate.
        AppText(
            text = draw.prizeGameTitleCms?.let { translate(it) } ?: "",
            textStyle = YettelTheme.typography.heading3,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )

        // The description key is not null-checked, so it is translated directly.
        AppText(
            text = translate(draw.prizeGameDescriptionCms),
            textStyle = YettelTheme.typography.bodycopy6,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        // 1 dp line separating the prize description from the draw details.
        Divider(
            color = YettelTheme.colors.surface.dividerColor,
            thickness = 1.dp,
        )
        // Inner column groups the draw texts so the fixed spacers below apply between them instead
        // of the card's SPACING_4 gap.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Draw description, date and info are each translated without a null check.
            AppText(
                text = translate(draw.prizeGameDrawDescriptionCms),
                textStyle = YettelTheme.typography.bodycopy6,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            // SPACING_2 gap above the date, which is styled as a heading.
            Space(Modifier.height(Dimension.SPACING_2.dp))
            AppText(
                text = translate(draw.prizeGameDrawDateCms),
                textStyle = YettelTheme.typography.heading4,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            // SPACING_1 gap, smaller than the one above, placed between the date and its extra
            // info.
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
 * Full-width primary button on the full-page background, padded on every side by SPACING_4.
 */
@Composable
private fun Footer(buttonText: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .background(YettelTheme.colors.background.fullPage)
            .padding(Dimension.SPACING_4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Large primary style; the click goes straight to the sign-up callback with no local
        // state.
        AppButton(
            ButtonConfig(
                ButtonType.FullWidth(buttonText),
                YettelTheme.styles.buttonStyle.primary.default.large
            ),
            onClick
        )
    }
}

/**
 * Renders once per state from the provider, in both light and dark mode.
 */
@PreviewLightDark
@Composable
private fun PhonebagLandingScreenDarkPreview(
    @PreviewParameter(PhonebagLandingUiStateProvider::class) state: PhonebagLandingUiState,
) {
    // Fixed strings stand in for localized keys, so the preview needs no localization lookup.
    val textWrapper = PhonebagLandingTextWrapper(
        giveawayHeader = "Prize Draw",
        giveawaySignupButton = "Enter",
        acceptButtonText = "Go to coupons",
        dismissButtonText = "Back",
        popupTitle = "You’ve successfully registered — your gift is a 5% discount on accessories!",
        popupTxt = "You can redeem your coupon online or in Acme stores. Not combinable with other discounts. See details on the Coupons page.",
        loaderDescription = "Loading…",
        errorTitle = "Oops!",
        errorDescription = "A technical error occurred. Please try again.",
        errorPrimaryButtonText = "Retry",
        errorSecondaryButtonText = "Back to Dashboard",
        errorPopupTitle = "Oops!",
        errorPopupDescription = "A technical error occurred. Please try again.",
        errorPopupPrimaryButtonText = "Understood"
    )
    // Uses isSystemInDarkTheme so the light and dark previews differ; the live screen takes the
    // mode from ThemeManager instead.
    YettelTheme(isSystemInDarkTheme()) {
        // The handler replaces every AsyncImage request inside this block, including the prize
        // image in Top.
        CompositionLocalProvider(
            // Previews show a solid colour placeholder instead of loading images
            LocalAsyncImagePreviewHandler provides AsyncImagePreviewHandler { _, request ->
                val painter = ColorImage(
                    color = RawColor.lime400.toArgb(),
                    width = 1920,
                    height = 1080
                ).asPainter(request.context)
                // Reports a Loading state carrying the lime colour painter sized 1920 by 1080.
                AsyncImagePainter.State.Loading(painter)
            }
        ) {
            // Identity translate shows the provider's CMS keys as raw text, and all callbacks are
            // no-ops.
            PhonebagScreenContent(
                state = state,
                onBackPress = {},
                onClickSignUp = {},
                onClickLink = {},
                translate = { it },
                onClickAcceptPrize = {},
                onClickDismissPrize = {},
                onRetry = {},
                onErrorBack = {},
                onClearSignUp = {},
                wrapper = textWrapper
            )
        }
    }
}
