/*
 * Builds SSOLoginViewModelImpl from the account manager, preferences and auth provider passed to
 * this factory, and refuses any other requested class.
 */
package com.talrimex.mytelenor.genesys.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.AccountManagerV2
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.network.provider.AuthProvider
import com.talrimex.mytelenor.genesys.viewmodel.oauth.SSOLoginViewModelImpl

class SSOLoginViewModelFactory(
    private val accountManager: AccountManagerV2,
    private val yettelPreferences: YtelPreferencies,
    private val authProvider: AuthProvider
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Compares classes exactly, so a subclass or supertype fails here with
        // IllegalArgumentException rather than later.
        require(modelClass == SSOLoginViewModelImpl::class.java) {
            "${modelClass.toString()} is not of type ${SSOLoginViewModelImpl::class.simpleName}"
        }
        // The cast holds because the check above fixes T to SSOLoginViewModelImpl, and each call
        // makes a new instance.
        @Suppress("UNCHECKED_CAST")
        return SSOLoginViewModelImpl(
            accountManager,
            yettelPreferences,
            authProvider
        ) as T
    }
}
