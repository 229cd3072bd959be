/*
 * Models a screen as loading, failed or loaded. Because T is covariant, Loading and Error are
 * ScreenUiState<Nothing> and fit a state of any type.
 */
package com.talrimex.mytelenor.genesys.flow.offers.model

import com.talrimex.mytelenor.genesys.core.localisation.Localizable
import com.talrimex.mytelenor.genesys.core.model.ServerError

sealed interface ScreenUiState<out T> {
    data object Loading : ScreenUiState<Nothing>
    /**
     * title and description stay Localizable so their text resolves at display time. error
     * defaults to null.
     */
    data class Error(
        val title: Localizable,
        val description: Localizable,
        val error: ServerError? = null
    ) : ScreenUiState<Nothing>

    data class Success<out T : Any>(val value: T) : ScreenUiState<T>
}
