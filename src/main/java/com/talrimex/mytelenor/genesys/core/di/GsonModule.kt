/*
 * Provides two Gson instances, told apart by qualifiers: a plain one, and one for API traffic that
 * registers adapters for Date and ZonedDateTime and writes null fields instead of leaving them
 * out. Neither provider is scoped, so each injection builds a fresh instance.
 */
package com.talrimex.mytelenor.genesys.core.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.talrimex.mytelenor.genesys.core.network.adapter.DateTypeAdapter
import com.talrimex.mytelenor.genesys.core.network.adapter.ZonedDateTimeDeserializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.ZonedDateTime
import java.util.Date

@Module
@InstallIn(SingletonComponent::class)
class GsonModule {

    @Provides
    @ApiGson
    fun provideApiGson(): Gson = GsonBuilder()
        .registerTypeAdapter(
            Date::class.java, DateTypeAdapter()
        )
        .registerTypeAdapter(
            ZonedDateTime::class.java, ZonedDateTimeDeserializer(
                *arrayOf(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSX",
                    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
                )
            )
        )
        .serializeNulls()
        .create()

    @Provides
    @DefaultGson
    fun provideDefaultGson() = Gson()
}
