/*
 * Renders the saved-card registration screen. It shows a bordered info card with a localized title
 * and three numbered explanation rows, then a loader and one primary button. The observed
 * PaymentState drives the dynamic part: when it equals CardRegistrationProgress, both the loader
 * and the button's loading flag turn on. Primary taps go straight to the caller's onButtonClick.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.screen

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.PaymentState
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.localization.LocalizationSavedCard
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.model.SavedCardPostpaidButtonConfig
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.SavedCardPostpaidNavButtons
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.component.SaveCardRegDetailsRow
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun SavedCardRegistrationScreenContent(
    state: State<PaymentState>,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember has no keys, so these three strings are localized once and kept across
    // recompositions. The title and button text are localized again on each recomposition.
    val texts = remember {
        listOf(
            LocalizationSavedCard.REG_INFO_TXT_1.localized(),
            LocalizationSavedCard.REG_INFO_TXT_2.localized(),
            LocalizationSavedCard.REG_INFO_TXT_3.localized()
        )
    }
    Column(
        modifier = modifier
            .padding(
                horizontal = Dimension.SPACING_4.dp,
                vertical = Dimension.SPACING_6.dp
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .border(
                    width = 2.dp,
                    color = YettelTheme.colors.border.disabled,
                    shape = RoundedCornerShape(Dimension.SPACING_4.dp),
                )
                .padding(Dimension.SPACING_6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AppText(
                text = LocalizationSavedCard.REG_INFO_TITLE.localized(),
                textStyle = YettelTheme.typography.heading4,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimension.SPACING_6.dp),
                color = YettelTheme.colors.text.default,
            )
            // Rows are numbered from 1: list index 0 is shown as "1", which gives the labels "1",
            // "2" and "3".
            texts.forEachIndexed { index, txt ->
                SaveCardRegDetailsRow(
                    index = (index + 1).toString(),
                    info = txt
                )
            }
        }
        Spacer(Modifier.height(YettelTheme.dimensions.spacing.large))
        // Reading state.value here subscribes this composable to the state. Moving into or out of
        // CardRegistrationProgress therefore recomposes the screen, and the loader and the button
        // loading flag switch together.
        val isProgress = state.value == PaymentState.CardRegistrationProgress
        // The close callback is empty, so the loader's visibility here follows only the state
        // comparison above.
        BarionLoaderComposable(visible = isProgress, onClose = {})
        val config =
            SavedCardPostpaidButtonConfig(
                isSecondaryVisible = false,
                isLoading = state.value == PaymentState.CardRegistrationProgress,
                primaryButtonText = LocalizationSavedCard.REG_OK_BTN.localized(),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
            )
        // The config sets isSecondaryVisible to false, so the empty secondary handler only fills a
        // required argument.
        SavedCardPostpaidNavButtons(
            config,
            onPrimaryButtonClick = { onButtonClick() },
            onSecondaryButtonClick = {})
    }
}
