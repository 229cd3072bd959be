/*
 * Shows the services screen by switching on a ServicesUiState. Loading shows a spinner with a
 * message. An available list shows a lazy column mixing section headers and service rows. An empty
 * category shows an info screen, and unavailable OTP portability shows a warning. The warning's
 * button sets a saveable flag that opens an SSO login bottom sheet. The sheet gets the view model
 * passed as modifier, which Hilt supplies when the caller passes none, and dismissing the sheet
 * clears the flag.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ButtonClickEvent
import com.talrimex.mytelenor.genesys.core.localisation.initialize.GrabNGoLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.enumeration.Screen
import com.talrimex.mytelenor.genesys.designsystem.components.notifications.criticalmessage.CriticalMessageConfig
import com.talrimex.mytelenor.genesys.designsystem.components.notifications.criticalmessage.CriticalMessage
import com.talrimex.mytelenor.genesys.designsystem.screens.LoadingScreen
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.factory.IllustrationFactory
import com.talrimex.mytelenor.genesys.flow.services.compose.components.serviceslist.SSOLoginBottomSheet
import com.talrimex.mytelenor.genesys.flow.services.compose.components.serviceslist.ServiceItem
import com.talrimex.mytelenor.genesys.flow.services.localization.ServicesLocalizationKey
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceItemUiModel
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceSectionUiModel
import com.talrimex.mytelenor.genesys.flow.services.model.ServicesUiState
import com.talrimex.mytelenor.genesys.ui.AppGeneralInfoScreen
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground
import com.talrimex.mytelenor.genesys.viewmodel.oauth.SSOLoginViewModelImpl

/**
 * A tapped service row hands its id to onSelectService unchanged; apart from the sheet flag, this
 * body keeps no state of its own.
 */
@Composable
internal fun ServicesScreenBody(
    uiState: ServicesUiState,
    onSelectService: (id: String) -> Unit,
    modifier: SSOLoginViewModelImpl = hiltViewModel()
) {
    // rememberSaveable keeps the flag across configuration changes, so an open sheet is shown
    // again after rotation; plain remember would reset it to false.
    val showSheet = rememberSaveable {
        mutableStateOf(false)
    }

    // Each branch draws its own full content, and a change of uiState swaps that content without
    // touching showSheet.
    when (uiState) {
        is ServicesUiState.Loading -> {
            LoadingScreen(
                description = ServicesLocalizationKey.SERVICES_LOADING.localize(),
                darkTheme = ThemeManager.isDark()
            )
        }

        is ServicesUiState.Success.ServicesAvailable -> {
            val servicesItems = uiState.servicesItems
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Entries are matched by type at render time; an entry that is neither a section
                // nor a service item draws nothing, and with no key given, items are tracked by
                // position.
                items(servicesItems){
                    when(it) {
                        is ServiceSectionUiModel -> {
                            // The 8dp list spacing adds to this padding: a header sits 8 + 32 =
                            // 40dp below the previous row and 16 + 8 = 24dp above its first
                            // service.
                            AppText(
                                text = it.section,
                                textStyle = YettelTheme.typography.bodycopy5Highlighted,
                                modifier = Modifier.padding(top = 32.dp, bottom = 16.dp)
                            )
                        }
                        is ServiceItemUiModel -> {
                            ServiceItem(
                                serviceItem = it,
                                onItemClick = onSelectService
                            )
                        }
                    }
                }
            }
        }

        is ServicesUiState.Success.ServicesUnavailable -> {
            // The illustration is fetched by Screen.UNSUCCESS_SCREEN through IllustrationFactory
            // rather than taken from a local drawable.
            AppGeneralInfoScreen(
                image = IllustrationFactory.getRemoteIllustration(Screen.UNSUCCESS_SCREEN),
                title = ServicesLocalizationKey.SERVICES_NOT_AVAILABLE_IN_CATEGORY_TITLE.localize(),
                description = ServicesLocalizationKey.SERVICES_NOT_AVAILABLE_IN_CATEGORY_TEXT.localize()
            )
        }

        is ServicesUiState.Success.OtpPortabilityUnavailable -> {
            // The style copies the left-aligned warning preset and replaces only iconColor; the
            // colour is a lambda, so it is read from the theme when the icon is drawn.
            val config = CriticalMessageConfig(
                title = ServicesLocalizationKey.FLACK_TITLE.localize(),
                description = ServicesLocalizationKey.FLACK_DESCRIPTION.localize(),
                buttonTitle = ServicesLocalizationKey.FLACK_BUTTON.localize(),
                icon = R.drawable.info_circle,
                criticalMessageStyle = YettelTheme.styles.criticalMessageStyle.warning.left.copy(iconColor = { YettelTheme.colors.icon.defaultNavy })
            )
            // The click opens the sheet before logging the analytics event, whose label comes from
            // GrabNGoLocalizationKey rather than ServicesLocalizationKey.
            CriticalMessage(criticalMessageConfig = config, onButtonClick = {
                showSheet.value = true
                AnalyticsManager.logAppEvent(ButtonClickEvent(GrabNGoLocalizationKey.FLACK_BUTTON.localized()))
            }, modifier = Modifier.padding(10.dp))
        }
    }

    // The sheet is composed after the when block, so it appears on top of whichever state branch
    // is currently shown.
    if (showSheet.value) {
        SSOLoginBottomSheet(onDismiss = {
            showSheet.value = false
        }, ssoViewModel = modifier)
    }

}

@PreviewLightDarkBackground
@Composable
private fun ServicesScreenBodyPreview() {
    // darkTheme comes from isSystemInDarkTheme, so the preview theme follows the mode the preview
    // environment reports.
    YettelTheme(
        darkTheme = isSystemInDarkTheme()
    ) {
    }
}
