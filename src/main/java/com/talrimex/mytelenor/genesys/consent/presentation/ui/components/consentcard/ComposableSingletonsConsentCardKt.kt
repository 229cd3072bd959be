/*
 * Keeps two fixed composable lambdas that each draw a ConsentCard with the same sample title,
 * description and error message, neither checkbox ticked, and callbacks that do nothing. Both pad
 * the card horizontally by the theme's dp16 spacing value. The lambdas hold no state and differ
 * only in whether individual settings are marked as configured, so together they show the card's
 * two error-state variants.
 */
package com.talrimex.mytelenor.genesys.consent.presentation.ui.components.consentcard

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object ComposableSingletonsConsentCardKt {
    /**
     * isIndividualConfigured is left at its default of false, so the card is drawn as if
     * individual settings were never set, while errorText still shows the validation message.
     */
    internal val lambda1719249261: @Composable () -> Unit = {
        ConsentCard(
            state =
                ConsentCardState(
                    title = "Contribution settings",
                    description = "Would you like to receive general and personalized offers and discounts by email, post, telephone, on the brightline.example website, in the Brightline app, or via an automated calling system (SMS, MMS, SMS push), for which we automatically analyze the data you provided when using the service and your location data, which we process for market and public opinion research purposes?",
                    acceptAllChecked = false,
                    rejectAllChecked = false,
                    errorText = "Contribution settings must be specified",
                ),
            onAcceptAllChange = {},
            onRejectAllChange = {},
            onIndividualSettingsClick = {},
            modifier =
                Modifier.padding(
                    horizontal = YettelTheme.dimensions.spacing.dp16,
                ),
        )
    }

    /**
     * Same as the previous lambda except that isIndividualConfigured is true, which shows the card
     * with individual settings chosen yet neither accept all nor reject all ticked and the error
     * still shown.
     */
    internal val lambda132062453: @Composable () -> Unit = {
        ConsentCard(
            state =
                ConsentCardState(
                    title = "Contribution settings",
                    description = "Would you like to receive general and personalized offers and discounts by email, post, telephone, on the brightline.example website, in the Brightline app, or via an automated calling system (SMS, MMS, SMS push), for which we automatically analyze the data you provided when using the service and your location data, which we process for market and public opinion research purposes?",
                    acceptAllChecked = false,
                    rejectAllChecked = false,
                    isIndividualConfigured = true,
                    errorText = "Contribution settings must be specified",
                ),
            onAcceptAllChange = {},
            onRejectAllChange = {},
            onIndividualSettingsClick = {},
            modifier =
                Modifier.padding(
                    horizontal = YettelTheme.dimensions.spacing.dp16,
                ),
        )
    }
}
