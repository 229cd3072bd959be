/*
 * Loads consents from the repository into a single state that moves from Loading to either Loaded
 * or Error. The first load starts when the view model is built, and calling loadConsents again
 * repeats the request.
 */
package com.talrimex.mytelenor.genesys.consent.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject
import timber.log.Timber

import com.talrimex.mytelenor.genesys.consent.data.ConsentRepository
import com.talrimex.mytelenor.genesys.consent.domain.ConsentState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ConsentViewModel @Inject constructor(
    private val repository: ConsentRepository,
) : ViewModel() {

    private val _consentState = MutableStateFlow<ConsentState>(ConsentState.Loading)
    val consentState: StateFlow<ConsentState> = _consentState.asStateFlow()

    init {
        loadConsents()
    }

    fun loadConsents() {
        // Resets to Loading when the state is Loaded or Error, so a repeated load shows the
        // loading state again.
        if (_consentState.value != ConsentState.Loading) {
            _consentState.value = ConsentState.Loading
        }
        viewModelScope.launch {
            try {
                val consents = repository.getConsents()
                _consentState.value = ConsentState.Loaded(consents = consents)
            } catch (e: Throwable) {
                Timber.e(e)
                _consentState.value = ConsentState.Error
            }
        }
    }
}
