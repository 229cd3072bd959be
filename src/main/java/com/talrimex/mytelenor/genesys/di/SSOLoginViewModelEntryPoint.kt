/*
 * Entry point for fetching the auth provider, YtelPreferencies and the account manager from the
 * singleton component. AccountManagerV2 resolves to the singleton that AccountModule binds.
 */
package com.talrimex.mytelenor.genesys.di

import com.talrimex.mytelenor.genesys.AccountManagerV2
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.network.provider.AuthProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SSOLoginViewModelEntryPoint {
    fun provideAuthProvider(): AuthProvider
    fun provideYettelPreferences(): YtelPreferencies
    fun provideAccountManager(): AccountManagerV2
}
