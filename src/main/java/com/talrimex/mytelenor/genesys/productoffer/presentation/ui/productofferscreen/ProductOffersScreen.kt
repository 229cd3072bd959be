package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen

import timber.log.Timber
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.FullDiscountPopup
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.ProductOfferScreenState
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.ProductOfferUiError
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.ChildProtection
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components.SelectionState
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.content.ErrorSystemMessage
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.content.LoadingSystemMessage
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.content.NoOffersSystemMessage
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.content.SuccessContent
import com.talrimex.mytelenor.genesys.productoffer.presentation.viewmodels.ProductOfferViewModel

/**
 * The main composable for the product offers screen.
 *
 * @param onBackClick Callback for when the back navigation is triggered.
 * @param onOfferDetailsClick Callback for when the details of an offer are clicked.
 * @param onNextClick Callback for when the next navigation is triggered.
 * @param modifier Modifier to be applied to the layout.
 * @param model The [ProductOfferViewModel] instance retrieved via dependency injection.
 */
@Composable
fun ProductOffersScreen(
    onBackClick: () -> Unit,
    onOfferDetailsClick: (String) -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier,
    model: ProductOfferViewModel = hiltViewModel(),
) {
    // Collection stops while the lifecycle is below STARTED and resumes with the latest value, so
    // the screen state is not gathered in the background.
    val screenState by model.screenState.collectAsStateWithLifecycle()
    // Kept separate from screenState so the in-progress flag can change without a new screen
    // state. It both disables the content and gates the three cart handlers.
    val isUpdatingCart by model.isUpdatingCart.collectAsStateWithLifecycle()

    // Rebuilt only when one of the three navigation lambdas changes. This keeps the same
    // ProductOffersCallbacks instance across recompositions, so the actions remembered from it are
    // not recreated each time. The view-model callbacks wrap onSuccess in a new lambda and pass
    // onError through unchanged.
    val callbacks = remember(onBackClick, onOfferDetailsClick, onNextClick) {
        ProductOffersCallbacks(
            onBackClick = onBackClick,
            onNextClick = onNextClick,
            onOfferDetailsClick = onOfferDetailsClick,
            onFullDiscountDismiss = model::onFullDiscountDialogDismissed,
            onUpdateOfferSelection = { previous, new, onSuccess, onError ->
                model.updateOfferSelection(previous, new, { onSuccess() }, onError)
            },
            onChildProtectionToggle = { childProtection, isSelected, onSuccess, onError ->
                model.toggleChildProtection(childProtection, isSelected, { onSuccess() }, onError)
            },
            onTvBoxQuantityUpdate = { previous, new, item, onSuccess, onError ->
                model.onTvBoxQuantityUpdate(previous, new, item, { onSuccess() }, onError)
            },
        )
    }

    // The top bar exists only for Success because its header comes from that state's screenConfig.
    // Other states provide their own back action through callbacks.onBackClick.
    Scaffold(
        modifier = modifier,
        topBar = {
            (screenState as? ProductOfferScreenState.Success)?.let { success ->
                ProductOffersTopBar(
                    onBackClick = callbacks.onBackClick,
                    offerCategory = success.screenConfig.screenCategory,
                )
            }
        },
        containerColor = YettelTheme.colors.background.fullPage,
        content = { innerPadding ->
            ProductOffersContent(
                state = screenState,
                isUpdatingCart = isUpdatingCart,
                callbacks = callbacks,
                modifier = Modifier.padding(innerPadding),
            )
        },
    )
}

/**
 * The content of the product offers screen.
 *
 * @param state The current state of the screen.
 * @param isUpdatingCart Indicates whether the cart is being updated.
 * @param callbacks A set of callbacks for various user interactions.
 * @param modifier Modifier to be applied to the layout.
 */
@Composable
private fun ProductOffersContent(
    state: ProductOfferScreenState,
    isUpdatingCart: Boolean,
    callbacks: ProductOffersCallbacks,
    modifier: Modifier = Modifier,
) {
    // Exhaustive over the four screen states. Adding a state forces a branch here.
    when (state) {
        ProductOfferScreenState.Loading -> {
            LoadingSystemMessage(modifier)
        }
        is ProductOfferScreenState.Success -> {
            // Keyed on isUpdatingCart because the handler lambdas capture its current value as
            // their guard. Without the key, the actions would keep the value from the first
            // composition and could never start or stop dropping requests.
            val actions = remember(isUpdatingCart, callbacks) {
                ProductOfferActions(
                    onBackClick = callbacks.onBackClick,
                    onNextClick = callbacks.onNextClick,
                    onOfferDetailsClick = callbacks.onOfferDetailsClick,
                    onOfferSelect = { previous, new, onSuccess, onError ->
                        handleOfferSelect(isUpdatingCart, previous, new, callbacks, onSuccess, onError)
                    },
                    onSubOfferTvBoxQuantitySelect = { previous, new, item, onSuccess, onError ->
                        handleTvBoxQuantityUpdate(isUpdatingCart, previous, new, item, callbacks, onSuccess, onError)
                    },
                    onChildProtectionToggle = { childProtection, isSelected, onSuccess, onError ->
                        handleChildProtectionToggle(isUpdatingCart, isSelected, callbacks, childProtection, onSuccess, onError)
                    },
                )
            }

            // SuccessContent also receives isUpdatingCart, so it can reflect the busy state. The
            // actions already ignore input during an update.
            SuccessContent(
                isReadOnly = isUpdatingCart,
                screenState = state.screenConfig,
                actions = actions,
                modifier = modifier,
            )

            // The popup needs both the flag and a non-null percentage. A set flag with a null
            // percentage shows nothing. Dismissal is forwarded to the view model, which is
            // expected to clear the flag.
            if (state.showFullDiscountDialog && state.fullDiscountPercentage != null) {
                FullDiscountPopup(
                    discountPercentage = state.fullDiscountPercentage,
                    onDismiss = callbacks.onFullDiscountDismiss,
                )
            }
        }
        is ProductOfferScreenState.Error -> {
            // Error and no-offers screens have no top bar, so back navigation is wired into the
            // message itself.
            ErrorSystemMessage(
                error = state.error,
                onBackClick = callbacks.onBackClick,
                modifier = modifier,
            )
        }
        ProductOfferScreenState.NoOffersAvailable -> {
            NoOffersSystemMessage(
                onBackClick = callbacks.onBackClick,
                modifier = modifier,
            )
        }
    }
}

/**
 * Handles toggling child protection for a product offer.
 *
 * @param isUpdatingCart Indicates whether the cart is being updated.
 * @param isSelected Indicates whether the child protection is selected.
 * @param callbacks A set of callbacks for various user interactions.
 * @param childProtection The child protection item to toggle.
 * @param onSuccess Callback to be invoked on success.
 * @param onError Callback to be invoked on error.
 */
private fun handleChildProtectionToggle(
    isUpdatingCart: Boolean,
    isSelected: Boolean,
    callbacks: ProductOffersCallbacks,
    childProtection: ChildProtection,
    onSuccess: () -> Unit,
    onError: (ProductOfferUiError) -> Unit,
) {
    // While a cart update is running, the toggle is dropped silently and neither onSuccess nor
    // onError is called. Callers must not wait on these callbacks to reset their UI.
    if (!isUpdatingCart) {
        callbacks.onChildProtectionToggle(
            childProtection,
            isSelected,
            {
                Timber.d("Cart updated successfully with child protection toggle")
                onSuccess()
            },
            { error ->
                Timber.e("Failed to update cart")
                onError(error)
            },
        )
    }
}

/**
 * Handles selecting an offer from a product offer.
 *
 * @param isUpdatingCart Indicates whether the cart is being updated.
 * @param previousSelection The previously selected item.
 * @param newSelection The newly selected item.
 * @param callbacks A set of callbacks for various user interactions.
 * @param onSuccess Callback to be invoked on success.
 * @param onError Callback to be invoked on error.
 */
private fun handleOfferSelect(
    isUpdatingCart: Boolean,
    previousSelection: SelectionState,
    newSelection: SelectionState,
    callbacks: ProductOffersCallbacks,
    onSuccess: () -> Unit,
    onError: (ProductOfferUiError) -> Unit,
) {
    // Same guard as the child protection toggle. A selection made during a cart update is
    // discarded without calling onSuccess or onError.
    if (!isUpdatingCart) {
        callbacks.onUpdateOfferSelection(
            previousSelection,
            newSelection,
            {
                Timber.d("Cart updated successfully with new selection")
                onSuccess()
            },
            { error ->
                Timber.e("Failed to update cart")
                onError(error)
            },
        )
    }
}

/**
 * Handles updating the quantity of a TV box in a product offer.
 *
 * @param isUpdatingCart Indicates whether the cart is being updated.
 * @param previousQuantity The previous quantity of the TV box.
 * @param newQuantity The new quantity of the TV box.
 * @param item The [ProductConfigurationItem] representing the TV box.
 * @param callbacks A set of callbacks for various user interactions.
 * @param onSuccess Callback to be invoked on success.
 * @param onError Callback to be invoked on error.
 */
private fun handleTvBoxQuantityUpdate(
    isUpdatingCart: Boolean,
    previousQuantity: Int,
    newQuantity: Int,
    item: ProductConfigurationItem,
    callbacks: ProductOffersCallbacks,
    onSuccess: () -> Unit,
    onError: (ProductOfferUiError) -> Unit,
) {
    // Same guard: a quantity change made during a cart update is discarded with no callback. The
    // caller keeps whatever quantity it showed.
    if (!isUpdatingCart) {
        callbacks.onTvBoxQuantityUpdate(
            previousQuantity,
            newQuantity,
            item,
            {
                Timber.d("Cart updated successfully with new selection")
                onSuccess()
            },
            { error ->
                Timber.e("Failed to update cart: $error")
                // Unlike the other two handlers, this one includes the error in the log message
                // before forwarding it.
                onError(error)
            },
        )
    }
}
