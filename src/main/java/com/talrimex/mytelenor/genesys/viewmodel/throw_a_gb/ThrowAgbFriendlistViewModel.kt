/*
 * Holds the state of a friend-list screen for sending data gifts. It copies the repository's
 * friend-list and error flows into its own StateFlows, keeps the chosen SOC, and tracks whether a
 * send is in progress. The init block starts both collectors, so getFriendList only has to start a
 * repository fetch, and the results arrive through those collectors. The isSending flag links
 * startThrowAgb to the error collector: a non-null error that arrives during a send switches the
 * UI to Error.
 */
package com.talrimex.mytelenor.genesys.viewmodel.throw_a_gb

import javax.inject.Inject
import timber.log.Timber
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ContactDeletedEvent
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.ThrowAgbFriendServerError
import com.talrimex.mytelenor.genesys.core.model.ThrowAgbRequest
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ThrowAgbReopository
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.view.compose.throwagb.ThrowAgbSnackbarState
import com.talrimex.mytelenor.genesys.view.compose.throwagb.ThrowAgbSnackbarType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ThrowAgbFriendlistViewModel @Inject constructor(private val repository: ThrowAgbReopository) : ViewModel() {

    private val _uiState = MutableStateFlow<FriendListUiState>(FriendListUiState.Loading)
    val uiState: StateFlow<FriendListUiState> = _uiState.asStateFlow()

    private val _snackbarState = MutableStateFlow<ThrowAgbSnackbarState?>(null)
    val snackbarState: StateFlow<ThrowAgbSnackbarState?> = _snackbarState.asStateFlow()

    private val _friendList = MutableStateFlow<List<Contact>?>(emptyList())
    val friendList: StateFlow<List<Contact>?> = _friendList.asStateFlow()

    private val _errorState = MutableStateFlow<ThrowAgbFriendServerError?>(null)
    val errorState: StateFlow<ThrowAgbFriendServerError?> = _errorState.asStateFlow()

    private val _currentSoc =
        MutableStateFlow<String?>(null)
    val currentSoc: StateFlow<String?> = _currentSoc.asStateFlow()


    /**
     * Both lists are emptied before the fetch, so contacts from an earlier load are not shown
     * while the new ones load.
     */
    fun getFriendList() {
        resetFriendList()
        repository.getFriendList()
    }

    private fun observeErrors() {
        viewModelScope.launch {
            repository.throwAgbFriendErrors.collectLatest {
                _errorState.value = it
                // a refused send shows the error page, which tells the refusal by its code
                if (it != null && isSending) _uiState.update { FriendListUiState.Error }
                // Cleared on every emission, null included, so an error that comes after the send
                // has ended does not switch the UI to Error.
                isSending = false
            }
        }
    }

    init {
        observeFriendListState()
        observeErrors()
    }

    private fun observeFriendListState() {
        viewModelScope.launch {
            repository.throwAgbFriendList.asStateFlow().collectLatest { updatedContacts ->
                updatedContacts?.let {
                    _friendList.value = it
                }
            }
        }
    }

    private fun resetFriendList() {
        _friendList.update { emptyList() }
        repository.throwAgbFriendList.update { null }

    }

    fun clearSnackbar() {
        _snackbarState.value = null
    }

    fun deleteSelectedFriend(friendId: Long) {
        // The delete call is not awaited. The event is posted after a fixed 1111 ms delay and is
        // cancelled with viewModelScope if the ViewModel is cleared first.
        repository.deleteFriend(friendId)
        viewModelScope.launch {
            delay(1111)
            CoreDependencyFactory.bus.post(ContactDeletedEvent())
        }
    }


    fun fetchSOC() {
        viewModelScope.launch {
            try {
                val soc = repository.getAvailableSocAsync()

                // A null or empty response gives a null SOC, which still results in Success(null).
                // Only ServerError is caught here.
                val firstSoc = soc?.soc?.firstOrNull()
                _currentSoc.value = firstSoc
                _uiState.update { FriendListUiState.Success(_currentSoc.value) }
            } catch (e: ServerError) {
                Timber.e(e)
                _uiState.update { FriendListUiState.Error }
            }
        }
    }

    fun selectedSOCGift(socId: String) {
        // A user choice replaces the fetched SOC and also moves the UI to Success.
        _currentSoc.value = socId
        _uiState.update { FriendListUiState.Success(socId) }
    }


    fun showSnackbar(message: String, type: ThrowAgbSnackbarType) {
        _snackbarState.value = ThrowAgbSnackbarState(message, type)
    }

    private var isSending = false

    fun startThrowAgb(requestData: ThrowAgbRequest, successCompletion: () -> Unit) {
        isSending = true
        // The success callback clears the flag before calling successCompletion. Failures reach
        // the screen only through the error flow.
        repository.throwAgb(requestData) { isSending = false; successCompletion() }
    }

}
