package com.talrimex.mytelenor.genesys.data.di

import com.talrimex.mytelenor.genesys.data.document.DocumentManagerRepositoryImpl
import com.talrimex.mytelenor.genesys.domain.repository.document.DocumentManagerRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt Module that binds [DocumentManagerRepository] interface to [DocumentManagerRepositoryImpl] implementation.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DocumentRepositoryModule {

    /**
     * Binds the [DocumentManagerRepository] interface to its data layer implementation.
     *
     * @param implementation The concrete implementation of DocumentManagerRepository
     * @return The DocumentManagerRepository interface that will be injected into use cases
     */
    @Binds
    @Singleton
    abstract fun bindDocumentRepository(
        implementation: DocumentManagerRepositoryImpl
    ): DocumentManagerRepository
}
