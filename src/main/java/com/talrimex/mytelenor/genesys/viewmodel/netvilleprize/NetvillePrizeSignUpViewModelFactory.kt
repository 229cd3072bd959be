/*
 * Creates the sign-up ViewModel with an Android-based email validator, and rejects every other
 * ViewModel class.
 */
package com.talrimex.mytelenor.genesys.viewmodel.netvilleprize

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.core.common.utils.AndroidEmailValidator

class NetvillePrizeSignUpViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NetvillePrizeSignUpViewModel::class.java)) {
            return NetvillePrizeSignUpViewModel(AndroidEmailValidator()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
