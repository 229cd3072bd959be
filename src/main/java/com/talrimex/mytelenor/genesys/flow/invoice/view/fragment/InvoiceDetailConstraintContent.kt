/*
 * Lays out the invoice detail screen inside a ConstraintLayout scope, with a header at the top, a
 * column of buttons at the bottom and the invoice list stretched between them. Each composition
 * writes the content tracker and rebuilds the scope's constraints from scratch. After the
 * composition succeeds, an InvoiceDetailConstraintSync captures the constraints. The first capture
 * fills both start and end, and later captures go through the channel.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.talrimex.mytelenor.genesys.core.model.enumeration.InvoiceStatus
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceDetailFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentOptionVariant
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.invoice.view.InvoiceDetailHeader
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.InvoiceDetailViewModel
import kotlinx.coroutines.channels.Channel

@Composable
internal fun InvoiceDetailConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    viewModel: InvoiceDetailViewModel,
    fragment: InvoiceDetailFragment,
    invoiceFacade: InvoiceDetailFacade
) {
    // The tracker is written on every run of this content so that readers of it can react to a
    // recomposition. Whether writing the same Unit counts as a change depends on the equality
    // policy the caller gave the state.
    contentTracker.value = Unit
    with(compositionSource) {
        // Only an Unknown source is switched to Content, and any other value is kept.
        if (value == CompositionSource.Unknown) value = CompositionSource.Content
    }
    // This clears what the scope recorded on the previous pass, so the three refs created below
    // are the only ones it holds.
    scope.reset()

    with(scope) {
        val (appBar, list, button) = scope.createRefs()

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(appBar) {
                    top.linkTo(parent.top)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // With no invoice the box is empty and wraps to zero height, so the list starts at the
            // parent top.
            viewModel.invoice?.let { InvoiceDetailHeader(it) }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.dp)
                .padding(top = YettelTheme.dimensions.spacing.medium)
                .constrainAs(list) {
                    height = Dimension.fillToConstraints
                    top.linkTo(appBar.bottom)
                    bottom.linkTo(button.top)
                },
            contentAlignment = Alignment.TopStart
        ) {
            fragment.InvoiceDetailList(viewModel, invoiceFacade)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = YettelTheme.dimensions.spacing.medium)
                .constrainAs(button) {
                    bottom.linkTo(parent.bottom)
                },
            verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.medium),
            horizontalAlignment = Alignment.Start
        ) {
            // The payment button is left out only when the status equals the PAID status value.
            if (viewModel.invoiceStatus != InvoiceStatus.PAID.status) {
                // The variant is collected only while the invoice is unpaid, and the button gets
                // true only for POSTPAID_EXPIRED_SAVED_BANK_CARD.
                val status = invoiceFacade.observePaymentOptionVariant().collectAsState()
                fragment.PaymentButton(
                    viewModel,
                    status.value == PaymentOptionVariant.POSTPAID_EXPIRED_SAVED_BANK_CARD
                )
            }
            fragment.InvoiceDetailButton(viewModel)
        }
    }

    // The same sync object is kept until scope or channel changes, and start and end are not keys.
    val lifecycleRef = remember(scope, channel) {
        InvoiceDetailConstraintSync(scope, start, end, channel)
    }
    // SideEffect runs after each successful composition, so the sync reads the constraints this
    // pass just recorded.
    SideEffect(lifecycleRef)
}
