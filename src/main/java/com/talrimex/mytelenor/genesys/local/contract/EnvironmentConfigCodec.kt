/*
 * decode takes a String of the kind encode returns and rebuilds the EnvironmentConfig from it.
 */
package com.talrimex.mytelenor.genesys.local.contract

import com.talrimex.mytelenor.genesys.core.config.EnvironmentConfig

/**
 * Abstracts serialization/deserialization of [EnvironmentConfig].
 */
interface EnvironmentConfigCodec {
    fun encode(value: EnvironmentConfig): String
    fun decode(raw: String): EnvironmentConfig
}
