package com.talrimex.mytelenor.genesys.di

import com.talrimex.mytelenor.genesys.document.presentation.model.DocumentFilterStateHolder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
object DocumentViewModelModule {

    @Provides
    @ActivityRetainedScoped
    fun provideDocumentFilterStateHolder(): DocumentFilterStateHolder {
        // One holder for the activity, so the filter sheet's and the list's view models share its filter state.
        return DocumentFilterStateHolder()
    }
}
