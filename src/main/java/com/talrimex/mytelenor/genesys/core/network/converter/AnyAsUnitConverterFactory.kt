package com.talrimex.mytelenor.genesys.core.network.converter

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Calls whose reply is declared as Unit or Any carry no body the app reads: the body is dropped and
 * the call yields Unit.
 */
object AnyAsUnitConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        if (type != Unit::class.java && type != Any::class.java) return null
        return Converter<ResponseBody, Unit> { body -> body.close() }
    }
}
