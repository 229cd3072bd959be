/*
 * Sealed set of screen states: loading, error, or a loaded consent list.
 */
package com.talrimex.mytelenor.genesys.consent.domain

sealed interface ConsentState {
    data object Loading : ConsentState
    data object Error : ConsentState
    data class Loaded(val consents: List<Consent>) : ConsentState
}
