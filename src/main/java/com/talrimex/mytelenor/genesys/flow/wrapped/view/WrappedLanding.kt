/*
 * Renders the Wrapped landing flow. WrappedLandingScreen reads the view model's UI state and shows
 * one of three things: a loading screen, the landing content or a general error screen. The
 * landing content shows an in-app content block when the profiling flag is on. When the flag is
 * off, it shows a consent prompt instead. Its consent button calls the view model's
 * acceptProfilingConsent, while back and close clicks go up to the caller. The view model owns the
 * state, and these composables only read it and forward clicks.
 */
package com.talrimex.mytelenor.genesys.flow.wrapped.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.exponea.model.ExponeaInAppContentBlock
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.ui.custom.topappbar.TopAppBarAccessibilityKey
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.common.inappcontentblock.compose.InAppContentBlockCompose
import com.talrimex.mytelenor.genesys.flow.loading.GeneralLoadingScreen
import com.talrimex.mytelenor.genesys.flow.loading.LoadingType
import com.talrimex.mytelenor.genesys.flow.wrapped.controller.WrappedUiState
import com.talrimex.mytelenor.genesys.flow.wrapped.localization.WrappedKeys
import com.talrimex.mytelenor.genesys.flow.wrapped.viewmodel.WrappedLandingViewModel
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppGeneralInfoScreen
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

/**
 * Stateless: every input arrives as a parameter, so the preview at the end of the file can render
 * it without a view model.
 */
@Composable
internal fun WrappedLandingContent(
    onBackClick: () -> Unit,
    onConsentClick: () -> Unit,
    onCloseClick: () -> Unit,
    isProfilingGroupEnabled: Boolean,
) {
    // The Scaffold's inner padding is applied before the horizontal spacing, so the column starts
    // below the top bar and is then inset from the screen edges.
    Scaffold(
        containerColor = YettelTheme.colors.background.fullPage,
        topBar = {
            TopAppBar(
                TopAppBarProps(
                    title = localize(WrappedKeys.HEADER),
                    backButtonContentDescription = localize(TopAppBarAccessibilityKey.OLIVIA_BACK_ARROW),
                    onBackClick = onBackClick,
                ),
            )
        },
        content = { values ->
            Column(
                modifier = Modifier
                    .padding(values)
                    .padding(horizontal = YettelTheme.dimensions.spacing.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only one branch is ever composed. When the flag is true, no consent prompt or
                // consent callback appears on screen.
                if (isProfilingGroupEnabled) {
                    Space(height = YettelTheme.dimensions.spacing.large)
                    InAppContentBlockCompose(
                        block = ExponeaInAppContentBlock.WRAPPED_CONTENT_BLOCK,
                        // Load result is not used here
                        onContentAvailable = { },
                    )
                } else {
                    WrappedWithoutConsent(
                        onConsentClick = onConsentClick,
                        onCloseClick = onCloseClick,
                    )
                }
            }
        },
    )
}

@Composable
private fun WrappedWithoutConsent(
    onConsentClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // fillMaxSize gives the column a bounded height, which the description's weight(1f) below
    // needs in order to claim the leftover space.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spacer and image use fixed heights (70 dp and 180 dp), so their space is taken
        // before the weighted description is measured.
        Space(height = 70.dp)
        Image(
            painter = painterResource(id = R.drawable.yettel_new_account_promo),
            contentDescription = null,
            modifier = Modifier.height(180.dp),
        )
        AppText(
            text = localize(WrappedKeys.TITLE),
            textStyle = YettelTheme.typography.heading4,
            color = YettelTheme.colors.text.default,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = YettelTheme.dimensions.spacing.medium),
        )
        // weight(1f) gives the description whatever height is left after the image, the title and
        // the button column. verticalScroll sits inside that bounded box, so long text scrolls
        // while the buttons stay at the bottom. The vertical padding comes before verticalScroll,
        // so it stays outside the scrolling area.
        AppText(
            text = localize(WrappedKeys.DESCRIPTION),
            textStyle = YettelTheme.typography.bodycopy7,
            color = YettelTheme.colors.text.default,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(vertical = YettelTheme.dimensions.spacing.small)
                .verticalScroll(rememberScrollState()),
        )
        // Not weighted: this column is measured at its natural height, and that height is removed
        // from the description's share.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = YettelTheme.dimensions.spacing.medium,
                    vertical = YettelTheme.dimensions.spacing.large,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AppButton(
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(localize(WrappedKeys.CONSENT_BUTTON)),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                ),
                onClick = onConsentClick,
                modifier = Modifier.padding(bottom = YettelTheme.dimensions.spacing.small),
            )
            // The close action is a clickable text, not a button. Because fillMaxWidth comes
            // before clickable, the whole row width responds to taps, not just the glyphs.
            AppText(
                text = localize(WrappedKeys.CLOSE_BUTTON),
                textStyle = YettelTheme.typography.heading5,
                color = YettelTheme.colors.text.selected,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onCloseClick),
            )
        }
    }
}

/**
 * By default hiltViewModel() gives the view model scoped to the nearest ViewModelStoreOwner.
 * Passing one explicitly replaces that default.
 */
@Composable
fun WrappedLandingScreen(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    viewModel: WrappedLandingViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. While the
    // screen is in the background, state holds its last value.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // The state is copied into a local value because a delegated property cannot be smart cast.
    // With the local copy, each branch can read subtype fields such as isProfilingGroupEnabled.
    when (val currentState = state) {
        is WrappedUiState.Loading -> {
            GeneralLoadingScreen(
                loadingType =
                    LoadingType.ImageWithText(
                        image = ThemeManager.surfingImage,
                        title = localize(WrappedKeys.LOADING),
                    ),
            )
        }

        is WrappedUiState.Content -> {
            // Only the consent click goes to the view model. Back and close are forwarded
            // unchanged to the screen's caller.
            WrappedLandingContent(
                isProfilingGroupEnabled = currentState.isProfilingGroupEnabled,
                onBackClick = onBackClick,
                onConsentClick = viewModel::acceptProfilingConsent,
                onCloseClick = onCloseClick,
            )
        }

        is WrappedUiState.Error -> {
            // The error texts are read from Android string resources through the context, unlike
            // the localize keys used elsewhere. Its only button reuses onCloseClick, so an error
            // leaves through the same path as closing.
            AppGeneralInfoScreen(
                image = R.drawable.yettel_general_error,
                title = context.getString(R.string.general_error_title),
                description = context.getString(R.string.general_error_message),
                primaryLabel = context.getString(R.string.general_error_button_title),
                onPrimaryClick = onCloseClick,
            )
        }
    }
}

/**
 * The flag is fixed to false, so the preview shows only the consent branch. The content block
 * branch is never rendered here.
 */
@PreviewLightDark
@Composable
private fun WrappedLandingScreenPreview() {
    // isSystemInDarkTheme follows the UI mode the preview is rendered with, so the same code
    // serves both the light and the dark variant.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        WrappedLandingContent(
            onBackClick = {},
            onConsentClick = {},
            onCloseClick = {},
            isProfilingGroupEnabled = false,
        )
    }
}
