/*
 * Drives the product offer screen. On creation it reads the stored cart id and product category,
 * asks the use cases to set up product configuration, and turns the result into the screen state.
 * The three cart actions each build a patch request and send it through patchCartAndFetch. They
 * hand the returned cart to caller callbacks, and on success some of them also change parts of a
 * Success state. Each of these actions sets the updating flag before it starts and clears it in a
 * finally block. The isTvFlow flag, read once from the saved state, decides which offers are
 * requested, whether the discount dialog can show, whether nothing is preselected, and whether the
 * TV box addon is refreshed.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.cart.domain.mapper.toCartItem
import com.talrimex.mytelenor.genesys.domain.model.cart.PatchCartItemOperation
import com.talrimex.mytelenor.genesys.domain.model.cart.PatchCartItemRequest
import com.talrimex.mytelenor.genesys.domain.model.cart.ShoppingCart
import com.talrimex.mytelenor.genesys.domain.model.cart.hasChildProtectionSelected
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductOfferingCategory
import com.talrimex.mytelenor.genesys.domain.usecase.cart.CartIdUseCases
import com.talrimex.mytelenor.genesys.domain.usecase.cart.CartUseCases
import com.talrimex.mytelenor.genesys.productoffer.domain.usecase.ProductConfigurationFlowResult
import com.talrimex.mytelenor.genesys.productoffer.domain.usecase.ProductOfferUseCases
import com.talrimex.mytelenor.genesys.productoffer.presentation.mapper.OfferSelectionPatchFactory
import com.talrimex.mytelenor.genesys.productoffer.presentation.mapper.ProductOfferScreenStateMappingParams
import com.talrimex.mytelenor.genesys.productoffer.presentation.mapper.TvBoxSelectionPatchFactory
import com.talrimex.mytelenor.genesys.productoffer.presentation.mapper.toChildProtection
import com.talrimex.mytelenor.genesys.productoffer.presentation.mapper.toOfferingCategory
import com.talrimex.mytelenor.genesys.productoffer.presentation.mapper.toProductOfferScreenState
import com.talrimex.mytelenor.genesys.productoffer.presentation.mapper.toTvBoxAddon
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.ProductOfferScreenState
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.ProductOfferUiError
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.ChildProtection
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components.SelectionState
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components.isSelected
import com.talrimex.mytelenor.genesys.utils.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The saved state handle is not kept as a field; it is read once, during construction, to set
 * isTvFlow.
 */
class ProductOfferViewModel @Inject constructor(
    private val cartUseCases: CartUseCases,
    private val cartIdUseCases: CartIdUseCases,
    private val productOfferUseCases: ProductOfferUseCases,
    private val offerSelectionPatchFactory: OfferSelectionPatchFactory,
    private val tvBoxSelectionPatchFactory: TvBoxSelectionPatchFactory,
    private val stringProvider: StringProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Starts as Loading. Initialization sets it to Error, NoOffersAvailable or the mapped state.
     * Later actions only change it while it is Success.
     */
    private val _screenState = MutableStateFlow<ProductOfferScreenState>(ProductOfferScreenState.Loading)
    internal val screenState: StateFlow<ProductOfferScreenState> = _screenState.asStateFlow()

    /**
     * True while a cart action's coroutine runs. It is set before the cart id lookup and cleared
     * in finally, so early returns and failures clear it too.
     */
    private val _isUpdatingCart = MutableStateFlow(false)
    val isUpdatingCart: StateFlow<Boolean> = _isUpdatingCart.asStateFlow()

    /**
     * An absent or null value under the key "isTvFlow" means the non-TV flow.
     */
    private val isTvFlow: Boolean = savedStateHandle.get<Boolean>("isTvFlow") ?: false

    init {
        // Runs during construction, so loading starts as soon as the ViewModel is created.
        initialize()
    }

    private fun initialize() {
        viewModelScope.launch {
            val cartId = cartIdUseCases.getStoredCartId()
            // If no category is stored, the safe call leaves this null and the mapping is skipped.
            val productCategory = cartUseCases.getStoredProductCategory()?.toOfferingCategory()

            // If either value is missing, the configuration use case is never called and the
            // screen stays in Error with MissingCartOrCategory.
            if (cartId == null || productCategory == null) {
                Timber.e("Missing cart ID or product category")
                _screenState.value = ProductOfferScreenState.Error(ProductOfferUiError.MissingCartOrCategory)
                return@launch
            }

            Timber.d("Initializing product configuration with cartId=$cartId, category=$productCategory")

            // The flag passed here is the inverse of isTvFlow. For example, it is false when the
            // screen is opened in the TV flow.
            val flowResult = productOfferUseCases.productConfigurationInit(
                cartId = cartId,
                category = productCategory,
                mainOffer = !isTvFlow, // Only show addon offers in non-TV flow
            )

            // The category is passed on for the log message and for the preselectNone check.
            processResponse(flowResult, productCategory)
        }
    }

    /**
     * Covers all three result cases, and each case writes the screen state exactly once.
     */
    private fun processResponse(response: ProductConfigurationFlowResult, category: ProductOfferingCategory) {
        when (response) {
            is ProductConfigurationFlowResult.Error -> {
                Timber.e("Product configuration initialization failed: ${response.error}")
                _screenState.value = ProductOfferScreenState.Error(ProductOfferUiError.General)
            }
            is ProductConfigurationFlowResult.NoOffersAvailable -> {
                Timber.w("No offers available for category: ${category.name}")
                _screenState.value = ProductOfferScreenState.NoOffersAvailable
            }
            is ProductConfigurationFlowResult.ShowProductConfigurator -> {
                // Example in the TV flow with category MAIN_BUNDLE_HOME_NET and a full discount in
                // the response: hasFullDiscount is passed as false, isMainScreen as false and
                // preselectNone as true. With isTvFlow false, the discount passes through and
                // preselectNone is false.
                Timber.d("Loading product configurator with ${response.mainOffers.size} main offers")
                // Only logs here. Whether the dialog is shown depends on the hasFullDiscount value
                // given to the mapping below.
                if (response.hasFullDiscount) {
                    Timber.d("Full discount detected - will show alert dialog")
                }
                // In the TV flow the full-discount dialog and addon offers are suppressed.
                // preselectNone is true only for MAIN_BUNDLE_HOME_NET opened in the TV flow.
                val state = response.cart.toProductOfferScreenState(
                    ProductOfferScreenStateMappingParams(
                        mainOffers = response.mainOffers,
                        // Only show full discount dialog for non-TV flow
                        hasFullDiscount = response.hasFullDiscount && !isTvFlow,
                        tvBoxAddon = response.tvBoxAddon?.toTvBoxAddon(),
                        childProtection = response.childProtection.toChildProtection(),
                        isMainScreen = !isTvFlow,
                        preselectNone = category == ProductOfferingCategory.MAIN_BUNDLE_HOME_NET && isTvFlow,
                    ),
                    stringProvider,
                )
                // Any mapping error is reported as a general error
                _screenState.value = if (state is ProductOfferScreenState.Error) {
                    // The error detail produced by the mapping is dropped; only the General error
                    // reaches the UI.
                    ProductOfferScreenState.Error(ProductOfferUiError.General)
                } else {
                    state
                }
            }
        }
    }

    /**
     * Updates TV box addon data in the current screen state.
     * No-op if not on Success screen.
     */
    private suspend fun updateTvBoxAddon(cartId: String) {
        // This snapshot is used only for the guard; the write later goes through update on the
        // latest state.
        val currentState = _screenState.value
        // The state is checked before the suspending fetch, and the later write applies to the
        // latest state. Nothing is fetched unless the screen is already Success.
        if (currentState !is ProductOfferScreenState.Success) return

        // Always fetched fresh for the given cart id, with no caching between calls.
        val result = productOfferUseCases.getTvBoxOffer(cartId)
        result.onFailure { error ->
            Timber.w(error, "Failed to fetch TV box addons")
            // The failure lambda is inlined, so this return leaves updateTvBoxAddon itself and
            // skips the state update below.
            return
        }

        // A failed fetch is only logged, and the addon keeps its old value on the screen.
        val tvBoxAddon = result.getOrNull()

        // Using update instead of a plain write keeps any changes made to the state while the
        // fetch was suspended. If the state is no longer Success, it is left as it is.
        _screenState.update { state ->
            if (state is ProductOfferScreenState.Success) {
                // Only screenConfig.tvBoxAddon is replaced, and a null fetched value clears the
                // addon. Every other field is copied unchanged.
                state.copy(
                    screenConfig = state.screenConfig.copy(
                        tvBoxAddon = tvBoxAddon?.toTvBoxAddon(),
                    ),
                )
            } else {
                state
            }
        }
    }

    /**
     * Updates TV box addon only if in TV flow and the new selection is selected.
     */
    private suspend fun updateTvBoxAddonIfApplicable(
        cartId: String,
        newSelection: SelectionState,
    ) {
        // Example: with isTvFlow false, nothing is fetched whatever the selection. With isTvFlow
        // true and a selected new state, the addon is refetched.
        val shouldUpdate = isTvFlow && newSelection.isSelected()

        if (shouldUpdate) {
            updateTvBoxAddon(cartId)
        }
    }

    // ============================================================================
    // Public API
    // ============================================================================

    /**
     * Dismisses the full discount dialog.
     * No-op if not on Success screen.
     */
    fun onFullDiscountDialogDismissed() {
        val currentState = _screenState.value
        if (currentState !is ProductOfferScreenState.Success) return

        // Only the dialog flag changes. Once dismissed it stays hidden, because nothing shown here
        // sets it back to true.
        _screenState.value = currentState.copy(showFullDiscountDialog = false)
    }

    /**
     * Handles quantity changes for TV box addons.
     * Updates cart, refreshes addon data, and returns updated cart on success.
     */
    fun onTvBoxQuantityUpdate(
        previousQuantity: Int,
        newQuantity: Int,
        item: ProductConfigurationItem,
        onSuccess: (ShoppingCart) -> Unit,
        onError: (ProductOfferUiError) -> Unit,
    ) {
        // Each call starts its own coroutine in viewModelScope, so the callbacks run in that
        // coroutine and are skipped if the scope is cancelled first.
        viewModelScope.launch {
            _isUpdatingCart.value = true

            try {
                // The cart id is read again on every action instead of being cached, so the latest
                // stored id is used.
                val cartId = cartIdUseCases.getStoredCartId()
                if (cartId == null) {
                    Timber.e("Cart ID not found")
                    onError(ProductOfferUiError.MissingCartOrCategory)
                    return@launch
                }

                // The factory returns null when the quantities call for no cart change.
                val request = tvBoxSelectionPatchFactory.create(
                    previousQuantity = previousQuantity,
                    newQuantity = newQuantity,
                    item = item,
                )

                // On this path neither callback is called; the caller only sees the updating flag
                // return to false.
                if (request == null) {
                    Timber.d("No patch needed - same selection")
                    return@launch
                }

                Timber.d("Patching cart with operation: ${request.operation}, item: ${request.value.id}")

                // The success lambda is inlined, which lets it call the suspending addon refresh.
                // Here the addon is refreshed before onSuccess, so the callback waits for that
                // fetch.
                productOfferUseCases.patchCartAndFetch(cartId, request)
                    .onSuccess { cart ->
                        updateTvBoxAddon(cartId)
                        // Still called if the addon fetch failed, because updateTvBoxAddon only
                        // logs failures.
                        onSuccess(cart)
                        Timber.d("Cart updated successfully")
                    }
                    .onFailure { error ->
                        Timber.e(error, "Failed to update cart")
                        onError(ProductOfferUiError.CartUpdateFailed)
                    }
            } finally {
                // The finally block also runs on the early returns above and on cancellation.
                _isUpdatingCart.value = false
            }
        }
    }

    /**
     * Toggles child protection offer in the cart.
     * Updates cart and returns updated cart on success.
     */
    fun toggleChildProtection(
        childProtection: ChildProtection,
        isSelected: Boolean,
        onSuccess: (ShoppingCart) -> Unit,
        onError: (ProductOfferUiError) -> Unit,
    ) {
        viewModelScope.launch {
            _isUpdatingCart.value = true

            try {
                val cartId = cartIdUseCases.getStoredCartId()
                if (cartId != null) {
                    // Example: isSelected true gives ADD with from null. isSelected false gives
                    // REMOVE with from set to the offer's id. In both cases the value is the offer
                    // mapped to a cart item.
                    val request = PatchCartItemRequest(
                        operation = if (isSelected) PatchCartItemOperation.ADD else PatchCartItemOperation.REMOVE,
                        value = childProtection.rawOffer.toCartItem(),
                        from = if (!isSelected) childProtection.rawOffer.id else null,
                    )

                    Timber.d("Patching cart with operation: ${request.operation}, item: ${request.value.id}")

                    // No request-null check is needed here, because a request is always built.
                    productOfferUseCases.patchCartAndFetch(cartId, request)
                        .onSuccess { cart ->
                            onSuccess(cart)
                            // The selected flag comes from the cart that was returned, not from
                            // the isSelected argument, so the screen follows the cart's actual
                            // contents. This runs after onSuccess.
                            _screenState.update { currentState ->
                                if (currentState is ProductOfferScreenState.Success) {
                                    currentState.copy(
                                        screenConfig = currentState.screenConfig.copy(
                                            isChildProtectionSelected = cart.hasChildProtectionSelected(),
                                        ),
                                    )
                                } else {
                                    currentState
                                }
                            }
                            Timber.d("Cart updated successfully")
                        }
                        .onFailure { error ->
                            Timber.e(error, "Failed to update cart")
                            onError(ProductOfferUiError.CartUpdateFailed)
                        }
                } else {
                    Timber.e("Cart ID not found")
                    // Same error as in the other actions when no cart id is stored; the updating
                    // flag is still cleared in finally.
                    onError(ProductOfferUiError.MissingCartOrCategory)
                }
            } finally {
                _isUpdatingCart.value = false
            }
        }
    }

    /**
     * Updates offer selection in the cart.
     * Handles both addition and removal of items.
     * For TV flow, also updates TV box addon if the new selection is selected.
     *
     * @param previousSelection Previous selection state of the item
     * @param newSelection New selection state of the item
     * @param onSuccess Success callback with updated cart
     * @param onError Error callback
     */
    fun updateOfferSelection(
        previousSelection: SelectionState,
        newSelection: SelectionState,
        onSuccess: (ShoppingCart) -> Unit,
        onError: (ProductOfferUiError) -> Unit,
    ) {
        viewModelScope.launch {
            _isUpdatingCart.value = true

            try {
                val cartId = cartIdUseCases.getStoredCartId()
                if (cartId == null) {
                    Timber.e("Cart ID not found")
                    onError(ProductOfferUiError.MissingCartOrCategory)
                    return@launch
                }

                // Returns null when the previous and new selections need no patch, for example
                // when they are the same.
                val request = offerSelectionPatchFactory.create(
                    previousSelection = previousSelection,
                    newSelection = newSelection,
                )

                // As in the TV box path, neither callback runs when no patch is needed.
                if (request == null) {
                    Timber.d("No patch needed - same selection")
                    return@launch
                }

                Timber.d("Patching cart with operation: ${request.operation}, item: ${request.value.id}")

                productOfferUseCases.patchCartAndFetch(cartId, request)
                    .onSuccess { cart ->
                        onSuccess(cart)
                        // Unlike the TV box path, onSuccess runs first and the addon refresh
                        // follows. The updating flag stays true until the refresh finishes,
                        // because finally runs after it.
                        updateTvBoxAddonIfApplicable(cartId, newSelection)
                        Timber.d("Cart updated successfully")
                    }
                    .onFailure { error ->
                        Timber.e(error, "Failed to update cart")
                        onError(ProductOfferUiError.CartUpdateFailed)
                    }
            } finally {
                // Cleared only after the whole success or failure branch, including any addon
                // refresh.
                _isUpdatingCart.value = false
            }
        }
    }
}
