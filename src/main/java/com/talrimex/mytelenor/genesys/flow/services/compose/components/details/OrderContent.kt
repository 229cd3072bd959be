/*
 * Builds the body of a confirmation screen for ordering a service. An inset text block holds the
 * message, the fee details from DetailsServiceFee and an optional note, and an activate button and
 * a cancel button follow it. Remembered local state records whether activate was pressed. Once
 * set, it puts that button into its loading state, and nothing here resets it while the composable
 * stays in composition. Ordering and cancelling are left entirely to the callbacks the caller
 * passes in.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components.details

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.services.localization.ServicesLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun OrderContent(
    message: String,
    price: String,
    serviceType: String,
    onOrderClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
    note: String = ""
) {
    // This state survives recomposition but is lost when the composable leaves composition. The
    // click handler sets it to true before onOrderClick runs.
    var clicked by remember { mutableStateOf(false) }
    // The outer column puts 24.dp between the text block and the button block.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 32.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // The inner column uses Arrangement.Top with no spacing of its own. These spacers
            // therefore give 16.dp above the message and 24.dp between the message and the fee
            // details.
            Spacer(Modifier.height(16.dp))
            AppText(
                text = message,
                textStyle = YettelTheme.typography.bodycopy6
            )
            Spacer(Modifier.height(24.dp))
            DetailsServiceFee(
                price = price,
                serviceType = serviceType
            )
            // A blank or whitespace-only note, including the empty default, skips both the note
            // text and its top padding.
            if (note.isNotBlank()) {
                AppText(
                    text = note,
                    textStyle = YettelTheme.typography.bodycopy6,
                    modifier = Modifier.padding(top = YettelTheme.dimensions.spacing.large)
                )
            }
        }
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(
                space = 16.dp
            )
        ) {
            // Only this button reads clicked. The cancel button below gets no loading flag, and
            // its onClick is passed straight through.
            AppButton(
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(label = ServicesLocalizationKey.ACTIVATE.localize()),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
                ),
                onClick = {
                    clicked = true
                    onOrderClick()
                },
                isLoading = clicked
            )
            AppButton(
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(label = ServicesLocalizationKey.CANCEL_ACTION_BTN.localize()),
                    buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.large
                ),
                onClick = onCancelClick
            )
        }
    }
}

@PreviewLightDarkBackground
@Composable
private fun ConfirmationContentPreview() {
    YettelTheme(
        darkTheme = isSystemInDarkTheme()
    ) {
        // The preview leaves note at its empty default, so the optional note text does not appear.
        OrderContent(
            message = "Do you want to activate SMS Pack 200? The service will be activated immediately.",
            price = "100 MB to your account",
            serviceType = "Recurring monthly fee",
            onCancelClick = {},
            onOrderClick = {}
        )
    }
}
