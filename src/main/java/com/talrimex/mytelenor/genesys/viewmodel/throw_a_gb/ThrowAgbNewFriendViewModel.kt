/*
 * Sends add and edit requests for a contact to the throw-a-GB repository, after cleaning the name
 * and phone number, and then posts an event on the shared bus. From construction until the scope
 * ends, errors from the repository's error flow are mirrored into errorState, and clearErrors
 * resets both. A separate snackbar state holds the message currently shown, and error-type
 * snackbars are also logged to analytics.
 */
package com.talrimex.mytelenor.genesys.viewmodel.throw_a_gb

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorSnackbarEvent
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ContactAddedEvent
import com.talrimex.mytelenor.genesys.core.event.ContactModifiedEvent
import com.talrimex.mytelenor.genesys.core.model.ModifyContactData
import com.talrimex.mytelenor.genesys.core.model.ThrowAgbFriendServerError
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.view.compose.throwagb.ThrowAgbSnackbarState
import com.talrimex.mytelenor.genesys.view.compose.throwagb.ThrowAgbSnackbarType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ThrowAgbNewFriendViewModel : ViewModel() {

    private val _errorState: MutableStateFlow<ThrowAgbFriendServerError?> =
        MutableStateFlow(null)
    val errorState = _errorState.asStateFlow()

    private val _snackbarState = MutableStateFlow<ThrowAgbSnackbarState?>(null)
    val snackbarState: StateFlow<ThrowAgbSnackbarState?> = _snackbarState.asStateFlow()

    init {
        observeErrors()
    }

    private fun observeErrors(){
        viewModelScope.launch {
            // collectLatest skips nulls, so errorState keeps the last non-null error until
            // clearErrors sets it to null directly.
            RepositoryFactory.throwAgbRepository.throwAgbFriendErrors.collectLatest {
                it?.let {
                    _errorState.value = it
                }
            }
        }
    }

    /**
     * Tries to add a new friend
     */
    fun addFriend(friendName: String, msisdn: String) {
        viewModelScope.launch {
            // The contact is built with a zero id and a fixed avatar value. The phone field may be
            // an empty string if isValidMsisdn rejects the input.
            RepositoryFactory.throwAgbRepository.addNewFriend(
                Contact(
                    id = 0L,
                    name = formatName(friendName),
                    msisdn = isValidMsisdn(msisdn),
                    avatar = "111"
                )
            )
            // The event is posted 1111 ms after addNewFriend returns. If that call throws, no
            // event is posted.
            delay(1111L)
            CoreDependencyFactory.bus.post(ContactAddedEvent())
        }
    }

    /**
     * Tries to update an existing friend's data
     */
    fun updateFriendData(friendName: String, msisdn: String, friendId: Long) {
        viewModelScope.launch {
            RepositoryFactory.throwAgbRepository.modifyFriend(
                ModifyContactData(
                    name = formatName(friendName),
                    msisdn = isValidMsisdn(msisdn),
                    avatar = "111"
                ), friendId
            )
            delay(1111L)
            CoreDependencyFactory.bus.post(ContactModifiedEvent())
        }
    }

    /**
     * Keeps only Unicode letters and digits, so "Anna B." becomes "AnnaB".
     */
    private fun formatName(input: String): String = input.replace(Regex("[^\\p{L}\\p{N}]"), "")
    /**
     * Returns the normalised number rather than a boolean. Whitespace is removed, and exactly nine
     * digits must remain; for example, "30 123 4567" becomes "+36301234567". Anything else,
     * including input that already has a prefix, yields "".
     */
    private fun isValidMsisdn(input: String): String {
        val regex = "^(\\d{2})(\\d{7})$".toRegex()
        val processedInput = input.replace("\\s".toRegex(), "")
        return if (processedInput.matches(regex)) "+36$processedInput" else ""
    }


    /**
     * Function to clear error states
     */
    fun clearErrors() {
        viewModelScope.launch {
            // The repository's null is dropped by observeErrors, which is why _errorState is reset
            // here directly as well.
            _errorState.tryEmit(null)
            RepositoryFactory.throwAgbRepository.throwAgbFriendErrors.tryEmit(null)
        }
    }

    fun clearSnackbar() {
        _snackbarState.value = null
    }


    /**
     * Replaces any snackbar already shown. Only the ERROR type is logged as an analytics event.
     */
    fun showSnackbar(message: String, type: ThrowAgbSnackbarType) {
        _snackbarState.value = ThrowAgbSnackbarState(message, type)
        if (type == ThrowAgbSnackbarType.ERROR) {
            AnalyticsManager.logAppEvent(ErrorSnackbarEvent(message))
        }
    }
}
