/*
 * Renders a prize-draw sign-up bottom sheet as one of three screens: a loader, an error screen
 * with retry and back actions, or the draw details with sign-up and cancel buttons. The public
 * entry collects the view model's UI state, logs an analytics event when a successful state
 * carries a title key, resolves the button and error labels, and passes everything to a stateless
 * content function. That function receives a translate lambda for the CMS keys, so the preview can
 * pass identity and show raw keys. The success screen stacks a weighted, scrollable body above a
 * fixed footer, so the buttons stay visible while the body scrolls.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose.slicer

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil3.compose.AsyncImage

import coil3.annotation.ExperimentalCoilApi
import coil3.compose.LocalAsyncImagePreviewHandler

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.BottomSheetEvent
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeDraw
import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeGameLink
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.loader.AnimatedLoader
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.screens.GeneralInfoNonScaffoldScreen
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.model.SlicerSignUpUiState
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.viewModel.SlicerSignUpViewModel
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.view.compose.phonebag.components.LinkFlekk

/**
 * Row weights for the prize image and its text column in Top; weights are relative, so this pair
 * gives the image 3 parts and the text 7 parts of the width left after the spacing between them.
 */
private const val IMAGE_WEIGHT = 0.3F
private const val TEXT_BY_IMAGE_WEIGHT = 0.7F

/**
 * Entry point bound to the view model; callbacks pass through unchanged, and only retry is routed
 * back into the model, through getPrizeGame.
 */
@Composable
fun SlicerSignUpBottomSheet(
    model: SlicerSignUpViewModel,
    onBackPress: () -> Unit,
    onClickSignUp: () -> Unit,
    onClickCancel: () -> Unit,
    onClickLink: (PrizeGameLink) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value, so
    // the sheet redraws from current state on return.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Logs the bottom sheet view with the translated prize game title once the draw is loaded
    LaunchedEffect(uiState) {
        (uiState as? SlicerSignUpUiState.Success)?.prizeDraw?.prizeGameTitleCms?.let {
            // The effect is keyed on the whole state, so it reruns whenever a new state value
            // replaces the old one. Loading followed by Success logs once, but Success, then
            // Error, then a retried Success logs twice. Loading, Error and a Success with a null
            // title log nothing, and the key is translated first, so the event carries display
            // text.
            AnalyticsManager.logAppEvent(
                BottomSheetEvent(
                    DependencyFactory.localisationManager.getText(
                        it,
                    ),
                ),
            )
        }
    }
    // Labels are resolved here and bundled so the content function never localizes by itself,
    // which lets the preview supply fixed strings through the same wrapper.
    val wrapper = SlicerSignUpTextWrapper(
        SlicerKeys.SIGNUP_BUTTON.localize(),
        SlicerKeys.CANCEL_BUTTON.localize(),
        SlicerKeys.ERROR_TITLE.localize(),
        SlicerKeys.ERROR_TXT.localize(),
        SlicerKeys.ERROR_TRYAGAIN_BTN.localize(),
        SlicerKeys.ERROR_BACK_BTN.localize(),
    )
    // Mixing named and positional arguments compiles only because every named argument sits in its
    // declared slot; wrapper and modifier are the eighth and ninth parameters, so reordering the
    // signature breaks this call.
    SlicerSignUpScreenContent(
        uiState,
        onClickSignUp,
        onClickLink,
        translate = DependencyFactory.localisationManager::getText,
        onRetry = model::getPrizeGame,
        onBackPress = onBackPress,
        onClickCancel = onClickCancel,
        wrapper,
        modifier,
    )
}

/**
 * Renders once for each state that SlicerSignUpUiStateProvider supplies, in both light and dark
 * mode; fixed English labels replace the localized ones, and translate returns keys unchanged.
 */
@OptIn(ExperimentalCoilApi::class)
@Composable
@PreviewLightDark
private fun SlicerSignUpPreview(
    @PreviewParameter(SlicerSignUpUiStateProvider::class) uiState: SlicerSignUpUiState,
) {
    val wrapper = SlicerSignUpTextWrapper(
        "Enter",
        "Cancel",
        "Oops!",
        "A technical error occurred. Please try again.",
        "Retry",
        "Back to Dashboard",
    )
    // The theme follows the system dark setting, so the two renders from PreviewLightDark differ
    // in colours.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        // With this handler provided, AsyncImage takes its painter from the handler instead of
        // loading the URL.
        CompositionLocalProvider(
            LocalAsyncImagePreviewHandler provides SlicerSignUpPreviewImageHandler(),
        ) {
            // The positional no-op after the named translate lands in onRetry, and the next two
            // fill onBackPress and onClickCancel, by position.
            SlicerSignUpScreenContent(
                uiState,
                {},
                {},
                translate = { it },
                {},
                {},
                {},
                wrapper,
            )
        }
    }
}

/**
 * Stateless renderer that picks exactly one branch for the current state; the caller's modifier is
 * applied only to the outer Box.
 */
@Composable
private fun SlicerSignUpScreenContent(
    uiState: SlicerSignUpUiState,
    onClickSignUp: () -> Unit,
    onClickLink: (PrizeGameLink) -> Unit,
    translate: (String) -> String,
    onRetry: () -> Unit,
    onBackPress: () -> Unit,
    onClickCancel: () -> Unit,
    wrapper: SlicerSignUpTextWrapper,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier
            .background(YettelTheme.colors.background.base),
        contentAlignment = Alignment.TopStart,
    ) {
        when (uiState) {
            is SlicerSignUpUiState.Success -> {
                // Only this branch reads the draw, because only Success carries one; the wrapper
                // supplies its button labels.
                Data(
                    onClickSignUp = onClickSignUp,
                    onClickLink = onClickLink,
                    signUpText = wrapper.giveawaySignupButton,
                    cancelText = wrapper.giveawayCancelButton,
                    onClickCancel = onClickCancel,
                    draw = uiState.prizeDraw,
                    translate = translate,
                )
            }

            // Loading and Error are matched by equality against a single value, while Success is a
            // type check that exposes the draw.
            SlicerSignUpUiState.Loading -> {
                // The dark flag here comes from ThemeManager, not from isSystemInDarkTheme as in
                // the preview.
                AnimatedLoader(
                    "",
                    modifier = Modifier.background(YettelTheme.colors.background.fullPage),
                    darkTheme = ThemeManager.isDark(),
                )
            }

            SlicerSignUpUiState.Error -> {
                // The primary button retries through onRetry and the secondary leaves through
                // onBackPress; all texts come from the wrapper.
                GeneralInfoNonScaffoldScreen(
                    imageRes = R.drawable.error,
                    title = wrapper.errorTitle,
                    primaryButtonText = wrapper.errorPrimaryButtonText,
                    onPrimaryButtonClick = onRetry,
                    body = wrapper.errorDescription,
                    secondaryButtonText = wrapper.errorSecondaryButtonText,
                    onSecondaryButtonClick = onBackPress,
                )
            }
        }
    }
}

/**
 * The Column fills the sheet; Body takes weight 1, so it gets all the height left after Footer is
 * measured, which pins Footer to the bottom.
 */
@Composable
private fun Data(
    onClickSignUp: () -> Unit,
    onClickLink: (PrizeGameLink) -> Unit,
    draw: PrizeDraw,
    signUpText: String,
    cancelText: String,
    onClickCancel: () -> Unit,
    modifier: Modifier = Modifier,
    translate: (String) -> String,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Body(onClickLink, draw, Modifier.weight(1F), translate = translate)
        Footer(
            signUpText,
            onClickSignUp,
            cancelText,
            onClickCancel,
        )
    }
}

@Composable
private fun Body(onClickLink: (PrizeGameLink) -> Unit, draw: PrizeDraw, modifier: Modifier, translate: (String) -> String) {
    // Horizontal padding is applied before verticalScroll, so it stays outside the scrolling
    // content, and the scroll state is remembered across recompositions.
    Column(
        modifier = modifier
            .padding(horizontal = Dimension.SPACING_4.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Top(draw.prizeGameImageUrl, draw, translate)
        // One link row per entry, in list order; an empty list shows no rows.
        draw.links.forEach {
            // The click hands back the whole link object, not just its translated name.
            LinkFlekk(translate(it.linkNameCms), onClick = {
                onClickLink(it)
            })
        }
        // A null consent key does not hide this text; the fallback is still passed through
        // translate.
        AppText(
            text = translate(draw.consentCms ?: ""),
            textStyle = YettelTheme.typography.bodycopy7,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimension.SPACING_4.dp)
                .padding(bottom = Dimension.SPACING_8.dp),
        )
    }
}

@Composable
private fun Top(imageUrl: String, draw: PrizeDraw, translate: (String) -> String) {
    // Modifier order matters here: the top padding comes before the rounded background, so it is a
    // gap outside the card, and the later padding falls inside the card.
    Column(
        Modifier
            .padding(top = Dimension.SPACING_6.dp)
            .fillMaxWidth()
            .background(YettelTheme.colors.background.fullPage, RoundedCornerShape(Dimension.SPACING_2.dp))
            .padding(Dimension.SPACING_4.dp),
        verticalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Unlike the consent text, a null title key skips translate entirely.
        AppText(
            text = draw.prizeGameTitleCms?.let { translate(it) } ?: "",
            textStyle = YettelTheme.typography.heading3,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )

        AppText(
            text = translate(draw.prizeGameDescriptionCms),
            textStyle = YettelTheme.typography.bodycopy6,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        Divider(
            color = YettelTheme.colors.surface.dividerColor,
            thickness = 1.dp,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimension.SPACING_2.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // A null contentDescription marks the image as decorative for accessibility; its width
            // comes from IMAGE_WEIGHT, not from the image itself.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .weight(IMAGE_WEIGHT),
            )
            // The text column gets the larger share of the row and stacks the draw description,
            // the date and the info with small spacers between them.
            Column(
                modifier = Modifier.weight(TEXT_BY_IMAGE_WEIGHT),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AppText(
                    text = translate(draw.prizeGameDrawDescriptionCms),
                    textStyle = YettelTheme.typography.bodycopy6,
                    modifier = Modifier.fillMaxWidth(),
                )
                Space(Modifier.height(Dimension.SPACING_2.dp))
                AppText(
                    text = translate(draw.prizeGameDrawDateCms),
                    textStyle = YettelTheme.typography.heading4,
                    modifier = Modifier.fillMaxWidth(),
                )
                Space(Modifier.height(Dimension.SPACING_1.dp))
                AppText(
                    text = translate(draw.prizeGameDrawInfoCms),
                    textStyle = YettelTheme.typography.bodycopy6,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

@Composable
private fun Footer(
    signUpText: String,
    onClickSignUp: () -> Unit,
    cancelText: String,
    onClickCancel: () -> Unit,
) {
    // The footer has its own background and a top divider, which set it apart from the body
    // scrolling behind it.
    Column(
        Modifier
            .background(YettelTheme.colors.background.fullPage),
    ) {
        Divider(
            color = YettelTheme.colors.surface.dividerColor,
            thickness = 1.dp,
        )
        Column(
            Modifier.padding(Dimension.SPACING_4.dp),
            verticalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp),
        ) {
            // Sign-up uses the primary style and cancel the tertiary style; both are full width
            // and large.
            AppButton(
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(
                        signUpText,
                    ),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                ),
                onClick = onClickSignUp,
            )
            AppButton(
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(
                        cancelText,
                    ),
                    buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.large,
                ),
                onClick = onClickCancel,
            )
        }
    }
}
