/*
 * Loads one fixed broadband product, chosen by the productId in the saved state, and publishes the
 * outcome as a read-only StateFlow of Loading, Error or Success. Construction starts the first
 * load, and each retry runs the same coroutine again. Every run sets the state to Loading before
 * it awaits the use case's Result.
 */
package com.talrimex.mytelenor.genesys.details.productdetails.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.details.productdetails.presentation.model.ProductDetailsScreenState
import com.talrimex.mytelenor.genesys.domain.usecase.productoverview.GetFixedBroadbandDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for fixed broadband product details screen.
 * Loads the product data and manages UI state for the screen.
 */
class ProductDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getFixedBroadbandDataUseCase: GetFixedBroadbandDataUseCase,
) : ViewModel() {
    /**
     * Read once at construction. If the navigation arguments lack productId, the view model cannot
     * be created and the IllegalStateException reaches whoever builds it.
     */
    private val productId: String = savedStateHandle["productId"] ?: throw IllegalStateException("Required value was null.")

    private val _state: MutableStateFlow<ProductDetailsScreenState> =
        MutableStateFlow(ProductDetailsScreenState.Loading)
    val state: StateFlow<ProductDetailsScreenState> = _state.asStateFlow()

    init {
        getFixedBroadbandData()
    }

    /**
     * Retry method to refresh the data.
     */
    fun onRetryClick(){
        getFixedBroadbandData()
    }

    private fun getFixedBroadbandData() {
        viewModelScope.launch {
            // Set first so that a retry after Error shows Loading again while the request runs.
            _state.value = ProductDetailsScreenState.Loading
            val response = getFixedBroadbandDataUseCase.invoke(productId)
            // Any failure in the Result becomes Error, and the exception itself is not kept in the
            // state.
            if (response.exceptionOrNull() != null) {
                _state.value = ProductDetailsScreenState.Error

            } else {
                // Every failed Result took the branch above, so this line only unwraps a
                // successful value.
                val fixedBroadbandOverview = response.getOrThrow()
                _state.value = ProductDetailsScreenState.Success(fixedBroadbandOverview)
            }
        }
    }
}
