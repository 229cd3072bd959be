/*
 * Tells Hilt to satisfy each request for UtilityRemoteDataSource with
 * DgwUtilityRemoteDataSourceImpl, which Dagger must be able to construct itself; the binding is
 * unscoped.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di

import com.talrimex.mytelenor.genesys.remote.contract.utility.UtilityRemoteDataSource
import com.talrimex.mytelenor.genesys.remote.dgw.api.utility.DgwUtilityRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DgwUtilityRemoteModule {

    @Binds
    abstract fun bindUtilityRemoteDataSource(impl: DgwUtilityRemoteDataSourceImpl): UtilityRemoteDataSource
}
