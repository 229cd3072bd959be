/*
 * Emits the invoice detail children into a ConstraintLayoutScope supplied by the caller, attaching
 * each one to a reference through a remembered constraint block. Each composition writes the
 * content tracker, resets the scope, recreates three references and declares constraints. It then
 * compares the scope's helper hash with the value taken before the reset to decide whether
 * onHelpersChanged must run.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.talrimex.mytelenor.genesys.core.model.enumeration.InvoiceStatus
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceDetailFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentOptionVariant
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.invoice.view.InvoiceDetailHeader
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.InvoiceDetailViewModel

class InvoiceDetailContentLayout(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: InvoiceDetailViewModel,
    private val fragment: InvoiceDetailFragment,
    private val invoiceFacade: InvoiceDetailFacade
) {
    // Header on top, invoice list in the middle and the buttons at the bottom
    @Composable
    operator fun invoke() {
        // Written at the start of every composition of this content, so a measure policy that
        // reads the same state instance is tied to recomposition here.
        contentTracker.value = Unit

        // Captured before reset so the hash from the previous pass can be compared with the one
        // rebuilt by the constraints declared below.
        val helpersHashCode = scope.helpersHashCode
        // Clears the scope's prior state before references and constraints are recorded again for
        // this pass.
        scope.reset()
        val references = scope.createRefs()
        // component1 to component3 hand out the three references in a fixed order: header, list,
        // buttons.
        val detailHeaderView = references.component1()
        val invoiceDetailsContainer = references.component2()
        val buttonContainer = references.component3()
        with(scope) {
            Box(
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
                    .constrainAs(detailHeaderView, remember { InvoiceDetailTopConstraint }),
                contentAlignment = Alignment.TopStart
            ) {
                viewModel.invoice?.let { InvoiceDetailHeader(it) }
            }
            Box(
                modifier = Modifier.fillMaxWidth().height(0.dp)
                    .padding(top = YettelTheme.dimensions.spacing.medium)
                    .constrainAs(
                        invoiceDetailsContainer,
                        remember(detailHeaderView, buttonContainer) {
                            // Keyed on both references, so a new constraint block is created only
                            // when either reference changes; otherwise the same instance is reused
                            // across recompositions.
                            InvoiceDetailHeaderToButtonConstraint(detailHeaderView, buttonContainer)
                        }
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                fragment.InvoiceDetailList(
                    viewModel,
                    invoiceFacade
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
                    .padding(top = YettelTheme.dimensions.spacing.medium)
                    .constrainAs(buttonContainer, remember { InvoiceDetailBottomConstraint }),
                verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.medium)
            ) {
                // The payment button and its flow collection are skipped when the status string
                // equals the PAID status, so a paid invoice shows only the detail button.
                if (viewModel.invoiceStatus != InvoiceStatus.PAID.status) {
                    val paymentOptionVariant by invoiceFacade.observePaymentOptionVariant()
                        .collectAsState()
                    // The flag is true only while the collected variant is
                    // POSTPAID_EXPIRED_SAVED_BANK_CARD, and each new variant from the flow
                    // recomposes this call.
                    fragment.PaymentButton(
                        viewModel,
                        paymentOptionVariant == PaymentOptionVariant.POSTPAID_EXPIRED_SAVED_BANK_CARD
                    )
                }
                fragment.InvoiceDetailButton(viewModel)
            }
        }
        // A differing hash means helpers changed in this pass; SideEffect runs the callback only
        // after the composition is applied, not during it.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
