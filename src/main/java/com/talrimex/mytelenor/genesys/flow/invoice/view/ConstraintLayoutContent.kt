/*
 * Builds the invoice payment content inside a ConstraintLayout scope: a sum amount header, a card
 * data container and a pay button stacked top to bottom, then captures the resulting constraint
 * set. Each invocation first writes contentTracker so measure code reading that state runs again,
 * and resets the scope before creating refs so constraints start fresh on every composition. After
 * composition a SideEffect clones the scope's container into a RawConstraintSet: the first capture
 * seeds both start and end, and later captures are sent through the channel. Compact mode hides
 * the header and the button and leaves only the card data container visible.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.constraintlayout.compose.Visibility

import com.talrimex.mytelenor.genesys.core.model.CreditCardOpenInvoiceFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceUIState
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.ui.AppButton

import kotlinx.coroutines.channels.Channel

internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val compactMode: Boolean,
    private val stateValue: OpenInvoiceUIState,
    private val sumAmount: Double,
    private val pageFacade: CreditCardOpenInvoiceFacade
) {
    @Composable
    operator fun invoke() {

        // Writing the tracker marks the state as changed, so any measure pass that read it is
        // invalidated after this recomposition.
        contentTracker.value = Unit

        // Only the Unknown value is replaced; a source that is already set is left unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Without the reset, refs and constraints from the previous composition would remain, and
        // createRefs would not start from a clean scope.
        scope.reset()

        val (sumAmountRef, dataContainerRef, payButtonRef) = scope.createRefs()

        with(scope) {
            Box(
                modifier = Modifier
                    .constrainAs(sumAmountRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(dataContainerRef.top)
                        // The data container still links to this header's bottom, so in compact
                        // mode it attaches to a collapsed Gone widget.
                        this.visibility = if (compactMode) Visibility.Gone else Visibility.Visible
                    }
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // toInt truncates the amount, so 149.99 is shown as 149.
                SumAmount(sumAmount.toInt())
            }

            Box(
                modifier = Modifier
                    .constrainAs(dataContainerRef) {
                        top.linkTo(sumAmountRef.bottom, margin = 16.dp)
                        bottom.linkTo(payButtonRef.top, margin = 16.dp)
                        // The container wraps its content but may shrink to fit the space between
                        // the header and the button, each with a 16dp margin.
                        height = Dimension.preferredWrapContent
                    }
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                CardDataContainer(
                    cvvState = pageFacade,
                    sumAmount = sumAmount.toInt(),
                    modifier = Modifier
                )
            }

            // The loading indicator shows only while the state is PaymentInProgress, and the
            // button is disabled only when the sum is exactly 0.0.
            AppButton(
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(pageFacade.paymentButtonTitle),
                    buttonStyleFactory = YettelTheme.styles.buttonStyle.primary.default.large
                ),
                onClick = { pageFacade.payInvoice() },
                modifier = Modifier
                    .constrainAs(payButtonRef) {
                        this.bottom.linkTo(parent.bottom)
                        this.visibility = if (compactMode) Visibility.Gone else Visibility.Visible
                    }
                    .padding(0.dp), showLoading = stateValue == OpenInvoiceUIState.PaymentInProgress,
                disabled = sumAmount== 0.0
            )
        }

        // Publishes the constraint set after composition: the first one becomes the start/end state, later ones go to the channel.
        SideEffect {
            // The container is cloned, so the published set is a separate object from the one that
            // the next scope reset will change.
            val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
            // When both start and end are set, trySend is used. It does not suspend, and it fails
            // without delivering if the channel cannot accept the set.
            if (start.value != null && end.value != null) {
                channel.trySend(rawConstraintSet)
            } else {
                // On the first capture, start and end refer to the same set.
                start.value = rawConstraintSet
                end.value = start.value
            }
        }
    }
}
