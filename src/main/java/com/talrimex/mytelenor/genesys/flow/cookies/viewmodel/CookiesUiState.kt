/*
 * Models the three states of the cookie flow: a main screen, a settings list of per-type toggles,
 * and one cookie's details.
 */
package com.talrimex.mytelenor.genesys.flow.cookies.viewmodel

import com.talrimex.mytelenor.genesys.flow.cookies.model.CookieDetails
import com.talrimex.mytelenor.genesys.flow.cookies.model.CookieType

sealed class CookiesUiState {
    object Main : CookiesUiState()
    data class Settings(val cookies: Map<CookieType, Boolean>) : CookiesUiState()
    data class Details(val selectedCookie: CookieDetails) : CookiesUiState()
}
