/*
 * Drives a step-by-step address form: settlement, then street, then building number, then
 * optionally a flat, and at the end creates a shopping cart for the chosen address. Typed text
 * goes through a debounced search stream, while picked suggestions are resolved against cached
 * lookup lists in _addressState. A pick clears every selection below it, and a house number or
 * flat that is not yet precise triggers a follow-up lookup. uiState combines the input state, the
 * cache and the latest search result. Continue is enabled only when the cached selections are
 * complete.
 */
package com.talrimex.mytelenor.genesys.addresssearch.presentation.viewmodels

import javax.inject.Inject
import timber.log.Timber
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.addresssearch.domain.AddressFieldType
import com.talrimex.mytelenor.genesys.addresssearch.domain.mapper.toCreateShoppingCartRequestOrNull
import com.talrimex.mytelenor.genesys.addresssearch.domain.mapper.toResolvedMadIdOrNull
import com.talrimex.mytelenor.genesys.addresssearch.presentation.formatter.toDisplayString
import com.talrimex.mytelenor.genesys.addresssearch.presentation.model.AddressCacheState
import com.talrimex.mytelenor.genesys.addresssearch.presentation.model.AddressSearchResult
import com.talrimex.mytelenor.genesys.addresssearch.presentation.ui.AbandonedCartState
import com.talrimex.mytelenor.genesys.addresssearch.presentation.ui.AddressSearchUIAction
import com.talrimex.mytelenor.genesys.addresssearch.presentation.ui.AddressSearchUIState
import com.talrimex.mytelenor.genesys.addresssearch.presentation.ui.AddressSubmitState
import com.talrimex.mytelenor.genesys.core.common.dispatcher.DefaultDispatcher
import com.talrimex.mytelenor.genesys.domain.model.address.HouseNumber
import com.talrimex.mytelenor.genesys.domain.model.address.SubAddress
import com.talrimex.mytelenor.genesys.domain.usecase.addresssearch.AddressUseCases
import com.talrimex.mytelenor.genesys.domain.usecase.addresssearch.GetHouseNumbersUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.addresssearch.GetPublicSpacesUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.addresssearch.GetSubAddressesUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.cart.CartIdUseCases
import com.talrimex.mytelenor.genesys.domain.usecase.cart.CartUseCases
import com.talrimex.mytelenor.genesys.utils.StringProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Holds two mutable states: _inputState for what the fields show and _addressState for the lookup
 * results and selections. The FlowPreview opt-in is needed for debounce. Every state change goes
 * through update, so concurrent coroutines never overwrite each other's copy.
 */
@OptIn(FlowPreview::class)
class AddressSearchViewModel @Inject constructor(
    private val addressUseCases: AddressUseCases,
    private val cartUseCases: CartUseCases,
    private val cartIdUseCases: CartIdUseCases,
    private val stringProvider: StringProvider,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    companion object {
        /**
         * uiState stops collecting its sources 500 ms after the last subscriber leaves. A short
         * gap, such as a configuration change, therefore keeps the search stream alive. A longer
         * gap restarts it from Idle.
         */
        private const val STOP_TIMEOUT_MS = 500L
        /**
         * A query is searched only after 500 ms without a newer one. Typing "Bud" then "Buda"
         * within that window searches just "Buda".
         */
        private const val DEBOUNCE_DELAY_MS = 500L
    }

    // State of the input fields, the submit state and the abandoned cart popup.
    // Combined with _addressState and the search results into uiState.
    private val _inputState = MutableStateFlow(AddressSearchUIState())

    // Cached address lookups and the current selections
    private val _addressState = MutableStateFlow(AddressCacheState())


    // -------------------------------------------------------------------------
    // Streams
    // -------------------------------------------------------------------------
    /**
     * Stream of search queries per field.
     */
    private val searchQueryFlow = MutableSharedFlow<Pair<AddressFieldType, String>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Debounced search results for the latest query of searchQueryFlow; blank queries
     * yield an empty result without searching.
     */
    private val searchResultsFlow: Flow<AddressSearchResult> = searchQueryFlow
        .debounce(DEBOUNCE_DELAY_MS)
        .flatMapLatest { (fieldType, query) ->
            if (query.isBlank()) {
                // A blank query still goes through the debounce, then clears that field's results
                // without calling the use cases. Because flatMapLatest cancels any search still
                // running, an old search cannot overwrite the empty result.
                flowOf<AddressSearchResult>(AddressSearchResult.Empty(fieldType))
            } else {
                flow {
                    // Loading is emitted before the call, so the field can show progress. combine
                    // only produces a value once every source has emitted, which is why the stream
                    // starts with Idle.
                    emit(AddressSearchResult.Loading(fieldType))
                    try {
                        val result = performSearch(fieldType, query, addressUseCases, _addressState, stringProvider)
                        emit(AddressSearchResult.Success(fieldType, result))
                    } catch (e: Throwable) {
                        // flatMapLatest cancels the previous search by throwing
                        // CancellationException. It is rethrown so that a superseded query is
                        // dropped rather than shown as an Error.
                        if (e is CancellationException) throw e
                        Timber.e(e)
                        emit(AddressSearchResult.Error(fieldType))
                    }
                }
            }
        }
        .flowOn(defaultDispatcher)
        .onStart { emit(AddressSearchResult.Idle) }

    /**
     * Primary UI facing state.
     */
    val uiState: StateFlow<AddressSearchUIState> =
        combine(_inputState, _addressState, searchResultsFlow) { inputStateFlow, addressCacheFlow, searchResultsFlow ->
            applySearchResult(inputStateFlow, searchResultsFlow).copy(
                // The below flags are derived from the address cache state.
                isContinueEnabled = addressCacheFlow.selectedSettlement != null
                        && addressCacheFlow.selectedPublicSpace != null
                        && addressCacheFlow.selectedHouseNumber?.let { selectedHouseNumber ->
                    if (selectedHouseNumber.hasFlats == true) {
                        // For a building with flats, only a flat that has a MAD ID completes the
                        // address. For example, hasFlats true with a selected sub-address whose
                        // madId is null gives false.
                        addressCacheFlow.selectedSubAddress?.madId != null
                    } else {
                        // hasFlats false or null falls through to this branch, so the building's
                        // own madId decides.
                        selectedHouseNumber.madId != null
                    }
                } ?: false,
                showFlatInfo = addressCacheFlow.selectedHouseNumber?.hasFlats ?: false
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(STOP_TIMEOUT_MS),
            initialValue = AddressSearchUIState()
        )

    /**
     * Both calls only launch coroutines, so the abandoned-cart check and the settlement load run
     * at the same time.
     */
    init {
        checkAbandonedCart()
        loadSettlements()
    }

    private fun checkAbandonedCart() {
        viewModelScope.launch {
            // Loading lets the screen wait before it decides whether to show the popup.
            _inputState.update { it.copy(abandonedCartState = AbandonedCartState.Loading) }
            val storedCartId = cartIdUseCases.getStoredCartId()
            val abandoned = if (storedCartId != null) {
                val cart = cartUseCases.getShoppingCartById(storedCartId).getOrNull()
                // A missing cart, a failed fetch (getOrNull gives null) or a cart with no items
                // all count as not abandoned. In each case abandonedCartState is reset to null.
                val cartIsAbandoned = cart?.cartItems?.isNotEmpty() == true
                if (cartIsAbandoned) AbandonedCartState.ShowPopup else null
            } else {
                null
            }
            _inputState.update { it.copy(abandonedCartState = abandoned) }
        }
    }

    // Building number selected → resolve type, trigger precision calls if needed
    private fun handleBuildingNumberSelected(selection: String) {
        // A suggestion may be shown either as the bare number or as the full display address, so
        // both are accepted. If neither matches, the selection becomes null.
        val selected = _addressState.value.houseNumbers?.firstOrNull {
            it.houseNumber == selection || it.displayAddress == selection
        }
        // Sub-addresses belong to the previous building, so they are cleared before any new lookup
        // can fill them again.
        _addressState.update {
            it.copy(
                selectedHouseNumber = selected,
                subAddresses = null,
                selectedSubAddress = null,
            )
        }
        resolveSelectedBuildingNumber(selected)
    }

    private fun handleFlatInfoSelected(selection: String) {
        val selected = _addressState.value.subAddresses?.firstOrNull {
            // Flats are matched by their formatted details, the same text the suggestion showed.
            it.details?.toDisplayString(stringProvider) == selection
        }
        // Stored even when no match is found, so a stale flat from an earlier pick does not stay
        // selected.
        _addressState.update { it.copy(selectedSubAddress = selected) }

        if (selected == null) {
            Timber.w("Selected sub-address not found in cache: $selection")
            return
        }

        // A sub-address without a MAD ID needs a precision lookup
        if (selected.madId == null) {
            // Only a flat without a MAD ID needs the narrower request. One that already has a MAD
            // ID can be used as it is.
            performPrecisionSubAddressLookup(selected)
        }
    }

    private fun handleSettlementSelected(selection: String) {
        val selected = _addressState.value.settlements?.firstOrNull { it.name == selection }
        // A new settlement invalidates every street, house number and flat below it.
        _addressState.update {
            it.copy(
                selectedSettlement = selected,
                publicSpaces = null,
                selectedPublicSpace = null,
                houseNumbers = null,
                selectedHouseNumber = null,
                subAddresses = null,
                selectedSubAddress = null,
            )
        }
        if (selected != null) {
            // Public spaces are keyed by the settlement's hash. If the text matches no cached
            // settlement, nothing is loaded.
            loadPublicSpaces(selected.hash)
        }
    }

    private fun handleStreetSelected(selection: String) {
        // Picking a street only resets the house number and flat data; no house-number lookup is
        // started here.
        _addressState.update { cache ->
            cache.copy(
                selectedPublicSpace = cache.publicSpaces?.firstOrNull {
                    it.toDisplayString() == selection
                },
                houseNumbers = null,
                selectedHouseNumber = null,
                subAddresses = null,
                selectedSubAddress = null,
            )
        }
    }

    private fun loadPublicSpaces(settlementHash: String) {
        viewModelScope.launch {
            // On failure the error is only logged and publicSpaces stays null, so the street field
            // has nothing to match against.
            addressUseCases.getPublicSpaces(GetPublicSpacesUseCase.Params(settlementHash))
                .onSuccess { publicSpaces ->
                    _addressState.update { it.copy(publicSpaces = publicSpaces) }
                }
                .onFailure { Timber.e(it, "Failed to load public spaces") }
        }
    }

    private fun loadSettlements() {
        viewModelScope.launch {
            // The result replaces the whole cached settlement list. On failure the list stays null
            // and the failure is only logged.
            addressUseCases.getSettlements("")
                .onSuccess { settlements ->
                    _addressState.update { it.copy(settlements = settlements) }
                }
                .onFailure { Timber.e(it, "Failed to load settlements") }
        }
    }

    private fun loadSubAddresses(wholeSaleHouseId: String) {
        viewModelScope.launch {
            // The result replaces the cached list wholesale and is not checked against the current
            // selection.
            addressUseCases.getSubAddresses(GetSubAddressesUseCase.Params(wholeSaleHouseId))
                .onSuccess { subAddresses ->
                    _addressState.update { it.copy(subAddresses = subAddresses) }
                }
                .onFailure { Timber.e(it, "Failed to load sub-addresses") }
        }
    }

    private fun onContinueCart() {
        viewModelScope.launch {
            val cartId = cartIdUseCases.getStoredCartId()
            // Continue with an existing cart requires the stored ID from the abandoned-cart check.
            // If it is gone, an Error with no message is emitted instead of Success.
            if (cartId == null) {
                Timber.e("onContinueCart: no stored cart ID found — unexpected state")
                _inputState.update { it.copy(submitState = AddressSubmitState.Error(message = null)) }
                return@launch
            }
            _inputState.update { it.copy(submitState = AddressSubmitState.Success) }
        }
    }

    private fun onRestartCart() {
        viewModelScope.launch {
            // The popup is hidden only after the delete call returns, so the user cannot continue
            // while the ID is being removed.
            cartIdUseCases.deleteCartId()
            _inputState.update { it.copy(abandonedCartState = null) }
        }
    }

    private fun onSearchQueryChanged(fieldType: AddressFieldType, newValue: String) {
        // The typed value replaces the field's text and clears its old suggestions. The fields
        // below it are cleared, because they depended on the old value.
        _inputState.update { state ->
            clearFieldsBelow(state.copyForField(fieldType) {
                it.copy(inputValue = newValue, inputSuggestions = emptyList())
            }, fieldType)
        }
        // Cached selections from this field downward are dropped too. This keeps Continue disabled
        // until the user picks a suggestion again.
        _addressState.update { clearSelectionsFrom(it, fieldType) }
        // tryEmit never fails here: with one extra buffer slot and DROP_OLDEST, a newer query
        // simply replaces one that has not been collected yet.
        searchQueryFlow.tryEmit(fieldType to newValue)
    }

    private fun onSuggestionSelected(fieldType: AddressFieldType, selection: String) {
        // The cache is updated before the input state, so lookups started by the handlers already
        // see the new selection.
        when (fieldType) {
            AddressFieldType.ZipOrCity -> handleSettlementSelected(selection)
            AddressFieldType.Street -> handleStreetSelected(selection)
            AddressFieldType.BuildingNumber -> handleBuildingNumberSelected(selection)
            AddressFieldType.FlatInfo -> handleFlatInfoSelected(selection)
        }
        _inputState.update { state ->
            state.updateFieldAndEnableNext(fieldType, selection)
        }
    }

    private fun performPrecisionHouseNumberLookup(selected: HouseNumber) {
        // The street and number are captured before the launch. When the response arrives, they
        // are compared with the current state to catch a selection that changed in the meantime.
        val publicSpace = _addressState.value.selectedPublicSpace ?: return
        val houseNumber = selected.houseNumber ?: return
        viewModelScope.launch {
            addressUseCases.getHouseNumbers(
                GetHouseNumbersUseCase.Params(
                    houseNumber = houseNumber,
                    publicSpaceId = publicSpace.publicSpaceId,
                    wholeSaleStreetId = publicSpace.wholeSaleStreetId,
                )
            ).onSuccess { houseNumbers ->
                val specific = houseNumbers.firstOrNull { it.houseNumber == houseNumber }
                // Example: the user picks 12, then switches to 14 before the reply for 12 arrives.
                // The reply for 12 is then discarded.
                val current = _addressState.value
                // The result applies only while the same street and house number are still selected.
                if (current.selectedPublicSpace != publicSpace ||
                    current.selectedHouseNumber?.houseNumber != houseNumber
                ) return@onSuccess
                // The precise entry replaces its loose counterpart in the list. Setting
                // lastHouseNumberQuery lets resolveSelectedBuildingNumber skip a second lookup if
                // the same number is picked again.
                if (specific != null) {
                    _addressState.update { cache ->
                        cache.copy(
                            houseNumbers = cache.houseNumbers?.map { hn ->
                                if (hn.houseNumber == specific.houseNumber) specific else hn
                            },
                            lastHouseNumberQuery = houseNumber,
                            selectedHouseNumber = specific,
                        )
                    }
                    // Flats can only be loaded once the precise entry has given a wholesale house
                    // ID. Without one, nothing is loaded.
                    if (specific.hasFlats == true) {
                        specific.wholeSaleHouseId?.let { loadSubAddresses(it) }
                    }
                }
            }.onFailure { Timber.e(it, "Precision house number lookup failed") }
        }
    }

    private fun performPrecisionSubAddressLookup(selected: SubAddress) {
        // The flat is looked up under the building that is currently selected. If the building or
        // its wholesale ID is missing, no request is made.
        val houseNumber = _addressState.value.selectedHouseNumber ?: return
        val wholeSaleHouseId = houseNumber.wholeSaleHouseId ?: return
        viewModelScope.launch {
            val details = selected.details
            // Passing the flat's building, staircase, floor and door narrows the reply to that
            // unit. The first entry with a MAD ID is then taken.
            addressUseCases.getSubAddresses(
                GetSubAddressesUseCase.Params(
                    wholeSaleHouseId = wholeSaleHouseId,
                    building = details?.building,
                    staircase = details?.staircase,
                    floor = details?.floor,
                    door = details?.door,
                )
            ).onSuccess { subAddresses ->
                val match = subAddresses.firstOrNull { it.madId != null }
                // A match replaces the loose flat, and that is what turns Continue on for
                // buildings with flats.
                if (match != null) {
                    _addressState.update { it.copy(selectedSubAddress = match) }
                } else {
                    Timber.w("Precision sub-address lookup returned no match with madId")
                    // A reply with no MAD ID leaves the selection unresolved and surfaces an
                    // Error.
                    _inputState.update {
                        it.copy(submitState = AddressSubmitState.Error(message = "No matching address found"))
                    }
                }
            }.onFailure { throwable ->
                Timber.e(throwable, "Precision sub-address lookup failed")
                // The throwable's message, which may be null, is passed on to the UI as is.
                _inputState.update {
                    it.copy(submitState = AddressSubmitState.Error(message = throwable.message))
                }
            }
        }
    }

    /**
     * The cache is read after handleBuildingNumberSelected has already updated it.
     */
    private fun resolveSelectedBuildingNumber(selected: HouseNumber?) {
        val cache = _addressState.value
        val lastQuery = cache.lastHouseNumberQuery

        // The order of the branches matters. A number that was not the last precise query is
        // looked up first, and that lookup loads flats itself. Only an already precise number with
        // flats loads its flats directly. An already precise number without flats needs no further
        // call.
        when {
            selected == null -> return
            selected.houseNumber != lastQuery -> {
                performPrecisionHouseNumberLookup(selected)
            }

            selected.hasFlats == true -> {
                selected.wholeSaleHouseId?.let { loadSubAddresses(it) }
            }
        }
    }


    // -------------------------------------------------------------------------
    // Public API
    // -------------------------------------------------------------------------
    fun onAddressSearchUiAction(action: AddressSearchUIAction) {
        // Every UI action arrives through this single entry point and is passed to one private
        // handler.
        when (action) {
            is AddressSearchUIAction.Search ->
                onSearchQueryChanged(action.fieldType, action.newValue)

            is AddressSearchUIAction.Selected ->
                onSuggestionSelected(action.fieldType, action.newValue)

            AddressSearchUIAction.OnRestartCartClick -> onRestartCart()
            AddressSearchUIAction.OnContinueCartClick -> onContinueCart()
        }
    }

    /**
     * If the cache cannot form a cart request, the method returns without any state change or
     * feedback.
     */
    fun onAddressSelected() {
        val request =
            _addressState.value.toCreateShoppingCartRequestOrNull() ?: return

        _inputState.update {
            it.copy(submitState = AddressSubmitState.Loading, isContinueEnabled = true)
        }

        // The MAD ID is read before the coroutine starts, so it comes from the same selection the
        // request was built from.
        val madId =
            _addressState.value.toResolvedMadIdOrNull()

        viewModelScope.launch {
            // onFailure and onSuccess are chained on the same Result, so only one of them runs.
            cartUseCases.createShoppingCart(request)
                .onFailure { throwable ->
                    Timber.e(throwable, "Failed to create shopping cart")
                    _inputState.update {
                        it.copy(submitState = AddressSubmitState.Error(throwable.message))
                    }
                }.onSuccess { cartCreationResponse ->
                    val cartId = cartCreationResponse.id ?: run {
                        Timber.e("Created shopping cart has no ID")
                        _inputState.update {
                            it.copy(submitState = AddressSubmitState.Error(message = null))
                        }
                        return@onSuccess
                    }
                    // The cart ID is stored before the MAD ID. If storing the cart ID fails, the
                    // MAD ID is never written.
                    val storeResult = cartIdUseCases.storeCartId(cartId)

                    //Guard check to ensure cart ID stored successfully. No cart ID means no further operation
                    storeResult.onFailure { throwable ->
                        Timber.e(throwable, "Failed to store cart ID")
                        _inputState.update {
                            it.copy(submitState = AddressSubmitState.Error(throwable.message))
                        }
                        // The lambdas are inline, so return@launch ends the whole coroutine and
                        // Success is never emitted.
                        return@launch
                    }

                    // A missing MAD ID is skipped, not treated as a failure, and Success still
                    // follows.
                    if (madId != null) {
                        cartIdUseCases.storeMadId(madId).onFailure { throwable ->
                            Timber.e(throwable, "Failed to store MAD ID")
                            _inputState.update {
                                it.copy(submitState = AddressSubmitState.Error(throwable.message))
                            }
                            return@launch
                        }
                    }

                    // Cart ID stored successfully so Success is emitted
                    _inputState.update { it.copy(submitState = AddressSubmitState.Success) }
                }
        }
    }

    fun onCloseChatSupport() = _inputState.update { it.copy(showChatSupportState = false) }
    /**
     * Called after the UI has reacted to Success or Error. Returning submitState to Idle keeps the
     * same result from being handled a second time.
     */
    fun onNavigationHandled() =
        _inputState.update { it.copy(submitState = AddressSubmitState.Idle) }

    fun onOpenChatSupport() = _inputState.update { it.copy(showChatSupportState = true) }
}
