/*
 * Renders a confirmation screen for cancelling a service. A padded text block shows the message,
 * an optional expiry label and date, and the service fee, and two full-width buttons sit below it.
 * The confirm button first sets a remembered local flag and then calls the caller's callback. That
 * flag drives the button's loading state and is never cleared here, so the spinner stays for as
 * long as this composable remains in composition.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components.details

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.services.localization.ServicesLocalizationKey
import com.talrimex.mytelenor.genesys.helper.CmsKeyFormatterHelper
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
internal fun CancellationContent(
    message: String,
    price: String,
    serviceType: String,
    expDate: String?,
    onConfirmCancelServiceClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val theme = YettelTheme
    var isCancelConfirmed by remember { mutableStateOf(false) } // Set once the confirm button has been clicked.
    val expDateString = ServicesLocalizationKey.SERVICES_CANCEL_EXP_DATE.localize()

    // The expiry label is built from the localized text even when expDate is null, because it is
    // computed before the null check.
    val cancelExpDate = CmsKeyFormatterHelper.removePlaceholder(expDateString)

    // spacedBy(24.dp) places a 24dp gap between the text block and the button column.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(24.dp)) {
        Column(modifier = Modifier.padding(horizontal = 32.dp)) {

            Spacer(modifier = Modifier.height(16.dp))

            AppText(
                text = message,
                textStyle = theme.typography.bodycopy6
            )

            // The label and date are shown only for a non-null expDate, so an empty string still
            // shows both lines.
            if (expDate != null) {
                AppText(
                    text = cancelExpDate,
                    textStyle = theme.typography.bodycopy6
                )
                AppText(
                    text = expDate,
                    textStyle = theme.typography.bodycopy6
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            DetailsServiceFee(price, serviceType)
        }
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // The handler is remembered with the callback as its key, so the same lambda is reused
            // across recompositions until a different callback instance arrives.
            AppButton(
                buttonConfig = ButtonConfig(buttonType = ButtonType.FullWidth(ServicesLocalizationKey.SERVICE_CANCEL.localize()), buttonStyle = theme.styles.buttonStyle.primary.default.large),
                onClick = remember(onConfirmCancelServiceClick) {
                    {
                        // Setting the flag before the callback puts the button into its loading
                        // state, which keeps the confirmation from appearing idle while the caller
                        // handles it.
                        isCancelConfirmed = true
                        onConfirmCancelServiceClick()
                    }
                },
                isLoading = isCancelConfirmed
            )
            // Cancel button
            AppButton(
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(ServicesLocalizationKey.CANCEL_ACTION_BTN.localize()),
                    buttonStyle = theme.styles.buttonStyle.tertiary.default.large,
                ),
                onClick = onCancelClick,
            )
        }
    }
}

@PreviewLightDarkBackground
@Composable
private fun CancellationContentPreview() {
    // The preview applies the theme in dark mode whenever the system setting is dark.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
    }
}
