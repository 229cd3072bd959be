/*
 * Renders a cookie-consent flow that switches between three views, a main prompt, a settings list
 * and a single cookie's details, according to the view model's current UI state. The public
 * composable collects that state and picks the matching view. Toggles, info taps, the settings
 * button and cancel go back to the view model, so moves between views stay inside this screen.
 * Accept all, ignore all, save, more information and back-from-main go to the caller's callbacks.
 * A back handler sends the system back gesture down the same two paths.
 */
package com.talrimex.mytelenor.genesys.flow.cookies.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.firebase.analytics.FirebaseAnalytics
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.cookies.localization.CookiesLocalizationKey
import com.talrimex.mytelenor.genesys.flow.cookies.viewmodel.CookiesUiState
import com.talrimex.mytelenor.genesys.flow.cookies.viewmodel.CookiesViewModel
import com.talrimex.mytelenor.genesys.manager.CookiesConsentManager
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppIconButton
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * Stateful entry point: it reads the UI state from the view model and hands each view only plain
 * values and callbacks. Callers supply the actions that leave the flow or persist a choice.
 */
@Composable
fun CookiesMainScreen(
    viewModel: CookiesViewModel,
    onBackClick: () -> Unit,
    onMoreInformationClick: () -> Unit,
    onAcceptAllClick: () -> Unit,
    onIgnoreAllClick: () -> Unit,
    onSaveSettingsClick: () -> Unit
) {
    // The state is collected only while the lifecycle is at least STARTED. The State holder is
    // kept, not its value, so the back handler below can read the value that is current when back
    // is pressed.
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // Binding the subject lets the Settings and Details branches use the smart-cast value to read
    // their cookie data. Main is a single value matched by equality.
    when (val currentState = state.value) {
        CookiesUiState.Main -> {
            // This resolves to the private overload below because of the wrapper parameter. The
            // strings are localized here, so the layout gets ready text. The settings button calls
            // the view model instead of a caller callback, so opening settings only changes state
            // inside this screen.
            CookiesMainScreen(
                wrapper = CookiesMainTextWrapper(
                    title = CookiesLocalizationKey.COOKIES_TITLE.localize(),
                    description = CookiesLocalizationKey.COOKIES_DESCRIPTION.localize(),
                    link = CookiesLocalizationKey.MORE_INFORMATION_LINK.localize(),
                    acceptAll = CookiesLocalizationKey.ACCEPT_ALL_BUTTON.localize(),
                    settings = CookiesLocalizationKey.COOKIE_SETTINGS.localize(),
                    ignoreAll = CookiesLocalizationKey.IGNORE_ALL_BUTTON.localize()
                ),
                onBackClick = onBackClick,
                onMoreInformationClick = onMoreInformationClick,
                onAcceptAllClick = onAcceptAllClick,
                onCookieSettingsClick = { viewModel.onCookieSettingsClick() },
                onIgnoreAllClick = onIgnoreAllClick
            )
        }

        is CookiesUiState.Settings -> {
            // Back and cancel both call onCancelClick on the view model. An info tap passes the
            // cookie id to onCookieInfoClick. Save goes to the caller's onSaveSettingsClick.
            CookieSettingsScreen(
                cookieSwitches = currentState.cookies,
                textWrapper = CookiesSettingsTextWrapper(
                    header = CookiesLocalizationKey.COOKIE_SETTINGS.localize(),
                    saveSettings = CookiesLocalizationKey.SAVE_SETTINGS_BUTTON.localize(),
                    cancel = CookiesLocalizationKey.CANCEL_BUTTON.localize()
                ),
                onBackClick = { viewModel.onCancelClick() },
                onInfoClick = { viewModel.onCookieInfoClick(it) },
                onCheckedChange = { id, isChecked ->
                    viewModel.onCookieCheckedChange(
                        id,
                        isChecked
                    )
                },
                onSaveClick = onSaveSettingsClick
            )
        }

        is CookiesUiState.Details -> {
            // The details view reports toggles through the same onCookieCheckedChange used by the
            // settings list, so a switch changed here reaches the same view model call. Save again
            // goes to the caller.
            CookieDetailsScreen(
                cookieDetail = currentState.selectedCookie,
                saveButtonLabel = CookiesLocalizationKey.SAVE_SETTINGS_BUTTON.localize(),
                cancelButtonLabel = CookiesLocalizationKey.CANCEL_BUTTON.localize(),
                onBackClick = { viewModel.onCancelClick() },
                onCheckedChange = { type, isChecked ->
                    viewModel.onCookieCheckedChange(
                        type,
                        isChecked
                    )
                },
                onSaveClick = onSaveSettingsClick
            )
        }
    }

    // Back leaves the flow from the main view, otherwise returns to the main view
    BackHandler(enabled = true) {
        // For example, when the details view is shown, back calls onCancelClick, while only the
        // main view calls the caller's onBackClick.
        when (state.value) {
            CookiesUiState.Main -> onBackClick()
            is CookiesUiState.Settings,
            is CookiesUiState.Details -> viewModel.onCancelClick()
        }
    }
}

/**
 * Stateless layout of the main prompt, driven only by the pre-localized wrapper text and the click
 * callbacks.
 */
@Composable
private fun CookiesMainScreen(
    wrapper: CookiesMainTextWrapper,
    onBackClick: () -> Unit,
    onMoreInformationClick: () -> Unit,
    onAcceptAllClick: () -> Unit,
    onCookieSettingsClick: () -> Unit,
    onIgnoreAllClick: () -> Unit
) {
    // The scaffold's inner padding is applied to the Box, so both the back icon and the content
    // are inset by it.
    Scaffold(
        containerColor = YettelTheme.colors.background.fullPage
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // The Box aligns this button to the top start. The extra start padding of SPACING_7
            // and top padding of SPACING_3 position it inside that corner.
            AppIconButton(
                iconConfig = IconConfig(
                    tint = YettelTheme.colors.icon.buttonNavy,
                    size = YettelTheme.dimensions.iconSize.medium,
                    iconResId = R.drawable.arrow_left,
                ),
                onClick = onBackClick,
                modifier = Modifier
                    .padding(
                        start = Dimension.SPACING_7.dp,
                        top = Dimension.SPACING_3.dp
                    )
            )

            // fillMaxSize gives the column a bounded height, which the weighted Space further down
            // needs to push the buttons to the bottom.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(Dimension.SPACING_7.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Centers the icon and title across the full width. spacedBy adds SPACING_4
                // between the children, and the description's own 16 dp top padding is added on
                // top of that gap.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        iconConfig = IconConfig(
                            tint = YettelTheme.colors.icon.default,
                            size = YettelTheme.dimensions.iconSize.giant,
                            iconResId = R.drawable.cookies,
                        )
                    )
                    AppText(
                        text = wrapper.title,
                        textStyle = YettelTheme.typography.heading3,
                        textAlign = TextAlign.Center
                    )

                    // No textAlign is set here, so the description keeps the default alignment
                    // while the title is centered.
                    AppText(
                        modifier = Modifier.padding(top = 16.dp),
                        text = wrapper.description,
                        textStyle = YettelTheme.typography.bodycopy6
                    )
                }

                Space(height = Dimension.SPACING_5.dp)
                // The link is drawn as text and made tappable through onClick, which opens more
                // information via the caller.
                AppText(
                    text = wrapper.link,
                    textStyle = YettelTheme.typography.link3,
                    onClick = onMoreInformationClick
                )

                // The weight takes whatever height is left after the text, so the button group
                // sits at the bottom of the column.
                Space(modifier = Modifier.weight(1f))

                ButtonSection(
                    acceptAllText = wrapper.acceptAll,
                    settingsText = wrapper.settings,
                    ignoreAllText = wrapper.ignoreAll,
                    onAcceptAllClick = onAcceptAllClick,
                    onCookieSettingsClick = onCookieSettingsClick,
                    onIgnoreAllClick = onIgnoreAllClick
                )
            }
        }
    }
}

/**
 * Stacks the three main actions as full-width large buttons. Only accept all uses the primary
 * style, and settings and ignore all share the secondary style.
 */
@Composable
private fun ButtonSection(
    acceptAllText: String,
    settingsText: String,
    ignoreAllText: String,
    onAcceptAllClick: () -> Unit,
    onCookieSettingsClick: () -> Unit,
    onIgnoreAllClick: () -> Unit
) {
    // The 16 dp top padding separates the group from the spacer above. spacedBy puts the same 16
    // dp between the buttons.
    Column(
        modifier = Modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        AppButton(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(acceptAllText),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
            ),
            onClick = onAcceptAllClick
        )

        AppButton(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(settingsText),
                buttonStyle = YettelTheme.styles.buttonStyle.secondary.default.large
            ),
            onClick = onCookieSettingsClick
        )

        AppButton(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(ignoreAllText),
                buttonStyle = YettelTheme.styles.buttonStyle.secondary.default.large
            ),
            onClick = onIgnoreAllClick
        )
    }
}

/**
 * PreviewLightDark renders this preview in both light and dark modes, and the theme follows
 * isSystemInDarkTheme. The view model is built directly from YtelPreferencies and a consent
 * manager that wraps the FirebaseAnalytics instance for the preview's context. All caller
 * callbacks are empty.
 */
@PreviewLightDark
@Composable
private fun CookiesMainScreenPreview() {
    YettelTheme(isSystemInDarkTheme()) {
        CookiesMainScreen(
            viewModel = CookiesViewModel(YtelPreferencies, CookiesConsentManager(FirebaseAnalytics.getInstance(LocalContext.current))),
            onBackClick = {},
            onMoreInformationClick = {},
            onAcceptAllClick = {},
            onIgnoreAllClick = {},
            onSaveSettingsClick = {}
        )
    }
}
