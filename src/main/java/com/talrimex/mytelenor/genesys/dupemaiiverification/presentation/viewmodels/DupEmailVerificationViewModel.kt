/*
 * Keeps the email and confirm-email text for the DupEmail verification screen as two independent
 * state flows that start empty and change only through the two update methods.
 */
package com.talrimex.mytelenor.genesys.dupemaiiverification.presentation.viewmodels

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DupEmailVerificationViewModel @Inject constructor() : ViewModel() {

    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email.asStateFlow()

    private val _confirmEmail = MutableStateFlow("")
    val confirmEmail: StateFlow<String> = _confirmEmail.asStateFlow()

    /**
     * Each write replaces the whole value, and setting an equal string emits nothing new because
     * StateFlow skips equal values.
     */
    fun onEmailChange(newValue: String) {
        _email.value = newValue
    }

    fun onConfirmEmailChange(newValue: String) {
        _confirmEmail.value = newValue
    }

}
