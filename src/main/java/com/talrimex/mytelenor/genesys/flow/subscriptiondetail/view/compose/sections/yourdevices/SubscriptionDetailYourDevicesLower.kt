/*
 * Renders a promo card section with a coloured background and rounded bottom corners, showing a
 * localized header, a localized title and a large primary button that calls the caller's click
 * handler. The three strings are resolved once per composition, then reused both as visible text
 * and as one combined spoken description. A light/dark preview renders it inside the design-system
 * wrapper with a no-op handler.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.yourdevices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

/**
 * Only the click callback comes from the caller; all text comes from localization keys, and the
 * passed modifier affects only the outer column.
 */
@Composable
internal fun SubscriptionDetailYourDevicesLower(
    onClickButton: () -> Unit,
    modifier: Modifier = Modifier
) {
    val headerText =
        SubscriptionDetailLocalizationKey.SUBSCRIBER_SECONDARY_PROMO_SECONDARY_TITLE.localize()
    val titleText =
        SubscriptionDetailLocalizationKey.SUBSCRIBER_SECONDARY_PROMO_PRIMARY_TITLE.localize()
    val buttonText = SubscriptionDetailLocalizationKey.SUBSCRIBER_SECONDARY_PROMO_BUTTON.localize()

    // Joins header and title with newlines, e.g. "Header\nTitle\n"; the trailing newline is
    // removed by trim() where the description is set.
    val combinedText =
        buildString {
            append(headerText)
            append("\n")
            append(titleText)
            append("\n")
        }

    // Only the bottom corners are rounded, by 8.dp. The background is applied before padding, so
    // the colour also fills the 16.dp padded area.
    Column(
        modifier = modifier
            .background(
                color = YettelTheme.colors.surface.yourDevicesLower,
                shape = RoundedCornerShape(
                    bottomStart = 8.dp,
                    bottomEnd = 8.dp,
                )
            )
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The merged description carries both texts, and clearAndSetSemantics drops the children's
        // own semantics, so screen readers do not announce the two texts separately.
        Column(
            modifier = Modifier
                .semantics(mergeDescendants = true) {
                    contentDescription = combinedText.trim()
                }
                .clearAndSetSemantics {  }
            , // This modifier groups the text elements together.
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AppText(
                text = headerText,
                textStyle = YettelTheme.typography.bodycopy6Highlighted,
                color = YettelTheme.colors.text.default,
                modifier = Modifier.padding(bottom = 8.dp)
            )
            // Overrides the heading style to 28.sp with a 36.sp line height; the 16.dp bottom
            // padding separates the title from the button.
            AppText(
                text = titleText,
                textStyle = YettelTheme.typography.heading3.copy(
                    fontSize = 28.sp,
                    lineHeight = 36.sp,
                ),
                color = YettelTheme.colors.text.default,
                modifier = Modifier.padding(bottom = 16.dp)
            )
        }
        // Kept outside the merged text group, so the button stays a separate focusable control
        // with its own label.
        AppButton(
            buttonConfig = ButtonConfig(
                ButtonType.Fluid(buttonText),
                YettelTheme.styles.buttonStyle.primary.default.large
            ), onClick = onClickButton,
        )
    }
}

@PreviewLightDark
@Composable
private fun SubscriptionDetailYourDevicesLowerPreview() {
    PreviewWrapper {
        SubscriptionDetailYourDevicesLower(
            onClickButton = {
                /* No-op */
            }
        )
    }
}
