/*
 * Shows a user's open invoices and the control to pay them. OpenInvoicesView collects the facade's
 * invoice list and draws it inside a flat card as a scrolling list with dividers, with any content
 * the caller supplies placed under it. OpenInvoiceViewPrepaid draws a single full-width pay button
 * whose label comes from the facade's amount state and whose click calls payInvoice on that
 * facade. getButtonText builds that label from a localized format string.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import timber.log.Timber
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.extension.toFormatted
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceListener
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceUIState
import com.talrimex.mytelenor.genesys.core.model.invoice.PrepaidOpenInvoiceFacade
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeCardView
import java.util.IllegalFormatException

@Composable
fun OpenInvoicesView(
    pageFacade: OpenInvoiceFacade,
    invoiceSelectListener: OpenInvoiceListener?,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Each new value from openInvoices recomposes the list below.
    val invoices by pageFacade.openInvoices.collectAsState()
    YettelComposeCardView(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        elevation = 0.dp,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(YettelTheme.dimensions.spacing.medium),
        ) {
            // The two references let the list's bottom edge be tied to the top of the caller's
            // content.
            val (invoicesContent, bottomContainer) = createRefs()
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = YettelTheme.dimensions.spacing.medium)
                    .constrainAs(invoicesContent) {
                        top.linkTo(parent.top, 0.dp)
                        bottom.linkTo(bottomContainer.top, 0.dp)
                        // The list wraps its items but must stay between the card's top and the
                        // bottom box, so a long list scrolls instead of pushing the caller's
                        // content out.
                        height = Dimension.preferredWrapContent
                    }
            ) {
                itemsIndexed(
                    items = invoices,
                ) { index, invoice ->
                    InvoiceComposeItemView(invoice, invoiceSelectListener)
                    // Dividers go only between rows: with three invoices they follow index 0 and
                    // 1, and an empty list draws none.
                    if (index != invoices.size - 1) {
                        HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = YettelTheme.colors.surface.secondary)
                    }
                }
            }
            // The caller's content is pinned to the bottom, below the invoices.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .constrainAs(bottomContainer) {
                        // Only the bottom edge is constrained, so the box sits at the card's
                        // bottom whatever the list's height.
                        bottom.linkTo(parent.bottom, 0.dp)
                    },

            ) {
                content()
            }
        }
    }
}

@Composable
fun OpenInvoiceViewPrepaid(
    stateValue: OpenInvoiceUIState,
    pageFacade: PrepaidOpenInvoiceFacade,
    modifier: Modifier = Modifier
) {
    // The amount is a Double and is truncated for the label, so 1299.75 shows as the formatted
    // form of 1299.
    val amount by pageFacade.amountAsState.collectAsState()
    // The last two arguments are true while the state is PaymentInProgress and while the amount is
    // exactly zero.
    AppButton(
        ButtonConfig(
            ButtonType.FullWidth(getButtonText(amount.toInt())),
            YettelTheme.styles.buttonStyle.primary.default.large
        ),
        { pageFacade.payInvoice() },
        modifier
            .wrapContentSize()
            .padding(0.dp),
        stateValue == OpenInvoiceUIState.PaymentInProgress,
        // Nothing to pay while the amount is zero
        amount == 0.0
    )
}

/**
 * Inserts the sum, formatted by toFormatted, into the localized pay-all template.
 */
private fun getButtonText(invoicesSumAmount: Int): String {
    return try {
        String.format(
            getLocalizedString(R.string.loc_account_bill_payment_payall_btn),
            invoicesSumAmount.toFormatted()
        )
    } catch (e: IllegalFormatException) {
        // A template that does not match its argument is logged, and the button gets an empty
        // label instead of crashing the screen.
        Timber.e(e)
        ""
    }
}
