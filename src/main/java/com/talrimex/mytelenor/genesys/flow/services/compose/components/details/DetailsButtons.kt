/*
 * Renders the action buttons under a service's details as a column of full-width AppButtons,
 * chosen by the service status. Each button pairs a localized label with a large primary or
 * tertiary style from YettelTheme and forwards taps to one of the caller's callbacks. The caller
 * owns all state: enabled and canCancelService come in as parameters, and nothing is remembered
 * here.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components.details

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.services.localization.ServicesLocalizationKey
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceStatusType
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

/**
 * Picks the buttons for a service's status. canCancelService is read only for Suspended. In every
 * other state, the first button loads while it is not enabled; the Suspended top-up button gets no
 * loading flag.
 */
@Composable
internal fun DetailsButtons(
    buttonType: ServiceStatusType,
    canCancelService: Boolean,
    enabled: Boolean,
    onBackClick: () -> Unit,
    onCancelServiceClick: () -> Unit,
    onOrderServiceClick: () -> Unit,
    onTopUpButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Two label keys are easy to confuse here. CANCEL_ACTION_BTN is always wired to
        // onBackClick and only dismisses, while SERVICE_CANCEL is always wired to
        // onCancelServiceClick. onOrderServiceClick is used only by Available, and
        // onTopUpButtonClick only by Suspended.
        when (buttonType) {
            ServiceStatusType.Available -> {
                val primaryButtonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(ServicesLocalizationKey.ACTIVATE.localize()),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                )

                // For example, enabled = false gives isLoading = true on the Activate button only;
                // the back button below takes no loading flag and stays unchanged.
                AppButton(
                    buttonConfig = primaryButtonConfig,
                    onClick = onOrderServiceClick,
                    isLoading = !enabled,
                )

                val tertiaryButtonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(ServicesLocalizationKey.CANCEL_ACTION_BTN.localize()),
                    buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.large,
                )

                AppButton(
                    buttonConfig = tertiaryButtonConfig,
                    onClick = onBackClick,
                )
            }

            // In this state the dismiss button takes the primary style and the loading state, and
            // ending the service is offered as the lower-emphasis tertiary button.
            ServiceStatusType.CancellableService -> {
                val primaryButtonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(ServicesLocalizationKey.CANCEL_ACTION_BTN.localize()),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                )

                AppButton(
                    buttonConfig = primaryButtonConfig,
                    onClick = onBackClick,
                    isLoading = !enabled,
                )

                val tertiaryButtonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(ServicesLocalizationKey.SERVICE_CANCEL.localize()),
                    buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.large,
                )

                AppButton(
                    buttonConfig = tertiaryButtonConfig,
                    onClick = onCancelServiceClick,
                )
            }

            ServiceStatusType.ActiveNotCancellable -> {
                // The only button of this state is styled tertiary, although it is held in
                // primaryButtonConfig. It only dismisses, because this branch offers no cancel or
                // order action.
                val primaryButtonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(ServicesLocalizationKey.CANCEL_ACTION_BTN.localize()),
                    buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.large,
                )

                AppButton(
                    buttonConfig = primaryButtonConfig,
                    onClick = onBackClick,
                    isLoading = !enabled,
                )
            }

            ServiceStatusType.Suspended -> {
                val primaryButtonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(ServicesLocalizationKey.SERVICES_DETAIL_TOPUP_BTN.localize()),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                )

                // Top-up is shown first for Suspended whatever canCancelService is.
                AppButton(
                    buttonConfig = primaryButtonConfig,
                    onClick = onTopUpButtonClick,
                )

                // Either branch yields exactly one second button below top-up: SERVICE_CANCEL to
                // end the service when canCancelService is true, and otherwise the dismiss button.
                // So the Suspended column always holds two buttons.
                if (canCancelService) {
                    val tertiaryButtonConfig = ButtonConfig(
                        buttonType = ButtonType.FullWidth(ServicesLocalizationKey.SERVICE_CANCEL.localize()),
                        buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.large,
                    )

                    AppButton(
                        buttonConfig = tertiaryButtonConfig,
                        onClick = onCancelServiceClick,
                    )
                } else {
                    val tertiaryButtonConfig = ButtonConfig(
                        buttonType = ButtonType.FullWidth(ServicesLocalizationKey.CANCEL_ACTION_BTN.localize()),
                        buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.large,
                    )

                    AppButton(
                        buttonConfig = tertiaryButtonConfig,
                        onClick = onBackClick,
                    )
                }
            }
        }
    }
}

@PreviewLightDarkBackground
@Composable
private fun DetailsButtonsPreview() {
    // Previews Suspended with canCancelService true, so it shows top-up above SERVICE_CANCEL.
    // Setting enabled = false has no visible effect, because the Suspended branch passes no
    // loading flag. isSystemInDarkTheme lets the theme follow the preview's light or dark mode.
    YettelTheme(isSystemInDarkTheme()) {
        DetailsButtons(
            buttonType = ServiceStatusType.Suspended,
            canCancelService = true,
            enabled = false,
            onBackClick = {},
            onCancelServiceClick = {},
            onOrderServiceClick = {},
            onTopUpButtonClick = {},
        )
    }
}
