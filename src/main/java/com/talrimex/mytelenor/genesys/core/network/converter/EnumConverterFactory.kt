package com.talrimex.mytelenor.genesys.core.network.converter

import java.lang.reflect.Type
import kotlinx.serialization.SerialName
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Writes enum arguments of path, query and header parameters as their wire text, the constant's
 * @SerialName, or its name when it has none.
 */
object EnumConverterFactory : Converter.Factory() {

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, String>? {
        if (type !is Class<*> || !type.isEnum) return null
        return Converter<Enum<*>, String> { value ->
            value.javaClass.getField(value.name).getAnnotation(SerialName::class.java)?.value
                ?: value.name
        }
    }
}
