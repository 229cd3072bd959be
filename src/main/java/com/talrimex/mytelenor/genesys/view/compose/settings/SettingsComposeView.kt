/*
 * Builds the settings screen as one vertically scrolling column of titled sections, each handed to
 * SettingsFlackComposeView as a list of SettingsRowItem values, with a logout button at the
 * bottom. SettingsComposeView reads the language code and profile and availability flags inside
 * ComposeContentBox, then passes them to a stateless content function that the preview also calls
 * with fixed values. Row clicks from every section go to the one onSettingsRowClick callback,
 * which receives the tapped item so the caller can act on its type. The biometric and vibration
 * switches take State objects, so their rows follow those values without the screen rebuilding its
 * item lists itself.
 */
package com.talrimex.mytelenor.genesys.view.compose.settings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationSettingsFaceliftKey
import com.talrimex.mytelenor.genesys.core.localisation.settings.SettingsLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.helper.CmsKeyFormatterHelper
import com.talrimex.mytelenor.genesys.model.settings.SettingsRowItem
import com.talrimex.mytelenor.genesys.model.settings.SettingsRowItemType
import com.talrimex.mytelenor.genesys.model.settings.SettingsType
import com.talrimex.mytelenor.genesys.view.compose.ComposeContentBox
import com.talrimex.mytelenor.genesys.viewmodel.settings.SettingsViewModel

/**
 * Percent of the button's size used as the corner radius, so 50 rounds each short side into a full
 * half circle and gives a pill shape.
 */
private const val LOGOUT_CORNER_SHAPE_PERCENT = 50

/**
 * Gathers the values the screen needs, then delegates all layout to SettingsComposeViewContent.
 * Update and cookie availability and the profile type are read as plain values each time this
 * lambda composes, while biometric and vibration are passed on as State objects for their switch
 * rows.
 */
@Composable
fun SettingsComposeView(
    viewModel: SettingsViewModel,
    onSettingsRowClick: (SettingsRowItem) -> Unit,
    onLogoutClick: () -> Unit
) =
    ComposeContentBox().ContentView {
        val language = GetLanguageCodeUseCase().invoke()
        val profileType = viewModel.getProfileType()
        val isUpdateAvailable = viewModel.isUpdateAvailable()
        val isCookiesConsentAvailable = viewModel.isCookiesConsentAvailable()
        val isVibrationEnabled = viewModel.isVibrationEnabled
        SettingsComposeViewContent(
            language,
            profileType,
            isUpdateAvailable,
            isCookiesConsentAvailable,
            viewModel.isBiometricsEnabled,
            isVibrationEnabled,
            onSettingsRowClick,
            onLogoutClick
        )
    }

/**
 * Stateless layout that draws the sections in a fixed order: customization, app version,
 * statements, rating, then logout. isDarkMode defaults to the system theme at composition time,
 * which only changes the subtitle of the theme row.
 */
@Composable
private fun SettingsComposeViewContent(
    language: String,
    profileType: ProfileType?,
    isUpdateAvailable: Boolean,
    isCookiesConsentAvailable: Boolean,
    isBiometricsEnabled: State<Boolean>,
    isVibrationEnabled: State<Boolean>,
    onSettingsRowClick: (SettingsRowItem) -> Unit,
    onLogoutClick: () -> Unit,
    isDarkMode: Boolean = isSystemInDarkTheme()
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(YettelTheme.colors.background.backgroundColor),
        verticalArrangement = Arrangement.spacedBy(Dimension.SPACING_6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // spacedBy only adds gaps between children, so this zero-height first child gives the
        // first section a SPACING_6 gap above it as well.
        Spacer(modifier = Modifier.height(0.dp))

        CustomizationSettingsFlack(
            language,
            isDarkMode,
            isBiometricsEnabled,
            isVibrationEnabled,
            onSettingsRowClick
        )
        AppVersionSettingsFlack(isUpdateAvailable, isCookiesConsentAvailable, onSettingsRowClick)
        StatementsSettingsFlack(profileType, onSettingsRowClick)
        AppRatingSettingsFlack(onSettingsRowClick)
        LogoutButton(onLogoutClick)
    }
}

/**
 * Builds the four customization rows. The language subtitle shows the English label only when
 * language is exactly "en". Any other code, for example "hu" from the preview or an empty string,
 * shows the BOTTOMSHEET_LANGUAGE_HUN_LANG label. The theme subtitle follows isDarkMode. Biometric
 * and vibration rows are Switchable around the given State, while the language and theme rows take
 * SettingsRowItem's default settingsType.
 */
@Composable
private fun CustomizationSettingsFlack(
    language: String,
    isDarkMode: Boolean,
    isBiometricsEnabled: State<Boolean>,
    isVibrationEnabled: State<Boolean>,
    onSettingsRowClick: (SettingsRowItem) -> Unit,
) = SettingsFlackComposeView(
    settingsTitle = SettingsLocalizationKey.CUSTOMIZATION.localize(),
    listOf(
        SettingsRowItem(
            type = SettingsRowItemType.LANGUAGE,
            title = SettingsLocalizationKey.LANGUAGE_TITLE.localize(),
            subtitle = if (language == "en")
                InitializeLocalizationSettingsFaceliftKey.BOTTOMSHEET_LANGUAGE_ENG_LANG.localize()
            else
                InitializeLocalizationSettingsFaceliftKey.BOTTOMSHEET_LANGUAGE_HUN_LANG.localize()
        ),
        SettingsRowItem(
            type = SettingsRowItemType.THEME,
            title = SettingsLocalizationKey.THEME_TITLE.localize(),
            subtitle = if (isDarkMode)
                InitializeLocalizationSettingsFaceliftKey.BOTTOMSHEET_THEME_DARK_MODE.localize()
            else
                InitializeLocalizationSettingsFaceliftKey.BOTTOMSHEET_THEME_LIGHT_MODE.localize(),
        ),
        SettingsRowItem(
            type = SettingsRowItemType.BIOMETRIC,
            title = SettingsLocalizationKey.BIOMETRIC_TITLE.localize(),
            subtitle = SettingsLocalizationKey.BIOMETRIC_SUBTITLE.localize(),
            settingsType = SettingsType.Switchable(isBiometricsEnabled)
        ),
        SettingsRowItem(
            type = SettingsRowItemType.VIBRATION,
            title = SettingsLocalizationKey.VIBRATION_TITLE.localize(),
            subtitle = SettingsLocalizationKey.VIBRATION_SUBTITLE.localize(),
            settingsType = SettingsType.Switchable(isVibrationEnabled)
        )
    ), onSettingsRowClick
)

/**
 * One app version row, followed by a cookie consent row only when isCookiesConsentAvailable is
 * true, so this section holds one or two items.
 */
@Composable
private fun AppVersionSettingsFlack(
    isUpdateAvailable: Boolean,
    isCookiesConsentAvailable: Boolean,
    onSettingsRowClick: (SettingsRowItem) -> Unit,
) {
    // The title, the subtitle and clickability all switch on isUpdateAvailable. With an update the
    // row uses the APP_VERSION keys and is Clickable. Otherwise it uses the UP_TO_DATE keys and is
    // NotClickable, so tapping it does nothing.
    val subtitle = if (isUpdateAvailable)
        SettingsLocalizationKey.APP_VERSION_SUBTITLE.localize()
    else
        SettingsLocalizationKey.APP_VERSION_SUBTITLE_UP_TO_DATE.localize()
    // The chosen subtitle and the fixed literal "12.25.1" are both passed to
    // replaceSymbolPlaceholder, so the version text shown does not come from the view model.
    val mappedSubtitle =
        CmsKeyFormatterHelper.replaceSymbolPlaceholder(subtitle, "12.25.1", false)
    val items = mutableListOf<SettingsRowItem>(
        SettingsRowItem(
            type = SettingsRowItemType.APP_VERSION,
            title = if (isUpdateAvailable)
                SettingsLocalizationKey.APP_VERSION_TITLE.localize()
            else
                SettingsLocalizationKey.APP_VERSION_TITLE_UP_TO_DATE.localize(),
            subtitle = mappedSubtitle,
            settingsType = if (isUpdateAvailable) SettingsType.Clickable else SettingsType.NotClickable
        ),
    )

    // Appended after the version row, so when it is present the cookie row always appears second.
    if (isCookiesConsentAvailable) {
        items += SettingsRowItem(
            type = SettingsRowItemType.COOKIES_CONSENT,
            title = SettingsLocalizationKey.COOKIE_PRO_TITLE.localized(),
            subtitle = SettingsLocalizationKey.COOKIE_PRO_SUBTITLE.localized(),
            settingsType = SettingsType.Clickable
        )
    }

    SettingsFlackComposeView(
        settingsTitle = SettingsLocalizationKey.APP_VERSION.localize(), items, onSettingsRowClick
    )
}

/**
 * A section holding a single rating row, with a localized title and subtitle and the default
 * settingsType.
 */
@Composable
private fun AppRatingSettingsFlack(onSettingsRowClick: (SettingsRowItem) -> Unit) =
    SettingsFlackComposeView(
        settingsTitle = SettingsLocalizationKey.APP_RATING.localize(),
        listOf(
            SettingsRowItem(
                type = SettingsRowItemType.APP_RATING,
                title = SettingsLocalizationKey.APP_RATING_TITLE.localize(),
                subtitle = SettingsLocalizationKey.APP_RATING_SUBTITLE.localize()
            )
        ), onSettingsRowClick
    )

/**
 * Always shows terms of use, then adds the statements row only for qualifying profiles.
 */
@Composable
private fun StatementsSettingsFlack(
    profileType: ProfileType?,
    onSettingsRowClick: (SettingsRowItem) -> Unit,
) {
    // True for a null profile and for any value other than TELENOR and SPEC. For example, null
    // adds the statements row, while TELENOR, as used in the preview, leaves only terms of use.
    val isSpecificProfile =
        profileType != ProfileType.TELENOR && profileType != ProfileType.SPEC
    val items:List<SettingsRowItem> = buildList {
        add(
            SettingsRowItem(
                type = SettingsRowItemType.TERMS_OF_USE,
                title = SettingsLocalizationKey.TERMS_OF_USE_TITLE.localize(),
                subtitle = SettingsLocalizationKey.TERMS_OF_USE_SUBTITLE.localize()
            )
        )
        if(isSpecificProfile) {
            add(
                SettingsRowItem(
                    type = SettingsRowItemType.STATEMENTS,
                    title = SettingsLocalizationKey.STATEMENTS_TITLE.localize(),
                    subtitle = SettingsLocalizationKey.STATEMENTS_SUBTITLE.localize()
                )
            )
        }
    }

    SettingsFlackComposeView(
        settingsTitle = SettingsLocalizationKey.STATEMENTS.localize(),
        items,
        onSettingsRowClick)
}

/**
 * Full-width outlined button: its fill matches the screen background and a 2dp border in the
 * button colour marks its edge. It calls onLogoutClick directly rather than going through
 * onSettingsRowClick.
 */
@Composable
private fun LogoutButton(onLogoutClick: () -> Unit) = Button(
    onClick = onLogoutClick,
    modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = Dimension.SPACING_4.dp),
    shape = RoundedCornerShape(LOGOUT_CORNER_SHAPE_PERCENT),
    border = BorderStroke(2.dp, YettelTheme.colors.surface.buttonColor),
    colors = ButtonDefaults.buttonColors(backgroundColor = YettelTheme.colors.background.backgroundColor),
    content = ComposableSingletonsSettingsComposeView.logoutButtonContent
)

/**
 * Renders the screen for Hungarian and the TELENOR profile, with no update available, cookie
 * consent shown, biometrics off and vibration on. The click callbacks do nothing.
 */
@Preview
@Composable
private fun SettingsComposePreview() {
    // The switch states are remembered so they survive recomposition, which lets each switch keep
    // its value in the interactive preview.
    val isBiometricsEnabled = remember { mutableStateOf<Boolean>(false) }
    val isVibrationsEnabled = remember { mutableStateOf<Boolean>(true) }
    YettelTheme(isSystemInDarkTheme()) {
        SettingsComposeViewContent(
            "hu",
            ProfileType.TELENOR,
            false,
            true,
            isBiometricsEnabled,
            isVibrationsEnabled,
            {},
            {}
        )
    }
}
