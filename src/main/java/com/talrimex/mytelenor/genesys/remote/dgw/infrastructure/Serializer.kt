package com.talrimex.mytelenor.genesys.remote.dgw.infrastructure

import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlinx.serialization.modules.contextual

/**
 * The Json the gateway models are read and written with. Their @Contextual dates, amounts and ids
 * use the serializers below; kotlinxSerializationAdaptersConfiguration adds more, and must be set
 * before kotlinxSerializationJson is first read.
 */
object Serializer {

    var kotlinxSerializationAdaptersConfiguration: SerializersModuleBuilder.() -> Unit = {}

    val kotlinxSerializationJson: Json by lazy {
        Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
            serializersModule = kotlinx.serialization.modules.SerializersModule {
                contextual(BigDecimal::class, TextSerializer("BigDecimal", ::BigDecimal, BigDecimal::toPlainString))
                contextual(OffsetDateTime::class, TextSerializer("OffsetDateTime", OffsetDateTime::parse, OffsetDateTime::toString))
                contextual(LocalDate::class, TextSerializer("LocalDate", LocalDate::parse, LocalDate::toString))
                contextual(UUID::class, TextSerializer("UUID", UUID::fromString, UUID::toString))
                kotlinxSerializationAdaptersConfiguration()
            }
        }
    }
}
