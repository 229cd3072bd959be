/*
 * Shows the closed invoices held by an InvoiceHistoryFacade as a divided list inside a flat card.
 * The view reads the facade's closedInvoices state, so each new list it publishes recomposes the
 * view. The same facade is passed to every row as its interactor.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceHistoryFacade
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeCardView

@Composable
fun HistoryInvoicesView(invoiceHistoryFacade: InvoiceHistoryFacade) {
    // collectAsState with no initial value takes the state flow's current value, so the first
    // frame already shows the list held at that moment.
    val closedInvoices = invoiceHistoryFacade.closedInvoices.collectAsState().value
    YettelComposeCardView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        elevation = 0.dp
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(YettelTheme.dimensions.spacing.medium)
        ) {
            // Only one reference is needed because the list is the only child; it is pinned to the
            // parent's top and bottom with no margin, so the padding above is the only inset.
            val (listRef) = createRefs()
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .constrainAs(listRef) {
                        top.linkTo(parent.top, margin = 0.dp)
                        bottom.linkTo(parent.bottom, margin = 0.dp)
                    },
            ) {
                // An empty list adds no rows and no dividers, leaving only the padded card.
                itemsIndexed(closedInvoices) { index, invoice ->
                    HistoryInvoiceComposeItemView(
                        interactor = invoiceHistoryFacade,
                        invoice = invoice
                    )
                    // Divider between items, none after the last one
                    if (index != closedInvoices.size - 1) {
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth(),
                            color = YettelTheme.colors.surface.secondary
                        )
                    }

                }
            }
        }
    }
}
