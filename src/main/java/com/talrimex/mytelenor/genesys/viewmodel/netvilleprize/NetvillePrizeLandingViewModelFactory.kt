/*
 * Builds the landing ViewModel for the game id given to the factory, using the shared prize draw
 * repository and a new consent tracking use case for each ViewModel it creates.
 */
package com.talrimex.mytelenor.genesys.viewmodel.netvilleprize

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackNetvillePrizeConsentUseCase
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory

class NetvillePrizeLandingViewModelFactory(private val gameId: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NetvillePrizeLandingViewModel::class.java)) {
            return NetvillePrizeLandingViewModel(
                gameId,
                RepositoryFactory.prizeDrawRepository,
                TrackNetvillePrizeConsentUseCase(),
            ) as T
        }
        // Requests for any other ViewModel class fail here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
