package com.talrimex.mytelenor.genesys.core.network.provider

import java.util.UUID
import javax.inject.Inject

/**
 * Generates correlation ids from random UUIDs.
 */
class UuidCorrelationIdGenerator @Inject constructor() : CorrelationIdGenerator {

    /**
     * Random version-4 UUID as a 36-character string, practically unique per call.
     */
    override fun nextId(): String = UUID.randomUUID().toString()
}
