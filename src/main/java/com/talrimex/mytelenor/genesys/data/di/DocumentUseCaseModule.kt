package com.talrimex.mytelenor.genesys.data.di

import com.talrimex.mytelenor.genesys.domain.repository.document.DocumentManagerRepository
import com.talrimex.mytelenor.genesys.domain.usecase.document.GetDocumentBinariesUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt Module that provides use case instances for document operations.
 */
@Module
@InstallIn(SingletonComponent::class)
class DocumentUseCaseModule {

    /**
     * Provides the use case for fetching document binaries.
     *
     * @param repository The document repository (injected via Hilt).
     * @return GetDocumentBinariesUseCase instance.
     */
    @Provides
    @Singleton
    fun provideDocumentUseCase(repository: DocumentManagerRepository): GetDocumentBinariesUseCase =
        GetDocumentBinariesUseCase(repository)
}
