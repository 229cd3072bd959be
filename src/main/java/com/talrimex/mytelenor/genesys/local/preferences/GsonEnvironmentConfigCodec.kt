/*
 * Turns an EnvironmentConfig into a JSON string and back, using one default Gson instance kept for
 * the codec's whole life.
 */
package com.talrimex.mytelenor.genesys.local.preferences

import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.config.EnvironmentConfig
import com.talrimex.mytelenor.genesys.local.contract.EnvironmentConfigCodec
import javax.inject.Inject

/**
 * Encodes the environment as JSON, the form YtelPreferencies stores it in.
 */
class GsonEnvironmentConfigCodec @Inject constructor() : EnvironmentConfigCodec {

    private val gson = Gson()

    override fun encode(value: EnvironmentConfig): String = gson.toJson(value)

    /**
     * Gson fills the fields by reflection. Malformed JSON makes fromJson throw rather than return
     * a default.
     */
    override fun decode(raw: String): EnvironmentConfig = gson.fromJson(raw, EnvironmentConfig::class.java)
}
