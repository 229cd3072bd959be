/*
 * Hilt module in the singleton component that provides ConsentValidatorImpl; the provider has no
 * scope annotation, so each injection gets a new instance.
 */
package com.talrimex.mytelenor.genesys.core.di

import com.talrimex.mytelenor.genesys.core.model.consent.ConsentValidatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class ConsentValidatorModule() {
    @Provides
    fun provideConsentValidator(): ConsentValidatorImpl {
        return ConsentValidatorImpl()
    }
}
