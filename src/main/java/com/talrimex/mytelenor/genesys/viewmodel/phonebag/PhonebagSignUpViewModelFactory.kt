/*
 * Builds the phonebag sign-up view model for a ViewModelProvider and gives it a new
 * AndroidEmailValidator on each create call.
 */
package com.talrimex.mytelenor.genesys.viewmodel.phonebag

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.talrimex.mytelenor.genesys.core.common.utils.AndroidEmailValidator

class PhonebagSignUpViewModelFactory() : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PhonebagSignUpViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PhonebagSignUpViewModel(AndroidEmailValidator()) as T
        }
        // Reached when the requested class is neither the phonebag sign-up view model nor a
        // supertype of it.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
