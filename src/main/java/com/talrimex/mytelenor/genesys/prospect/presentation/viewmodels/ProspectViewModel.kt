/*
 * Stores the category the user picked in the cart, then signals navigation through a state flow.
 * onCategorySelected ends in NavigateToAddressSearch whether storing succeeds or throws an
 * exception. The screen must call onNavigationHandled after it navigates, which puts the state
 * back to Idle.
 */
package com.talrimex.mytelenor.genesys.prospect.presentation.viewmodels

import javax.inject.Inject
import timber.log.Timber
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductOfferingCategory
import com.talrimex.mytelenor.genesys.domain.usecase.cart.CartUseCases
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProspectViewModel @Inject constructor(
    private val cartUseCases: CartUseCases
) : ViewModel() {

    /**
     * Starts Idle and is written only in this class; the UI reads it through the read-only
     * uiState.
     */
    private val _uiState = MutableStateFlow<ProspectUiState>(ProspectUiState.Idle)
    val uiState: StateFlow<ProspectUiState> = _uiState.asStateFlow()

    fun onCategorySelected(category: ProductOfferingCategory) {
        viewModelScope.launch {
            try {
                Timber.d("Storing selected category: ${category.value}")
                cartUseCases.storeProductCategory(category.value)
                Timber.d("Category stored successfully")
                // Set only after the storage call returns, so on success the category is saved
                // before the screen moves on.
                _uiState.value = ProspectUiState.NavigateToAddressSearch
            } catch (e: Exception) {
                Timber.e(e, "Failed to store product category")
                // Still navigate even if storage fails
                _uiState.value = ProspectUiState.NavigateToAddressSearch
            }
        }
    }

    /**
     * Without this reset, the state stays NavigateToAddressSearch, so a later selection sets an
     * equal value that StateFlow does not emit again.
     */
    fun onNavigationHandled() {
        _uiState.value = ProspectUiState.Idle
    }
}
