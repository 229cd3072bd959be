/*
 * Renders the saved payment card landing screen from a StateFlow of SavedCardUiState and adds a
 * preview. Loading shows a full-screen loader, and Error shows a general error screen whose button
 * calls onBackClick. Success places the card screen in a Scaffold with a top bar. A delete-error
 * variant adds a dialog over that card screen. Navigation from the card screen goes through the
 * passed NavigationInteractor, and the caller's two callbacks handle back and dialog confirmation.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.screen

import com.talrimex.mytelenor.genesys.ui.custom.topappbar.TopAppBarAccessibilityKey
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.model.creditCard.CardProvider
import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCardExpirationStatus
import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCardFactory
import com.talrimex.mytelenor.genesys.core.repository.CreditCardTestProvider
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics.SavedPaymentCardAnalyticsComponent
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.SavedCardUiState
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.localization.LocalizationSavedCard
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation.NavigationDestination
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation.NavigationInteractor
import com.talrimex.mytelenor.genesys.flow.quizgame.view.FullScreenLoaderComposable
import com.talrimex.mytelenor.genesys.ui.AppGeneralInfoScreen
import com.talrimex.mytelenor.genesys.view.compose.ErrorDialogComposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The Scaffold content lambda below ignores the padding Scaffold supplies, and this suppression
 * silences the lint check for that.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
internal fun SavedCardLandingComposable(
    analyticsComponent: SavedPaymentCardAnalyticsComponent,
    navigationInteractor: NavigationInteractor,
    uiState: StateFlow<SavedCardUiState>,
    onBackClick: () -> Unit,
    onDeletionErrorDialogPrimaryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With Unit as the key, the effect runs once each time the screen enters composition, so
    // recompositions from new states do not log extra screen views.
    LaunchedEffect(Unit) {
        analyticsComponent.screenViewEvent(ScreenName.SAVED_CARD_LANDING)
    }
    val darkMode = ThemeManager.isDarkMode()
    // Collection pauses while the lifecycle is below STARTED, so state emitted in the background
    // is only picked up on return.
    val state = uiState.collectAsStateWithLifecycle()
    // The same icon serves both the full error screen and the deletion error dialog.
    val errorIcon = if (darkMode) R.drawable.error_dark else R.drawable.error
    val context = LocalContext.current
    when (state.value) {
        is SavedCardUiState.Loading -> FullScreenLoaderComposable()
        is SavedCardUiState.Error -> AppGeneralInfoScreen(
            image = errorIcon,
            title = context.getString(R.string.general_error_title),
            primaryLabel = context.getString(R.string.general_error_button_title),
            description = context.getString(R.string.general_error_message),
            onPrimaryClick = { onBackClick() },
        )

        is SavedCardUiState.Success -> {
            // The explicit cast is needed because reading state.value again is not smart-cast by
            // the enclosing when.
            val card = (state.value as SavedCardUiState.Success).card
            Scaffold(
                modifier = modifier,
                topBar = {
                    TopAppBar(
                        TopAppBarProps(
                            title = LocalizationSavedCard.SAVEDCARD_HEADER.localized(),
                            backButtonContentDescription = TopAppBarAccessibilityKey.OLIVIA_BACK_ARROW.localize(),
                            onBackClick = {
                                onBackClick()
                            }
                        )
                    )
                },
                containerColor = YettelTheme.colors.background.base,
            ) {

                // The full state is passed along with the card, so the card screen can react to
                // the Success subtype it receives.
                SavedPaymentCardScreenFactory.ComposeScreen(
                    paymentCard = card,
                    uiState = state.value,
                    navigationInteractor = navigationInteractor,
                )

                (state.value as? SavedCardUiState.SuccessWithDeleteCardErrorResponse)?.let { response ->
                    val bundle = response.creditCardDeleteCMSBundle
                    // The dialog appears only when the current state is a
                    // SuccessWithDeleteCardErrorResponse. A plain Success makes the safe cast
                    // yield null and adds nothing. Dismiss requests do nothing, so the dialog
                    // stays until the primary button callback leads to a state without this error.
                    ErrorDialogComposable(
                        onDismiss = {},
                        iconRes = errorIcon,
                        title = bundle.title.localize(),
                        description = bundle.text.localize(),
                        primaryButtonText = bundle.button.localize(),
                        onPrimaryButtonClick = {
                            onDeletionErrorDialogPrimaryClick()
                        },
                        modifier = Modifier.padding(
                            horizontal = YettelTheme.dimensions.spacing.extraLarge
                        )
                    )
                }
            }
        }
    }
}

@Preview(showSystemUi = true, device = "id:pixel_7")
@Composable
private fun SavedCardLandingPreview() {
    // first() throws if no test card is returned for this provider and status, which would break
    // the preview.
    val testCards = CreditCardTestProvider.getTestCards(
        CardProvider.Barion,
        PaymentCardExpirationStatus.VALID
    )
    val card = PaymentCardFactory.createAndGet(
        CreditCardTestProvider.getTestCustomer(),
        testCards.first()
    )
    // Only the Success branch is previewed here, so the loader, error screen and deletion dialog
    // are not shown.
    val successState = SavedCardUiState.Success(card = card)
    YettelTheme(false) {
        // The analytics and navigation arguments are empty stubs, so preview interactions log
        // nothing and navigate nowhere.
        SavedCardLandingComposable(
            analyticsComponent = object : SavedPaymentCardAnalyticsComponent {
                override fun screenViewEvent(screen: ScreenName) {}

                override fun sendSnackBarEvent(label: String) {}
            },
            navigationInteractor = object : NavigationInteractor {
                override fun navigateTo(destination: NavigationDestination) {}

                override fun navigateToBrowser(url: String) {}

                override fun popBackStack() {}
            },
            uiState = MutableStateFlow(successState),
            onBackClick = {},
            onDeletionErrorDialogPrimaryClick = {}
        )
    }
}
