/*
 * Builds the phonebag landing view model for a ViewModelProvider from
 * RepositoryFactory.prizeDrawRepository and a new TrackPhonebagConsentUseCase, and rejects any
 * other requested class.
 */
package com.talrimex.mytelenor.genesys.viewmodel.phonebag

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackPhonebagConsentUseCase
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory

class PhonebagLandingViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes a request for a supertype of PhonebagLandingViewModel, so
        // the unchecked cast to T holds whenever this branch runs.
        if (modelClass.isAssignableFrom(PhonebagLandingViewModel::class.java)) {
            return PhonebagLandingViewModel(
                RepositoryFactory.prizeDrawRepository,
                TrackPhonebagConsentUseCase(),
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
