/*
 * Tells Hilt to satisfy each request for ContactRemoteDataSource with
 * DgwContactRemoteDataSourceImpl, which Dagger must be able to construct itself; the binding is
 * unscoped.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di

import com.talrimex.mytelenor.genesys.remote.contract.contact.ContactRemoteDataSource
import com.talrimex.mytelenor.genesys.remote.dgw.api.common.DgwContactRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DgwCommonRemoteModule {

    @Binds
    abstract fun bindContactRemoteDataSource(impl: DgwContactRemoteDataSourceImpl): ContactRemoteDataSource
}
