/*
 * Creates SlicerSignUpViewModel for ViewModelProvider. It passes the prize draw repository from
 * RepositoryFactory and a consent-tracking use case built with
 * CoreDependencyFactory.yettelPreferences, and it also hands that preferences property to the
 * ViewModel directly.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.viewModel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackSlicerConsentUseCase
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.viewModel.SlicerSignUpViewModel

class SlicerSignUpViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for SlicerSignUpViewModel or any of its supertypes, which is what makes
        // the cast to T below valid.
        return if (modelClass.isAssignableFrom(SlicerSignUpViewModel::class.java)) {
            SlicerSignUpViewModel(
                prizeDrawRepository = RepositoryFactory.prizeDrawRepository,
                trackConsentUseCase = TrackSlicerConsentUseCase(CoreDependencyFactory.yettelPreferences),
                ytelPreferences = CoreDependencyFactory.yettelPreferences,
            ) as T
        } else {
            // Requests for any other ViewModel class end in this exception rather than a wrong
            // instance.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
