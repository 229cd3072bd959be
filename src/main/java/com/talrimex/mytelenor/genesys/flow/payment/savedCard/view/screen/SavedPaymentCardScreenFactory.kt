/*
 * Builds the saved payment card screen as a single card: a customer header, a body chosen by card
 * type, an optional expiry warning and two navigation buttons. The paymentCard argument drives the
 * header fields, the body, and the labels, style and visibility of the buttons. The uiState
 * argument only decides whether the expiry warning appears. The navigationInteractor receives the
 * forward navigation from both buttons and is also handed to the Barion wallet body.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.base.navigation.route.SavedCardRoute
import com.talrimex.mytelenor.genesys.core.model.creditCard.BarionWallet
import com.talrimex.mytelenor.genesys.core.model.creditCard.CreditCard
import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCard
import com.talrimex.mytelenor.genesys.core.model.creditCard.PlaceholderPaymentCard
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.SavedCardUiState
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.Success
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.localization.LocalizationSavedCard
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.model.SavedCardHeaderModel
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.model.SavedCardPostpaidButtonConfig
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation.NavigationDestination
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation.NavigationInteractor
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.SavedCardPostpaidNavButtons
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.component.BarionWalletComposable
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.component.ErrorStateFlack
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.component.PlaceholderPaymentCardComposable
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.component.SavedCardComposable
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.component.SavedCardPostpaidHeaderSection
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeCardView

/**
 * Holds no state of its own; callers supply the card, the UI state and the navigation handler on
 * every call.
 */
internal object SavedPaymentCardScreenFactory {

    /**
     * Keeps no remembered state, so everything on screen comes from the three arguments and
     * Compose redraws it when any of them changes.
     */
    @Composable
    fun ComposeScreen(
        paymentCard: PaymentCard,
        uiState: SavedCardUiState,
        navigationInteractor: NavigationInteractor,
        modifier: Modifier = Modifier,
    ) {
        // The sides get medium theme spacing and the top a fixed 100 dp. The inner card view adds
        // its own horizontal medium padding, so the content is inset twice from each side edge.
        val modifierContainer = modifier
            .padding(
                start = YettelTheme.dimensions.spacing.medium,
                top = 100.dp,
                end = YettelTheme.dimensions.spacing.medium
            )
        Box(modifier = modifierContainer) {
            // An elevation of 0 dp draws the card without a shadow; fill width and wrap content
            // height let the column below size it.
            YettelComposeCardView(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        horizontal = YettelTheme.dimensions.spacing.medium,
                        vertical = YettelTheme.dimensions.spacing.large
                    ),
                elevation = 0.dp
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Reads the customer and registration date from every card type, placeholders
                    // included, so each PaymentCard must supply these fields even when no real
                    // card is saved.
                    SavedCardPostpaidHeaderSection(
                        SavedCardHeaderModel(
                            name = paymentCard.paymentCardCustomer.customerName,
                            yettelId = paymentCard.paymentCardCustomer.customerAccountId,
                            savedDate = paymentCard.cardRegistrationDate
                        )
                    )
                    // A credit card shows its own details, a Barion wallet gets the navigation
                    // interactor for its own actions, and a placeholder shows a prompt with no
                    // card data.
                    when (paymentCard) {
                        is CreditCard -> SavedCardComposable(paymentCard)
                        is BarionWallet -> BarionWalletComposable(navigationInteractor)
                        is PlaceholderPaymentCard -> PlaceholderPaymentCardComposable()
                    }

                    // Only the Success.Expired state adds the warning. Any other state, including
                    // other Success variants, renders the same layout without it, right below the
                    // card body.
                    if (uiState is Success.Expired) {
                        ErrorStateFlack(
                            text = LocalizationSavedCard.EXPIRED_SNACKBAR.localized(),
                        )
                    }

                    // This one flag drives three choices in the button config. For a placeholder,
                    // the consent button is hidden and the primary button uses the register label
                    // in primary style. For a real card, the primary button uses the replace label
                    // in secondary style and the consent button is visible.
                    val isPlaceholderPaymentCard = paymentCard is PlaceholderPaymentCard
                    Spacer(modifier = Modifier.height(YettelTheme.dimensions.spacing.medium))
                    // The primary click always moves forward to registration details, whatever its
                    // label says. The secondary click moves forward to consent details and can
                    // only happen when that button is visible.
                    SavedCardPostpaidNavButtons(
                        buttonConfig = SavedCardPostpaidButtonConfig(
                            isSecondaryVisible = !isPlaceholderPaymentCard,
                            false,
                            primaryButtonText = if (isPlaceholderPaymentCard) {
                                LocalizationSavedCard.REG_CARD_BTN.localized()
                            } else {
                                LocalizationSavedCard.REPLACE_BTN.localized()
                            },
                            secondaryButtonText = LocalizationSavedCard.CONSENT_BTN.localized(),
                            buttonStyle = if (isPlaceholderPaymentCard) {
                                YettelTheme.styles.buttonStyle.primary.default.large
                            } else {
                                YettelTheme.styles.buttonStyle.secondary.default.large
                            }
                        ),
                        onPrimaryButtonClick = { navigationInteractor.navigateTo(NavigationDestination.Forward(SavedCardRoute.SavedCardRegistrationDetails)) },
                        onSecondaryButtonClick = { navigationInteractor.navigateTo(NavigationDestination.Forward(SavedCardRoute.SavedCardConsentDetails)) }
                    )
                }
            }
        }
    }
}
