/*
 * Holds the form's three password fields and their validation flags, and the view model builds a
 * new copy on every keystroke.
 */
package com.talrimex.mytelenor.genesys.flow.changepassword.viewmodel

data class ChangePasswordUiState(
  val currentPassword: String? = null,
  val currentPasswordValid: Boolean = false,
  val newPassword: String? = null,
  val newPasswordValid: Boolean = false,
  val repeatNewPassword: String? = null,
  val errorMessage: String? = null,
  val passwordsMatch: Boolean = false,
) {
  /**
   * Checks only that both new-password fields are non-empty; validity and matching are checked
   * when the form is submitted.
   */
  val canSubmit: Boolean
    get() = !newPassword.isNullOrEmpty() && !repeatNewPassword.isNullOrEmpty()
}
