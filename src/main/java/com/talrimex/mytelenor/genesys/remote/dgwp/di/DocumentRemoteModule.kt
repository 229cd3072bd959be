/*
 * Hilt module that binds DocumentManagementRemoteDataSourceImpl as the singleton-component
 * implementation of the DocumentManagementRemoteDataSource contract, so consumers depend only on
 * the interface.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.di

import com.talrimex.mytelenor.genesys.remote.contract.document.DocumentManagementRemoteDataSource
import com.talrimex.mytelenor.genesys.remote.dgwp.api.document.DocumentManagementRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DocumentRemoteModule {
    @Binds
    abstract fun provideDocumentRemoteDataSource(implementation: DocumentManagementRemoteDataSourceImpl): DocumentManagementRemoteDataSource
}
