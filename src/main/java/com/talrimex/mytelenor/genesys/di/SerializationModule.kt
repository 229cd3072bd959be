/*
 * Supplies one app-wide Json for lenient decoding. Unknown keys are skipped, and coerceInputValues
 * turns nulls for non-null fields, or unknown enum values, into declared defaults.
 */
package com.talrimex.mytelenor.genesys.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json

@Module
@InstallIn(SingletonComponent::class)
object SerializationModule {

    @Provides
    @Singleton
    fun provideJson(): Json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        coerceInputValues = true
    }
}
