package com.talrimex.mytelenor.genesys.di

import com.talrimex.mytelenor.genesys.document.presentation.model.DocumentFilterStateHolder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object DocumentViewModelModule {

    @Provides
    fun provideDocumentFilterStateHolder(): DocumentFilterStateHolder {
        // Unscoped, so each injection point gets its own holder with separate filter state.
        return DocumentFilterStateHolder()
    }
}
