package com.talrimex.mytelenor.genesys.viewmodel.phonebag

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.core.common.utils.EmailValidator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Holds the name and email typed into the phonebag sign-up sheet; Send is enabled once the name
 * is not blank and the email is valid.
 */
class PhonebagSignUpViewModel(
    private val emailValidator: EmailValidator
) : ViewModel() {

    private val _name = MutableStateFlow("")
    val name: StateFlow<String> = _name.asStateFlow()

    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email.asStateFlow()

    val isSendEnabled: StateFlow<Boolean> = combine(name, email) { name, email ->
        name.isNotBlank() && emailValidator.isValid(email)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    fun onNameChange(name: String) {
        _name.value = name
    }

    fun onEmailChange(email: String) {
        _email.value = email
    }
}
