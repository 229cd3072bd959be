/*
 * Builds a Retrofit Converter.Factory from a kotlinx StringFormat and a media type by way of
 * SerializationConverterFactory.
 */
package app.core

import kotlinx.serialization.StringFormat

import okhttp3.MediaType

import retrofit2.Converter

object RetrofitConverters {

    fun asRetrofitConverter(format: StringFormat, contentType: MediaType): Converter.Factory {
        return SerializationConverterFactory(contentType, ConverterSerializer.FromString(format))
    }
}
