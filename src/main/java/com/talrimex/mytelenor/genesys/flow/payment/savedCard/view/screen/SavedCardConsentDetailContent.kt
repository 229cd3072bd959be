/*
 * Renders a vertically scrolling consent detail screen for a saved payment card: a customer
 * header, a localized consent title and body, and a single withdrawal button. Customer fields are
 * read null-safely into a header model, and the button's click is forwarded unchanged to the
 * caller's callback. Layout spacing, text styles and colours all come from the current theme, so
 * the composable must run inside a theme scope.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.talrimex.mytelenor.genesys.core.model.payment.PaymentCardCustomer
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.localization.LocalizationSavedCard
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.model.SavedCardHeaderModel
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.model.SavedCardPostpaidButtonConfig
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.SavedCardPostpaidNavButtons
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.component.SavedCardPostpaidHeaderSection
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * Composable that displays the card consent detail screen.
 * It includes a header section with customer information, the consent title and text,
 * and the consent withdrawal button.
 * @param onButtonClick Callback function invoked when the withdrawal button is clicked.
 * @param customer Optional [PaymentCardCustomer] containing customer information to display
 * in the header section. Can be null if customer data is not available.
 * @param modifier Optional [Modifier] to be applied to the content container.
 */
@Composable
fun SavedCardConsentDetailContent(
    onButtonClick: () -> Unit,
    customer: PaymentCardCustomer?,
    modifier: Modifier = Modifier,
) {
    val dimensions = YettelTheme.dimensions
    val horizontalPadding = dimensions.spacing.medium
    val topPadding = dimensions.spacing.medium

    // The scroll state survives recomposition, so the reading position holds while the content
    // updates.
    val scrollState = rememberScrollState()
    // Scrolling is applied before padding, so the padding scrolls with the content instead of
    // staying fixed at the edges.
    val contentModifier = Modifier
        .verticalScroll(scrollState)
        .padding(
            start = horizontalPadding,
            top = topPadding,
            end = horizontalPadding
        )
    // The caller's modifier is applied first and the scroll and padding are chained after it.
    Column(
        modifier = modifier.then(contentModifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Padding on this Box adds to the Column's start and end padding, so the header is inset
        // by two medium spacing steps from each side.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // A null customer or null name becomes an empty string, so the header is still drawn
            // with blank values.
            val customerName = customer?.customerName.orEmpty()
            val customerAccountId = customer?.customerAccountId.orEmpty()

            // The third header argument is passed as null.
            val headerModel = SavedCardHeaderModel(
                customerName,
                customerAccountId,
                null,
            )

            SavedCardPostpaidHeaderSection(headerData = headerModel)
        }

        val title  = LocalizationSavedCard.CONSENT_TITLE.localized()
        AppText(
            text = title,
            textStyle = YettelTheme.typography.heading5,
            modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
            color = YettelTheme.colors.text.default
        )
        // Unlike the title, this body text is padded on all four sides, which puts space above the
        // button as well.
        val txt = LocalizationSavedCard.CONSENT_TXT.localized()
        AppText(
            text = txt,
            textStyle = YettelTheme.typography.bodycopy6,
            modifier = Modifier.fillMaxWidth().padding(horizontalPadding),
            color = YettelTheme.colors.text.default
        )

        val btnText = LocalizationSavedCard.CONSENT_WITHDRAWAL_BTN.localized()
        val largeButtonStyle = YettelTheme.styles.buttonStyle.secondary.default.large
        // Keyed on onButtonClick, so the wrapper lambda is rebuilt only when the caller passes a
        // new callback.
        val onConfirm = remember(onButtonClick) { {onButtonClick.invoke()} }
        // No-op handler, since the navigation component still needs a secondary callback even
        // though that button is hidden.
        val onCancel = remember { {  } }


        // The secondary button is hidden and nothing is loading, leaving only the withdrawal
        // button.
        val navConfig = SavedCardPostpaidButtonConfig(
            isSecondaryVisible = false,
            isLoading = false,
            primaryButtonText = btnText,
            buttonStyle = largeButtonStyle,
        )

        SavedCardPostpaidNavButtons(
            buttonConfig = navConfig,
            onPrimaryButtonClick = onConfirm,
            onSecondaryButtonClick = onCancel
        )
    }
}

/**
 * Preview composable for SavedCardConsentDetailContent.
 */
@Preview(showSystemUi = true, device = "id:pixel_7")
@Composable
private fun SavedCardConsentDetailContentPreview() {
    // The preview passes a null customer, so it shows the header with empty name and account
    // values.
    YettelTheme(darkTheme = false) {
        SavedCardConsentDetailContent(
            onButtonClick = {},
            customer = null
        )
    }
}
