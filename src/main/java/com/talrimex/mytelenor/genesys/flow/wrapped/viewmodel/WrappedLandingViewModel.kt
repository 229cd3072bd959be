/*
 * Loads the user's consent groups as soon as the view model is created, publishes Loading, Content
 * or Error through uiState, and can later mark the PROFILING group as accepted and post the
 * consents. The load coroutine caches the fetched response in currentConsentResponse, and
 * acceptProfilingConsent builds its request from that cached object. It therefore only has data to
 * send after the load has finished; called earlier, it collects nothing and sets Error.
 */
package com.talrimex.mytelenor.genesys.flow.wrapped.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import timber.log.Timber

import com.talrimex.mytelenor.genesys.core.model.consent.AvailableConsentGroup
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentAction
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentGroupResponse
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentValidatorImpl
import com.talrimex.mytelenor.genesys.core.model.consent.GivenConsent
import com.talrimex.mytelenor.genesys.core.model.consent.PostConsentRequest
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ConsentRepository
import com.talrimex.mytelenor.genesys.flow.wrapped.controller.WrappedUiState

import java.io.IOException

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class WrappedLandingViewModel @Inject constructor(
    private val consentRepository: ConsentRepository,
    private val consentValidator: ConsentValidatorImpl
) : ViewModel() {

    /**
     * Starts as Loading; only the load coroutine and acceptProfilingConsent replace it.
     */
    private val _uiState = MutableStateFlow<WrappedUiState>(WrappedUiState.Loading)
    val uiState: StateFlow<WrappedUiState> = _uiState.asStateFlow()

    /**
     * Null until the first successful load; its consent objects are changed in place when
     * profiling is accepted.
     */
    private var currentConsentResponse: ConsentGroupResponse? = null

    init {
        checkProfilingConsent()
    }

    private fun checkProfilingConsent() {
        viewModelScope.launch {
            try {
                consentRepository.getConsents()
                // getConsents only starts the fetch; the result is read from the repository's
                // observable, waiting until it holds a non-null response and taking just that one
                // value.
                val response = consentRepository.observable.asFlow().filterNotNull().first()
                currentConsentResponse = response

                consentValidator.setupConsentGroups(response.consentGroups)

                // Only the first consent of the first PROFILING group decides the flag: consents
                // [accepted, declined] give Content(true).
                val profilingConsent = response.consentGroups
                    .filter { it.groupName == AvailableConsentGroup.PROFILING.value }
                    .firstOrNull()
                    ?.groupConsents
                    ?.firstOrNull()
                    ?.isAccepted()

                // With no PROFILING group, or one with no consents, the state becomes Error.
                if (profilingConsent != null) {
                    _uiState.value = WrappedUiState.Content(isProfilingGroupEnabled = profilingConsent)
                } else {
                    Timber.e("No profiling consents found.")
                    _uiState.value = WrappedUiState.Error
                }
            } catch (e: IOException) {
                Timber.e(e)
                _uiState.value = WrappedUiState.Error
            }
        }
    }

    fun acceptProfilingConsent() {
        // If no response is cached or it has no entity id, nothing is collected and the state
        // becomes Error.
        val entityId = currentConsentResponse?.entity?.entityId
        val givenConsents = arrayListOf<GivenConsent>()
        
        // Every consent of every group goes into the request, not just the profiling ones;
        // non-profiling consents keep the action they already have.
        currentConsentResponse?.consentGroups?.forEach { group ->
            group.groupConsents.forEach { consent ->
                if (group.groupName == AvailableConsentGroup.PROFILING.value) {
                    // Sets the action on the cached consent object itself, so
                    // currentConsentResponse reflects the acceptance afterwards.
                    consent.action = ConsentAction.ACCEPT
                }

                if (entityId != null) {
                    givenConsents.add(
                        GivenConsent(
                            entityId = entityId,
                            entityGroup = consent.entityGroup,
                            action = consent.action.toString().lowercase(),
                            consentItemName = consent.consentItemName,
                            givenContactData = consent.givenContactData,
                            isNewContact = false
                        )
                    )
                }
            }
        }

        // Post all collected consents once, after every group has been processed
        if (givenConsents.isNotEmpty()) {
            // The call's outcome isn't waited on; Content(true) is set as soon as postConsents
            // returns.
            consentRepository.postConsents(PostConsentRequest(givenConsents))
            _uiState.value = WrappedUiState.Content(isProfilingGroupEnabled = true)
        } else {
            _uiState.value = WrappedUiState.Error
            Timber.e("No profiling consents found.")
        }
    }
}
