/*
 * On creation it requests an init from the repository, saves the request id of a Success in
 * preferences, then publishes the response. startPolling asks for the status of a given id every
 * five seconds and publishes each reply until a terminal status or stopPolling cancels the loop.
 * resetData clears the stored id and both published values.
 */
package com.talrimex.mytelenor.genesys.flow.dap.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.dap.DAPInitResponse
import com.talrimex.mytelenor.genesys.core.model.dap.DAPPollStatus
import com.talrimex.mytelenor.genesys.core.model.dap.DAPStatusResponse
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DAPMainViewModel : ViewModel() {

    private val _dapInitResponse = MutableStateFlow<DAPInitResponse?>(null)
    val dapInitResponse: StateFlow<DAPInitResponse?> = _dapInitResponse.asStateFlow()

    private val _dapStatusResponse = MutableStateFlow<DAPStatusResponse?>(null)
    val dapStatusResponse: StateFlow<DAPStatusResponse?> = _dapStatusResponse.asStateFlow()

    private var pollingJob: Job? = null

    companion object {
        /**
         * Milliseconds between status requests: 5000L is five seconds.
         */
        const val POLL_INTERVAL = 5000L
    }

    init {
        // Runs once per instance; the id is saved before the response is published, so it is
        // already stored when observers see Success.
        initDAP { response ->
            if (response is DAPInitResponse.Success) {
                CoreDependencyFactory.yettelPreferences.setDapRequestId(response.dapRequestId)
            }
            _dapInitResponse.value = response
        }
    }

    private fun initDAP(completion: (DAPInitResponse?) -> Unit) {
        RepositoryFactory.dapRepository.dapInit(completion)
    }

    fun resetData() {
        CoreDependencyFactory.yettelPreferences.deleteDapRequestId()
        _dapInitResponse.value = null
        _dapStatusResponse.value = null
    }

    fun startPolling(dapRequestId: String) {
        // Cancels an earlier loop so repeated calls keep a single poller.
        pollingJob?.cancel()

        pollingJob = viewModelScope.launch {
            while (isActive) {
                val repository = RepositoryFactory.dapRepository
                repository.dapStatus(dapRequestId) { response ->
                    when (response?.getStatus()) {
                        // Terminal statuses; any other status or a null response keeps polling.
                        DAPPollStatus.CA_ASSIGNMENT_FINISHED,
                        DAPPollStatus.NO_CA_MATCHED,
                        DAPPollStatus.UNEXPECTED_ERROR
                        -> stopPolling()
                        else -> Unit
                    }
                    // Set even after stopPolling, so observers still receive the terminal status.
                    _dapStatusResponse.value = response
                }
                delay(POLL_INTERVAL)
            }
        }
    }

    fun stopPolling() {
        pollingJob?.cancel()
    }
}
