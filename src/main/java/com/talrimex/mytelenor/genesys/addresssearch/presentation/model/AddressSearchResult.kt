/*
 * Sealed states of an address search, so a `when` over them can be exhaustive; every state except
 * Idle names the field it applies to.
 */
package com.talrimex.mytelenor.genesys.addresssearch.presentation.model

import com.talrimex.mytelenor.genesys.addresssearch.domain.AddressFieldType

/**
 * Represents the result of an address search operation
 */
sealed interface AddressSearchResult {
    data object Idle : AddressSearchResult
    data class Loading(val fieldType: AddressFieldType) : AddressSearchResult
    data class Empty(val fieldType: AddressFieldType) : AddressSearchResult
    data class Error(val fieldType: AddressFieldType) : AddressSearchResult
    /**
     * Success holds its results already as display strings.
     */
    data class Success(val fieldType: AddressFieldType, val data: List<String>) :
        AddressSearchResult
}
