/*
 * The outcomes of a password change: loading, then success or error.
 */
package com.talrimex.mytelenor.genesys.flow.changepassword.viewmodel

sealed interface ChangePasswordUiEvent {
  data object Loading : ChangePasswordUiEvent
  data object Success : ChangePasswordUiEvent
  data object Error : ChangePasswordUiEvent
}
