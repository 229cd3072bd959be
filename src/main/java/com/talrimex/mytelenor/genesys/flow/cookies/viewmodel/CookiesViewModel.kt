/*
 * Drives the cookie consent flow by combining a selected-cookie flow and a cookie-map flow into
 * one UI state. Opening settings fills the map from the cache or from preferences, toggles edit
 * the map and the cache, and an info click sets the selected cookie so details show. saveSettings
 * writes the map's entries to preferences, sets consent once, and reports to the consent manager
 * whether marketing is off. setAllCookies does the same for every optional type without using the
 * map. onCancelClick clears both flows so the state falls back to Main.
 */
package com.talrimex.mytelenor.genesys.flow.cookies.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.flow.cookies.model.CookieDetails
import com.talrimex.mytelenor.genesys.flow.cookies.model.CookieType
import com.talrimex.mytelenor.genesys.flow.cookies.model.CookieType.Companion.getCookieDetailTexts
import com.talrimex.mytelenor.genesys.manager.CookiesConsentManager

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class CookiesViewModel @Inject constructor(
    private val ytelPreferencies: YtelPreferencies,
    private val cookiesConsentManager: CookiesConsentManager,
) : ViewModel() {

    /**
     * An empty map means settings are not open; a non-empty map shows Settings unless a cookie is
     * selected.
     */
    private val cookies = MutableStateFlow<Map<CookieType, Boolean>>(emptyMap())

    /**
     * A non-null value wins over the map, so Details shows even while the settings map is filled.
     */
    private val selectedCookie = MutableStateFlow<CookieDetails?>(null)

    /**
     * Keeps the last edited map so onCookieSettingsClick restores unsaved toggles instead of
     * rereading preferences.
     */
    private var cachedCookies: Map<CookieType, Boolean> = emptyMap()

    // A selected cookie shows its details; otherwise a non-empty cookie map shows the settings
    val uiState: StateFlow<CookiesUiState> = combine(
        selectedCookie, cookies
    )  { selected, map ->
        when {
            selected != null -> CookiesUiState.Details(selected)
            map.isNotEmpty() -> CookiesUiState.Settings(map)
            else -> CookiesUiState.Main
        }
    }
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), CookiesUiState.Main)

    private fun storeCookies(type : CookieType, isChecked: Boolean) =
        when(type) {
            CookieType.FUNCTIONAL -> ytelPreferencies.setFunctionalCookies(isChecked)
            CookieType.PERFORMANCE -> ytelPreferencies.setPerformanceCookies(isChecked)
            CookieType.MARKETING -> ytelPreferencies.setMarketingCookies(isChecked)
            // NECESSARY has no stored preference; onCookieSettingsClick always puts it in the map
            // as true.
            CookieType.NECESSARY -> {}
        }

    private fun updateCookiesCheckedStates(type: CookieType, isChecked: Boolean) {
        // Plus replaces only this type's entry, e.g. {FUNCTIONAL=false, MARKETING=true} +
        // (FUNCTIONAL to true) gives {FUNCTIONAL=true, MARKETING=true}.
        cookies.update { currentCookies ->
            currentCookies + (type to isChecked)
        }
        // onCancelClick clears both cookies and this cache, so reopening settings after a cancel
        // shows the stored preferences.
        cachedCookies = cookies.value
    }

    fun onCancelClick() {
        selectedCookie.value = null
        cookies.value = emptyMap()
        cachedCookies = emptyMap()
    }

    fun onCookieCheckedChange(type: CookieType, isChecked: Boolean) {
        // The selected copy is updated only while details are shown, so the details toggle matches
        // the settings map.
        if (selectedCookie.value != null) {
            selectedCookie.value = selectedCookie.value?.copy(checked = isChecked)
        }
        updateCookiesCheckedStates(type, isChecked)
    }

    fun onCookieInfoClick(type: CookieType) {
        val (localizableTitle, localizableDescription) = type.getCookieDetailTexts()
        // A type missing from the map, as when settings were never opened, shows as unchecked.
        val isChecked = cookies.value.getOrDefault(type, false)
        selectedCookie.value = CookieDetails(
            type = type,
            title = localizableTitle,
            description = localizableDescription,
            checked = isChecked
        )
    }

    fun onCookieSettingsClick() {
        // Preferences are read only while the cache is empty.
        cachedCookies = cachedCookies.ifEmpty {
            mapOf(
                CookieType.NECESSARY to true,
                CookieType.FUNCTIONAL to ytelPreferencies.getFunctionalCookies(),
                CookieType.PERFORMANCE to ytelPreferencies.getPerformanceCookies(),
                CookieType.MARKETING to ytelPreferencies.getMarketingCookies()
            )
        }
        cookies.value = cachedCookies
    }

    fun saveSettings() {
        // Only entries in the map are stored; with an empty map no per-type preference is written,
        // though consent is still set.
        val cookiesEntries = cookies.value.entries
        cookiesEntries.forEach {
            storeCookies(it.key, it.value)
        }
        if(!ytelPreferencies.getIsCookiesConsentSet())
            ytelPreferencies.setCookiesConsent()

        // True when marketing is off or missing, e.g. MARKETING=true passes false.
        val isMarketingCheckedOut = !cookies.value.getOrDefault(CookieType.MARKETING, false)
        cookiesConsentManager.handleUserInteraction(isMarketingCheckedOut)
    }

    fun setAllCookies(isActive: Boolean) {
        // Writes preferences directly; the cache is cleared so settings reload them.
        cachedCookies = emptyMap()
        ytelPreferencies.setFunctionalCookies(isActive)
        ytelPreferencies.setPerformanceCookies(isActive)
        ytelPreferencies.setMarketingCookies(isActive)
        if (!ytelPreferencies.getIsCookiesConsentSet())
            ytelPreferencies.setCookiesConsent()
        // Passes true when every optional cookie is turned off, the same meaning as the flag
        // saveSettings sends.
        cookiesConsentManager.handleUserInteraction(isActive.not())
    }
}
