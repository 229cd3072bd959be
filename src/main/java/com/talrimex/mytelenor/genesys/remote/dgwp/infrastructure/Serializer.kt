package com.talrimex.mytelenor.genesys.remote.dgwp.infrastructure

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModuleBuilder
import com.talrimex.mytelenor.genesys.remote.dgw.infrastructure.Serializer as DgwSerializer

/**
 * The Json the gateway-plus models are read and written with: the same contextual serializers as
 * the gateway's, plus whatever kotlinxSerializationAdaptersConfiguration adds. Set that before
 * kotlinxSerializationJson is first read.
 */
object Serializer {

    var kotlinxSerializationAdaptersConfiguration: SerializersModuleBuilder.() -> Unit = {}

    val kotlinxSerializationJson: Json by lazy {
        Json(DgwSerializer.kotlinxSerializationJson) {
            serializersModule = kotlinx.serialization.modules.SerializersModule {
                include(DgwSerializer.kotlinxSerializationJson.serializersModule)
                kotlinxSerializationAdaptersConfiguration()
            }
        }
    }
}
