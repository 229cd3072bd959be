/*
 * Lays out the saved-card payment area inside an existing ConstraintLayout scope as a sum amount
 * at the top, a card data container in the middle and a pay button pinned to the bottom. Each call
 * writes the tracker, resets the scope, creates three fresh refs and constrains one child to each.
 * The helpers hash is read before the reset and compared after the children are placed. If it
 * changed, onHelpersChanged is scheduled as a side effect. The button shows loading while a
 * payment is in progress and is disabled for a zero sum.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Visibility
import com.talrimex.mytelenor.genesys.core.model.CreditCardOpenInvoiceFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceUIState
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.ui.AppButton

private class BottomContainerSavedCardContent(
	private val contentTracker: MutableState<Unit>,
	private val scope: ConstraintLayoutScope,
	private val onHelpersChanged: () -> Unit,
	private val compactMode: Boolean,
	private val stateValue: OpenInvoiceUIState,
	private val sumAmount: Double,
	private val pageFacade: CreditCardOpenInvoiceFacade
) : @Composable () -> Unit {
	@Composable
	override operator fun invoke() {
		// Reassign the tracker so that its readers recompose in the same pass as this content.
		contentTracker.value = Unit

		// The scope is shared with its owner, so everything below mutates the owner's layout
		// state.
		val constraintLayoutState = scope;
		// This value must be read before reset(), which clears the hash, so the comparison at the
		// end sees the previous composition's value.
		val oldHashCode = constraintLayoutState.helpersHashCode
		// Clearing the scope here means createRefs hands out the same ids on every recomposition
		// instead of accumulating new ones.
		constraintLayoutState.reset()
		// create references from the constraint layout scope
		val (refSum, refCard, refButton) = constraintLayoutState.createRefs()

		// The block is rebuilt only when refCard or compactMode changes. Otherwise the same
		// instance is reused across recompositions.
		val startSum = remember<ConstrainScope.() -> Unit>(refCard, compactMode) {
			// assign top constraint to start of first box
			{
				top.linkTo(parent.top, margin = 1.dp)
				absoluteLeft.linkTo(parent.absoluteLeft)
				// Gone removes the sum from layout in compact mode, leaving the card and button to
				// take its space.
				visibility = if (compactMode) Visibility.Gone else Visibility.Visible
			}
		}

		Box(
			modifier = with(constraintLayoutState) {
				Modifier.constrainAs(
					refSum,
					startSum
				)
			}.fillMaxWidth()
		) {
			//SUM AMOUNT
			SumAmount(
				amount = sumAmount.toInt()
			)
		}
		// Keying on both neighbour refs keeps the card's links pointing at the current sum and
		// button refs.
		val startCard = remember<ConstrainScope.() -> Unit>(refSum, refButton) {
			// place the second box between the first and the third box
			{
				top.linkTo(refSum.bottom, margin = 16.dp)
				bottom.linkTo(refButton.top, margin = 16.dp)
				absoluteLeft.linkTo(parent.absoluteLeft)
				absoluteRight.linkTo(parent.absoluteRight)
			}
		}
		Box(
			modifier = with(constraintLayoutState) {
				Modifier.constrainAs(
					ref = refCard,
					constrainBlock = startCard
				)
			}.fillMaxWidth()
		) {
			//CARD CONTAINER
			CardDataContainer(
				creditCardOpenInvoiceFacade = pageFacade,
				amount = sumAmount.toInt(),
				modifier = Modifier
			)
		}
		// In compact mode the button sits flush with the parent bottom, and otherwise it sits 16dp
		// above it.
		val startButton = remember<ConstrainScope.() -> Unit>(compactMode) {
			// pin the third box to the bottom of the parent
			{
				bottom.linkTo(parent.bottom, margin = if (compactMode) 0.dp else 16.dp)
				absoluteLeft.linkTo(parent.absoluteLeft)
				absoluteRight.linkTo(parent.absoluteRight)
			}
		}
		val modifier = with(constraintLayoutState) {
			Modifier.constrainAs(
				ref = refButton,
				constrainBlock = startButton
			)
		}.padding(0.dp)

		// Only the PaymentInProgress state shows the spinner, and every other state leaves the
		// button idle.
		val isLoading = stateValue == OpenInvoiceUIState.PaymentInProgress

		// This is an exact comparison, so the button is disabled only when sumAmount is precisely
		// 0.0.
		val isPayButtonDisabled = sumAmount == 0.0
		val payConfig = ButtonConfig(
			ButtonType.FullWidth(
				label = pageFacade.paymentButtonTitle
			),
			YettelTheme.styles.buttonStyle.primary.default.large
		)
		// Remembering the bound reference gives AppButton a stable onClick until the facade
		// instance changes.
		val onButtonClick = remember(pageFacade) { pageFacade::onPayNowButtonClicked }
		//PAY BUTTON
		AppButton(
			modifier = modifier,
			buttonConfig = payConfig,
			onClick = onButtonClick,
			isLoading = isLoading,
			isDisabled = isPayButtonDisabled
		)
		// SideEffect is called on each recomposition
		if (constraintLayoutState.helpersHashCode != oldHashCode) {
			// SideEffect runs after this composition is applied, so the owner is notified only
			// once the new constraints are in place.
			SideEffect(onHelpersChanged)
		}
	}
}
