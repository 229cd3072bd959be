/*
 * Builds the card header on an invoice detail screen from one SSOInvoice, computing everything it
 * shows at composition time and keeping no state of its own. A ConstraintLayout places the pieces
 * relative to each other. The title and the status badge share the top row, and the amount hangs
 * under the title. The subscriber summary sits under the amount, and two payment-card icons are
 * pinned to the bottom-right corner. The private extension at the end picks the badge's visual
 * state, while the badge text comes only from whether the invoice is open.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.common.extension.toForint
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.core.localisation.invoice.InvoiceLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.enumeration.InvoiceStatus
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.view.ComposableState
import com.talrimex.mytelenor.genesys.view.compose.BadgeView
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeCardView

import java.math.BigDecimal

/**
 * Shows one invoice as a borderless card with 16dp outer padding. It takes the invoice as its only
 * input, so the header is recomposed from scratch whenever a different invoice is passed.
 */
@Composable
fun InvoiceDetailHeader(invoice: SSOInvoice) {
    YettelComposeCardView(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(16.dp),
        elevation = 0.dp){

        ConstraintLayout(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
        ) {
            // Five references are created, and each must be bound exactly once through
            // constrainAs. The subscriber reference goes unused when there is no subscriber text,
            // which leaves the amount as the lowest element in the left column.
            val (
                refTitle,
                refAmount,
                refSubscribers,
                refStatus,
                refFooter
            ) = createRefs()

            AppText(
                modifier = Modifier
                    .wrapContentHeight()
                    .constrainAs(refTitle) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        // Ending the title at the badge's start and filling to those constraints
                        // caps its width, so a long localized title is cut with an ellipsis
                        // instead of running under the badge.
                        end.linkTo(refStatus.start)
                        width = Dimension.fillToConstraints
                    },
                text = InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_BILL_TITLE.localized(),
                textStyle = YettelTheme.typography.heading5,
                color = YettelTheme.colors.text.default,
                textAlign = TextAlign.Start,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(refStatus) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }, contentAlignment = Alignment.TopStart
            ) {
                // State and text are chosen separately. An open invoice that is expired still
                // reads as opened but is drawn in the error state.
                BadgeView(
                    state = invoice.getInvoiceLabelViewState(),
                    text = if (invoice.isOpen()) {
                        InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_OPENED.localized()
                    } else {
                        InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_CLOSED.localized()
                    }
                )
            }

            // Amount is shown in whole forints
            val amount = if (invoice.isOpen()) {
                // Open invoices show what is still due and closed ones show the full total.
                // Converting to Int drops any fractional part, so a value of 1234.99 appears as
                // 1234.
                invoice.totalDueAmount?.toInt()
            } else {
                invoice.totalAmount?.toInt()
            }
            // A missing amount becomes an empty string rather than skipping the text, so the
            // amount reference stays laid out and the subscriber line can still anchor to its
            // bottom.
            val amountText = amount?.let { BigDecimal.valueOf(it.toLong()) }?.toForint() ?: ""

            AppText(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = YettelTheme.dimensions.spacing.extraLarge)
                    .constrainAs(refAmount) {
                        top.linkTo(refTitle.bottom)
                        start.linkTo(parent.start)
                    },
                text = amountText,
                textStyle = YettelTheme.typography.heading5,
                color = YettelTheme.colors.text.default,
                textAlign = TextAlign.Start
            )

            // With three subscribers this yields the first formatted number followed by a space
            // and the localized "other" text filled with 2. With one subscriber the count is 0 and
            // only the number is shown; with none the value stays null.
            var subscribersFormatted = invoice.subscribers.firstOrNull()?.phoneNumberFormat()
            val formattedSubscribersCount = invoice.subscribers.size - 1
            if (formattedSubscribersCount > 0) {
                subscribersFormatted += " ${String.format(
                    getLocalizedString(R.string.loc_account_bill_payment_other_text),
                    formattedSubscribersCount
                )}"
            }

            // The subscriber line is only composed when there is text. It is tied to both the
            // amount above and the parent bottom, which sets the card's height.
            subscribersFormatted?.let {
                AppText(
                    modifier = Modifier
                        .wrapContentSize()
                        .constrainAs(refSubscribers) {
                            top.linkTo(refAmount.bottom)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                        },
                    text = it,
                    textStyle = YettelTheme.typography.bodycopy7,
                    color = YettelTheme.colors.text.secondary,
                    textAlign = TextAlign.Start
                )
            }

            Row(
                modifier = Modifier
                    .constrainAs(refFooter) {
                        // Pinned bottom-end with a fixed 24dp row height, so the icons line up
                        // with the bottom of the left column.
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
                    .height(24.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.medium)
            ) {
                // An unspecified tint keeps the drawable's own colours, and the null content
                // description marks it as decorative. The second icon goes through the
                // design-system Icon at the large size instead of its intrinsic size.
                Icon(
                    modifier = Modifier.wrapContentSize(),
                    painter = painterResource(R.drawable.barion),
                    contentDescription = null,
                    tint = Color.Unspecified
                 )
                Icon(
                    iconConfig = IconConfig(
                        tint = Color.Unspecified,
                        size = YettelTheme.dimensions.iconSize.large,
                        iconResId = R.drawable.mastercard
                    )
                )
            }
        }
    }
}

/**
 * An open, expired invoice maps to ERROR first. Otherwise, a status string equal to PAID's maps to
 * HIGHLIGHTED, and everything else maps to DEFAULT.
 */
private fun SSOInvoice.getInvoiceLabelViewState(): ComposableState {
    return if (isOpen() && isExpired) {
        ComposableState.ERROR
    } else if (status == InvoiceStatus.PAID.status) {
        ComposableState.HIGHLIGHTED
    } else {
        ComposableState.DEFAULT
    }
}
