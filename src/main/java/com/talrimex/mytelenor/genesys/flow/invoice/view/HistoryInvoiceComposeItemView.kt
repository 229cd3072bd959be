/*
 * Renders one row of the invoice history list: a success icon, the invoice total formatted by
 * toForint, an optional payment-date line, and a details button. No state is kept; each
 * recomposition reads the passed SSOInvoice directly. The only way out of the row is the button,
 * which hands this same invoice to the optional interactor, so a caller that passes no interactor
 * gets a row whose button does nothing.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.common.extension.toForint
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.invoice.HistoryInvoiceDetailContextInteractor
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.AppTheme

import java.math.BigDecimal

/**
 * Every parameter has a default, so the row can be composed with no arguments, using
 * DefaultValueProvider.closedInvoice as its data and a null interactor.
 */
@Composable
fun HistoryInvoiceComposeItemView(
    modifier: Modifier = Modifier,
    interactor: HistoryInvoiceDetailContextInteractor? = null,
    invoice: SSOInvoice = DefaultValueProvider.closedInvoice,
) {
    AppTheme {
        // The row is at least 70dp high, with medium spacing from the top and bottom; a payment date
        // that wraps beside the button makes it higher.
        Box(
            modifier
                .fillMaxWidth()
                .heightIn(min = 70.dp)
                .background(YettelTheme.colors.surface.defaultWhite),
            Alignment.TopStart
        ) {
            // Start and end padding are zero, so the row spans the full width of the Box and any
            // side inset has to come from the modifier passed in by the caller.
            Row(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 0.dp,
                        top = YettelTheme.dimensions.spacing.medium,
                        end = 0.dp,
                        bottom = YettelTheme.dimensions.spacing.medium
                    ),
                Arrangement.spacedBy(YettelTheme.dimensions.spacing.medium),
                Alignment.CenterVertically
            ) {
                // The icon is always the approved drawable with the success tint; nothing about
                // the invoice changes it.
                Icon(
                    IconConfig(
                        tint = YettelTheme.colors.icon.success,
                        size = YettelTheme.dimensions.iconSize.small,
                        iconResId = R.drawable.approved,
                        null
                    )
                )
                // weight(1f) gives this column whatever width the icon and the button leave over,
                // so a long date line wraps inside the column instead of pushing the button out of
                // the row.
                Column(Modifier.weight(1f), Arrangement.spacedBy(YettelTheme.dimensions.spacing.extraSmall), Alignment.Start) {
                    // A null totalAmount leaves amount null, and the text below then shows an
                    // empty string. A non-null value goes through toInt() and then Long before it
                    // becomes a BigDecimal, so toForint only ever gets a whole number.
                    val amount = invoice.totalAmount?.let { BigDecimal.valueOf(it.toInt().toLong()).toForint() }
                    AppText(
                        text = amount?.toString().orEmpty(),
                        textStyle = YettelTheme.typography.bodycopy5Highlighted,
                        modifier = Modifier.wrapContentSize(),
                        color = YettelTheme.colors.text.default,
                        textAlign = TextAlign.Center
                    )
                    // The date line is composed only when getFulfillmentDateStr() returns a
                    // non-null, non-empty value. It is called again for the text, which joins the
                    // localized label and the date with ": ", for example "label: date".
                    if (invoice.getFulfillmentDateStr().isNullOrEmpty().not()) {
                        AppText(
                            text = getLocalizedString(R.string.loc_account_bill_payment_paying_date) + ": " + invoice.getFulfillmentDateStr().orEmpty(),
                            textStyle = YettelTheme.typography.bodycopy7,
                            modifier = Modifier.wrapContentSize(),
                            color = YettelTheme.colors.text.secondary,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // The click captures this row's invoice, and the safe call on the interactor turns
                // the click into a no-op when no interactor was given.
                AppButton(
                    buttonConfig = ButtonConfig(
                        buttonType = ButtonType.Fluid(
                            label = getLocalizedString(R.string.loc_account_bill_payment_details_btn)
                        ),
                        buttonStyle = YettelTheme.styles.buttonStyle.quarterly.default.medium
                    ),
                    onClick = { interactor?.onInvoiceDetailSelected(invoice) },
                    modifier = Modifier.padding(0.dp),
                    false
                )
            }
        }
    }
}
