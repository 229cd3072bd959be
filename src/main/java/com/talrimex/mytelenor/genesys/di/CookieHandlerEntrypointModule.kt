/*
 * Lets code that Hilt does not inject fetch the application's StoredCookieManager binding through
 * an entry point on the singleton component.
 */
package com.talrimex.mytelenor.genesys.di

import com.talrimex.mytelenor.genesys.local.contract.StoredCookieManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface CookieHandlerEntrypointModule {
    fun provideStoredCookieManager(): StoredCookieManager
}
