/*
 * Renders the lower panel of a tariff card: an optional two-line promo title above a full-width
 * button. The profile type picks which localized main title is shown, and the hideTitles flag
 * decides whether the title block appears at all. The titles form a single accessibility node, so
 * a screen reader reads them as one phrase, while the button reports clicks through the caller's
 * callback.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.tariff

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
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

@Composable
fun SubscriptionDetailTariffLower(
    type: ProfileType?,
    onClickButton: () -> Unit,
    hideTitles: Boolean,
    modifier: Modifier = Modifier
) {

    val secondaryText = localize(SubscriptionDetailLocalizationKey.SUBSCRIBER_PROMO_SECONDARY_TITLE)
    // Only PREPAID selects the prepaid title; null and every other type fall to the postpaid one,
    // so the preview with type = null shows the postpaid text.
    val mainText = if (type == ProfileType.PREPAID) {
        localize(SubscriptionDetailLocalizationKey.SUBSCRIBER_PROMO_PRIMARY_TITLE_PREPAID)
    } else {
        localize(SubscriptionDetailLocalizationKey.SUBSCRIBER_PROMO_PRIMARY_TITLE_POSTPAID)
    }
    val buttonText = localize(SubscriptionDetailLocalizationKey.SUBSCRIBER_PROMO_PRIMARY_BUTTON)

    Column(
        modifier = modifier
            .background(
                color = YettelTheme.colors.surface.tariffLower,
                shape = RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp),
            )
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // When hideTitles is true, the panel holds only the button, which is rendered in every
        // case.
        if (!hideTitles) {
            // Both titles are announced as one merged description
            Column(
                modifier = Modifier
                    .semantics(mergeDescendants = true) {
                        // With the secondary and main titles as "A" and "B", the announced
                        // description becomes "A, B", the secondary title first, matching the
                        // visual order.
                        val a11yTitleMergedText = buildAnnotatedString {
                            append(secondaryText)
                            append(", ")
                            append(mainText)
                        }
                        // The clearAndSetSemantics modifier that follows drops the semantics of
                        // the two AppText children, so their texts are not read again on top of
                        // this merged description.
                        contentDescription = a11yTitleMergedText.toString()
                    }
                    .clearAndSetSemantics { },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AppText(
                    text = secondaryText,
                    textStyle = YettelTheme.typography.bodycopy6Highlighted,
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = RawColor.grey0,
                )
                // The heading style is copied with a larger font size and line height rather than
                // used as is.
                AppText(
                    text = mainText,
                    textStyle = YettelTheme.typography.heading3.copy(
                        fontSize = 28.sp,
                        lineHeight = 36.sp
                    ),
                    modifier = Modifier.padding(
                        bottom = 16.dp,
                    ),
                    color = RawColor.grey0,
                )
            }
        }

        // The button label is always the same localized text, whatever the profile type.
        AppButton(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.Fluid(buttonText),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.lime.large,
            ),
            onClick = onClickButton
        )
    }
}

/**
 * Previews the panel in light and dark modes with titles visible and no profile type, which
 * exercises the postpaid branch.
 */
@Composable
@PreviewLightDark
private fun SubscriptionDetailTariffLowerPreview() {
    PreviewWrapper {
        SubscriptionDetailTariffLower(
            type = null,
            onClickButton = {},
            hideTitles = false
        )
    }
}
