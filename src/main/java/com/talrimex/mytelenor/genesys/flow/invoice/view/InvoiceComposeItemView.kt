/*
 * Renders one open-invoice row with a selection checkbox, the amount, an optional deadline line
 * and a subscriber summary, followed by an expired marker and a details link. Taps on the checkbox
 * and on the link both go to the optional OpenInvoiceListener with the same invoice; with no
 * listener the row still draws but taps do nothing. getSubscriberTitle builds the subscriber line
 * from the invoice's subscriber list. The checkbox only mirrors invoice.isSelected, so the row
 * changes its checked state only when the caller passes in an updated invoice.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.common.extension.toForint
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceListener
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.checkbox.Checkbox
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * The default invoice lets the preview render with no arguments. Its subscriber list holds one
 * comma-joined string, so getSubscriberTitle counts one subscriber, not four. Because the commas
 * fail the digit check, that string is shown unformatted.
 */
@Preview
@Composable
public fun InvoiceComposeItemView(
    invoice: SSOInvoice = SSOInvoice(
        listOf("201234567, 201234567,201234567,201234567"),
        "O",
        true,
        1000.0,
        1200.0,
        "1234",
        "122312",
        "12123",
        "123123123",
        null,
        11111L,
        222222L,
        222222L,
        21123123L,
        "",
        "d"
    ), listener: OpenInvoiceListener? = null
) {
    YettelTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(YettelTheme.colors.surface.defaultWhite)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(
                        top = YettelTheme.dimensions.spacing.medium,
                        bottom = YettelTheme.dimensions.spacing.medium
                    ),
                horizontalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The row holds no toggle state of its own. A click only reports the invoice to
                // the listener, and the checked value comes back through invoice.isSelected.
                Checkbox(
                    onClick = {
                        listener?.onOpenInvoiceSelected(invoice)
                    }, checked = invoice.isSelected
                )
                // weight(1f) gives this column whatever width the checkbox and the trailing row
                // leave over, so long text is ellipsized instead of pushing the details link out
                // of view.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.extraSmall),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The amount is cut to an Int before toForint, so any fraction is dropped
                    // (1200.99 becomes 1200). A null totalAmount shows as empty text.
                    AppText(
                        text = invoice.totalAmount?.toInt()?.toBigDecimal()?.toForint()?.toString().orEmpty(),
                        textStyle = YettelTheme.typography.bodycopy5Highlighted,
                        color = YettelTheme.colors.text.default,
                        modifier = Modifier.wrapContentSize(),
                        textAlign = TextAlign.Center
                    )
                    // The deadline line, shown in the error colour, appears only when
                    // getDueDateStr returns a value, and it is prefixed with the localized
                    // deadline label.
                    invoice.getDueDateStr()?.let {
                        AppText(
                            text = "${getLocalizedString(R.string.loc_account_bill_payment_deadline_v1)} $it",
                            textStyle = YettelTheme.typography.bodycopy7,
                            color = YettelTheme.colors.text.error,
                            modifier = Modifier.wrapContentSize(),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.Center
                        )
                    }


                    // A null title becomes empty text. Two lines with an ellipsis leave room for a
                    // formatted number plus the "others" suffix.
                    AppText(
                        text = getSubscriberTitle(invoice).orEmpty(),
                        textStyle = YettelTheme.typography.bodycopy7,
                        color = YettelTheme.colors.text.secondary,

                        modifier = Modifier.wrapContentSize(),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Start
                    )

                }

                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The warning icon is shown only for expired invoices, while the details link
                    // below is always shown.
                    if (invoice.isExpired) {
                        Icon(
                            iconConfig = IconConfig(
                                tint = YettelTheme.colors.icon.error,
                                size = YettelTheme.dimensions.iconSize.small,
                                iconResId = R.drawable.exclamation_mark,
                                null
                            )
                        )
                    }

                    AppText(
                        text = getLocalizedString(R.string.loc_account_bill_payment_details_btn),
                        textStyle = YettelTheme.typography.link3,
                        modifier = Modifier
                            .padding(start = YettelTheme.dimensions.spacing.small),
                        color = YettelTheme.colors.text.default,
                        onClick = {
                            listener?.onOpenInvoiceDetailSelected(invoice)
                        }
                    )
                }
            }


        }
    }

}

/**
 * Returns the first subscriber, followed by a localized suffix that carries the count of the
 * remaining ones. For example, three subscribers give the first one plus a suffix filled with 2.
 * An empty list returns null.
 */
fun getSubscriberTitle(invoice: SSOInvoice): String? {
    val oneSubscriber: String? = invoice.subscribers.firstOrNull()?.let {
        // Only digits and '+' count as a phone number, so "+36..." is formatted, but anything
        // holding spaces, commas or letters is returned as it stands. An empty first entry passes
        // the check, because all is true for an empty string.
        return@let if (it.all { char -> char.isDigit() || char == '+' }) {
            it.phoneNumberFormat()
        } else {
            it
        }
    }
    // With one subscriber this is 0 and no suffix is added.
    val otherNumCount = invoice.subscribers.size - 1
    if (otherNumCount > 0) {
        val otherNumbersTemplate = getLocalizedString(R.string.loc_account_bill_payment_other_text)
        // The count is passed as the only format argument of the localized template.
        val morePhone = String.format(otherNumbersTemplate, otherNumCount)
        // The suffix is joined straight onto the name with no separator added here.
        return oneSubscriber?.plus(morePhone)
    } else return oneSubscriber
}
