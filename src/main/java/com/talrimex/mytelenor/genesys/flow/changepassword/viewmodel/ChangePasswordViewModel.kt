/*
 * Drives the change-password form. The change handlers revalidate input into a single state flow,
 * and submitChangePassword turns that state into a request. On submit the new-password flags are
 * checked first: a failure only sets errorMessage, while a pass launches a coroutine that emits
 * Loading and then Success or Error on the replayed event flow. Editing either new-password field
 * clears the error message. clear resets both the state and the replayed event, so a later run
 * does not see an old result.
 */
package com.talrimex.mytelenor.genesys.flow.changepassword.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.core.model.ChangePasswordRequest
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.core.repository.interfaces.AccountRepository
import com.talrimex.mytelenor.genesys.flow.changepassword.localization.ChangePasswordLocalizationKey
import com.talrimex.mytelenor.genesys.flow.changepassword.validator.ChangePasswordValidator
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChangePasswordViewModel : ViewModel() {

  private val _uiState: MutableStateFlow<ChangePasswordUiState> = MutableStateFlow(ChangePasswordUiState())
  val uiState: StateFlow<ChangePasswordUiState> = _uiState.asStateFlow()

  /**
   * The last event is replayed, so the loading step, which starts collecting only once it is shown,
   * still gets a result that came while the new-password step was leaving.
   */
  private val _uiEvent: MutableSharedFlow<ChangePasswordUiEvent> = MutableSharedFlow(replay = 1)
  val uiEvent: SharedFlow<ChangePasswordUiEvent> = _uiEvent.asSharedFlow()

  /**
   * The repository is taken from the factory once, when the view model is built.
   */
  private val repository: AccountRepository = RepositoryFactory.accountRepository

  private fun performPasswordChange(request: ChangePasswordRequest) {
    viewModelScope.launch {
      // Loading is emitted before the call, so the replay cache holds it while the repository
      // works.
      _uiEvent.emit(ChangePasswordUiEvent.Loading)

      // Bridges the repository's callback into the coroutine
      val success = suspendCoroutine { continuation ->
        repository.changePassword(request) { isSuccess ->
          continuation.resume(isSuccess)
        }
      }
      // This replaces Loading in the one-slot replay cache, so a collector that arrives late sees
      // only the final result.
      _uiEvent.emit(if (success) ChangePasswordUiEvent.Success else ChangePasswordUiEvent.Error)
    }
  }

  private fun showError(message: String) {
    _uiState.update { it.copy(errorMessage = message) }
  }

  /**
   * The rules are checked in order and only the first failing message is shown. For example, a new
   * password that is both invalid and mismatched shows only CHANGE_PASSWORD_ERROR.
   */
  private fun validateInputOrShowError(state: ChangePasswordUiState): Boolean {
    if (!state.newPasswordValid) {
      showError(ChangePasswordLocalizationKey.CHANGE_PASSWORD_ERROR.localized())
      return false
    }
    if (!state.passwordsMatch) {
      showError(ChangePasswordLocalizationKey.CHANGE_PASSWORD_MISMATCH.localized())
      return false
    }
    return true
  }

  @OptIn(ExperimentalCoroutinesApi::class)
  fun clear() {
    // Without this, the next collector of uiEvent would still receive the previous Success or
    // Error.
    _uiEvent.resetReplayCache()
    _uiState.value = ChangePasswordUiState()
  }

  fun onCurrentPasswordChange(value: String) {
    _uiState.update {
      val currentPasswordValid = ChangePasswordValidator.isCurrentPasswordValid(value)
      it.copy(currentPassword = value, currentPasswordValid = currentPasswordValid)
    }
  }

  fun onNewPasswordChange(value: String) {
    _uiState.update { state ->
      val new = value
      val repeat = state.repeatNewPassword
      // Both checks take the fresh new value with the stored repeat, so the flags stay correct
      // whichever field was typed last.
      val validNew = ChangePasswordValidator.areNewPasswordsValid(new, repeat)
      val matches = ChangePasswordValidator.areNewPasswordsMatching(new, repeat)
      // Clearing errorMessage removes an error from a failed submit as soon as the user edits.
      state.copy(newPassword = new, newPasswordValid = validNew, errorMessage = null, passwordsMatch = matches)
    }
  }

  fun onRepeatNewPasswordChange(value: String) {
    _uiState.update { state ->
      val new = state.newPassword
      val repeat = value
      // This mirrors onNewPasswordChange, using the stored new password with the fresh repeat
      // value.
      val validNew = ChangePasswordValidator.areNewPasswordsValid(new, repeat)
      val matches = ChangePasswordValidator.areNewPasswordsMatching(new, repeat)
      state.copy(
        repeatNewPassword = repeat,
        newPasswordValid = validNew,
        errorMessage = null,
        passwordsMatch = matches,
      )
    }
  }

  fun submitChangePassword() {
    // The flags in this snapshot were already computed by the change handlers, so nothing is
    // revalidated here.
    val state = _uiState.value
    if (!validateInputOrShowError(state)) return

    // orEmpty turns a field that was never typed in into an empty string, so a null
    // currentPassword is sent as "".
    val request = ChangePasswordRequest(
      currentPassword = state.currentPassword.orEmpty(),
      newPassword = state.newPassword.orEmpty(),
    )
    performPasswordChange(request)
  }
}
