/*
 * Holds the sign-up form's name and email and works out whether sending is allowed. Each change
 * method replaces one value, and isSendEnabled recomputes from both.
 */
package com.talrimex.mytelenor.genesys.viewmodel.netvilleprize

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.core.common.utils.EmailValidator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class NetvillePrizeSignUpViewModel(
    private val emailValidator: EmailValidator
) : ViewModel() {

    private val _name = MutableStateFlow("")
    val name: StateFlow<String> = _name.asStateFlow()

    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email.asStateFlow()

    /**
     * Both fields must pass: for example, a valid email with a name of only spaces gives false.
     * The value is false until collection starts.
     */
    val isSendEnabled: StateFlow<Boolean> = combine(name, email) { name, email ->
        name.isNotBlank() && emailValidator.isValid(email)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    fun onEmailChange(email: String) {
        this._email.value = email
    }

    fun onNameChange(name: String) {
        this._name.value = name
    }
}
