/*
 * Builds the body of a terms-of-use bottom sheet as one top-aligned column: a heading, two
 * paragraphs, a row of payment icons, a button area and a closing spacer. It keeps no state, and
 * each recomposition rebuilds the icon list and the button config. All text comes from
 * LocalizationSavedCard keys through localized(), and all spacing, colours, typography and button
 * style come from the app theme. The caller passes two callbacks, and the nav buttons call them
 * through the primary and secondary click handlers.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.localization.LocalizationSavedCard
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.model.SavedCardPostpaidButtonConfig
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.SavedCardPostpaidNavButtons
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * The caller's modifier starts the Column's chain, so any size or padding it sets applies before
 * wrapContentHeight and the background.
 */
@Composable
fun SavedCardPaymentTermsOfUseBottomSheet(
    onReplaceCardClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Six drawable ids, drawn left to right in this order. The list is not remembered, so it is
    // rebuilt on every recomposition.
    val paymentIconsList = listOf(
        R.drawable.barion,
        R.drawable.mastercard,
        R.drawable.maestro,
        R.drawable.visa,
        R.drawable.amex,
        R.drawable.google_pay
    )
    Column(
        modifier = modifier
            .wrapContentHeight()
            .background(YettelTheme.colors.background.fullPage),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the heading has top padding. The paragraphs below set top to 0.dp, so the gap
        // between blocks is just the bottom medium padding of the block above.
        AppText(
            LocalizationSavedCard.BOTTOMSHEET_TERMS_TITLE.localized(),
            YettelTheme.typography.heading4,
            Modifier.padding(
                start = YettelTheme.dimensions.spacing.extraLarge,
                end = YettelTheme.dimensions.spacing.extraLarge,
                top = YettelTheme.dimensions.spacing.medium,
                bottom = YettelTheme.dimensions.spacing.medium
            ),
            YettelTheme.colors.text.default
        )
        AppText(
            LocalizationSavedCard.BOTTOMSHEET_TERMS_TXT_1.localized(),
            YettelTheme.typography.bodycopy6,
            Modifier.padding(
                start = YettelTheme.dimensions.spacing.extraLarge,
                top = 0.dp,
                end = YettelTheme.dimensions.spacing.extraLarge,
                bottom = YettelTheme.dimensions.spacing.medium
            ),
            color = YettelTheme.colors.text.default
        )
        // Uses the same padding as the first paragraph and differs only in typography, bodycopy7
        // instead of bodycopy6.
        AppText(
            LocalizationSavedCard.BOTTOMSHEET_TERMS_TXT_2.localized(),
            YettelTheme.typography.bodycopy7,
            Modifier.padding(
                start = YettelTheme.dimensions.spacing.extraLarge,
                top = 0.dp,
                end = YettelTheme.dimensions.spacing.extraLarge,
                bottom = YettelTheme.dimensions.spacing.medium
            ),
            color = YettelTheme.colors.text.default
        )
        // The two chained padding calls add up to extraLarge on the sides and extraLarge below.
        // SpaceAround splits the leftover width into equal space around each of the six icons.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = YettelTheme.dimensions.spacing.extraLarge,
                    top = 0.dp,
                    end = YettelTheme.dimensions.spacing.extraLarge,
                    bottom = 0.dp
                )
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = YettelTheme.dimensions.spacing.extraLarge
                ),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // Only the height is fixed, at the medium icon size, so each width follows its image's
            // aspect ratio. A null contentDescription means accessibility services skip these
            // images.
            paymentIconsList.forEach { icon ->
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier
                        .height(YettelTheme.dimensions.iconSize.medium)
                )
            }
        }
        // The horizontal padding here is medium rather than the extraLarge used above, so the
        // buttons span wider than the text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = YettelTheme.dimensions.spacing.medium,
                    top = 0.dp,
                    end = YettelTheme.dimensions.spacing.medium,
                    bottom = 0.dp
                )
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = YettelTheme.dimensions.spacing.large
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The secondary button is marked not visible, yet its text is still passed in. Loading
            // is hard-coded to false, so this sheet never shows a loading state.
            val buttonConfig = SavedCardPostpaidButtonConfig(
                isSecondaryVisible = false,
                isLoading = false,
                primaryButtonText = LocalizationSavedCard.BOTTOMSHEET_TERMS_NEXT_BTN.localized(),
                secondaryButtonText = LocalizationSavedCard.BOTTOMSHEET_TERMS_CANCEL.localized(),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
            )
            // Whether onCancelClick can ever fire depends on how SavedCardPostpaidNavButtons
            // handles isSecondaryVisible = false.
            SavedCardPostpaidNavButtons(
                buttonConfig = buttonConfig,
                onPrimaryButtonClick = {
                    onReplaceCardClick()
                },
                onSecondaryButtonClick = {
                    onCancelClick()
                })
        }
        // Together with the Box's large bottom padding, this sets the gap below the buttons to
        // large plus extraLarge.
        Spacer(
            modifier = Modifier.height(
                height = YettelTheme.dimensions.spacing.extraLarge
            )
        )
    }
}
