/*
 * Builds DigestDashboardViewModel for ViewModelProvider. It wires a GetSlicerFeedDataUseCase from
 * RemoteConfigManager, a language-code use case, CoreDependencyFactory.yettelPreferences and
 * Dispatchers.IO, and also passes the YtelPreferencies object to the ViewModel.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.viewModel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.viewModel.DigestDashboardViewModel
import com.talrimex.mytelenor.genesys.inappstory.usecase.GetSlicerFeedDataUseCase
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import kotlinx.coroutines.Dispatchers

class DigestDashboardViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when the requested class is DigestDashboardViewModel or one of
        // its supertypes, so the instance built below is a T and the cast holds.
        return if (modelClass.isAssignableFrom(DigestDashboardViewModel::class.java)) {
            DigestDashboardViewModel(
                GetSlicerFeedDataUseCase(
                    RemoteConfigManager,
                    GetLanguageCodeUseCase(),
                    CoreDependencyFactory.yettelPreferences,
                    Dispatchers.IO,
                ),
                YtelPreferencies,
            ) as T
        } else {
            // Any other requested class fails here, so this factory creates only this one
            // ViewModel.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
