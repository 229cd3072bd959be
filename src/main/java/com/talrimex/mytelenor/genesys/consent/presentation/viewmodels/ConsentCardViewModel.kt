/*
 * Tracks two mutually exclusive choices, accept all and reject all, plus an optional error
 * message, and exposes all three as read-only StateFlows. Checking either choice clears the other
 * and any error. Continuing only navigates once one of the two is checked.
 */
package com.talrimex.mytelenor.genesys.consent.presentation.viewmodels

import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.wholesale.R

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ConsentCardViewModel @Inject constructor() : ViewModel() {

    private val _acceptAllChecked = MutableStateFlow(false)
    val acceptAllChecked: StateFlow<Boolean> = _acceptAllChecked.asStateFlow()

    private val _rejectAllChecked = MutableStateFlow(false)
    val rejectAllChecked: StateFlow<Boolean> = _rejectAllChecked.asStateFlow()

    /**
     * Null means no error is shown, and otherwise the value is a string resource id for the
     * message.
     */
    private val _errorTextResId = MutableStateFlow<Int?>(null)
    val errorTextResId: StateFlow<Int?> = _errorTextResId.asStateFlow()

    fun onAcceptAllChange(checked: Boolean) {
        _acceptAllChecked.value = checked
        // Unchecking leaves the other flag and the error as they are, so both choices can end up
        // false again.
        if (checked) {
            _rejectAllChecked.value = false
            _errorTextResId.value = null
        }
    }

    fun onRejectAllChange(checked: Boolean) {
        _rejectAllChecked.value = checked
        if (checked) {
            _acceptAllChecked.value = false
            _errorTextResId.value = null
        }
    }

    fun onContinue(navigateToNext: () -> Unit) {
        // With both flags false, the error resource is set and navigateToNext is not called.
        // Checking either box later clears that error.
        if (!_acceptAllChecked.value && !_rejectAllChecked.value) {
            _errorTextResId.value = R.string.consent_error_label
            return
        }
        _errorTextResId.value = null
        navigateToNext()
    }
}
