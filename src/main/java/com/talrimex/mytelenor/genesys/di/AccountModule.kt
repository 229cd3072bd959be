/*
 * Hilt module that makes AccountManagerV2 injections resolve to one AccountManagerV2Impl, shared
 * across the application component and built from the implementation's injectable constructor.
 */
package com.talrimex.mytelenor.genesys.di

import com.talrimex.mytelenor.genesys.AccountManagerV2
import com.talrimex.mytelenor.genesys.AccountManagerV2Impl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AccountModule {
    @Binds
    @Singleton
    abstract fun bindAccountManager(implementation: AccountManagerV2Impl): AccountManagerV2
}
