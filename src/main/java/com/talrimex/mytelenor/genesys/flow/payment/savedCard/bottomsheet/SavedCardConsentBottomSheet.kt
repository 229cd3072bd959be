/*
 * Draws a consent bottom sheet with a title, a description text and a pair of buttons, all built
 * from localized strings and theme values. The sheet holds no state of its own. It only forwards
 * taps to the two callbacks the caller supplies. Cancel can be reached through a button and also
 * by tapping any part of the sheet that does not handle the tap itself.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.localization.LocalizationSavedCard
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.model.SavedCardPostpaidButtonConfig
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.SavedCardPostpaidNavButtons
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun SavedCardConsentBottomSheet(
    onConsentWithdrawClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The spacing is read once so that every padding below uses the same theme spacing scale.
    val spacing = YettelTheme.dimensions.spacing

    // The clickable has no interaction source and no indication, so a tap on the title, the
    // description or the empty sheet area calls onCancelClick without showing a ripple.
    Column(
        modifier
            .wrapContentHeight()
            .background(YettelTheme.colors.background.fullPage)
            .clickable(interactionSource = null, indication = null, onClick = onCancelClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        AppText(
            text = LocalizationSavedCard.BOTTOMSHEET_TITLE.localized(),
            textStyle = YettelTheme.typography.heading4,
            modifier = Modifier.padding(
                start = spacing.extraLarge,
                top = spacing.medium,
                end = spacing.extraLarge,
                bottom = spacing.medium
            ),
            color = YettelTheme.colors.text.default
        )
        // description
        AppText(
            text = LocalizationSavedCard.BOTTOMSHEET_TXT.localized(),
            textStyle = YettelTheme.typography.bodycopy6,
            modifier = Modifier.padding(
                start = spacing.extraLarge,
                top = 0.dp,
                end = spacing.extraLarge,
                bottom = spacing.medium
            ),
            color = YettelTheme.colors.text.default
        )
        // A medium horizontal inset and a large bottom gap keep the buttons away from the sheet's
        // edges.
        Box(
            Modifier
                .padding(horizontal = spacing.medium, vertical = 0.dp)
                .padding(bottom = spacing.large),
            contentAlignment = Alignment.TopStart
        ) {
            // The callbacks are passed by position, onCancelClick first and onConsentWithdrawClick
            // second. This matches the order of the primary (NO) and secondary (YES) texts in the
            // config.
            SavedCardPostpaidNavButtons(
                buttonConfig = SavedCardPostpaidButtonConfig(
                    true,
                    false,
                    primaryButtonText = LocalizationSavedCard.BOTTOMSHEET_NO_BTN.localized(),
                    secondaryButtonText = LocalizationSavedCard.BOTTOMSHEET_YES_BTN.localized(),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
                ),
                onCancelClick,
                onConsentWithdrawClick
            )
        }
        // This adds more space below the buttons, on top of the Box's own bottom padding.
        Spacer(modifier = Modifier.height(spacing.extraLarge))
    }
}
