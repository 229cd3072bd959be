package com.talrimex.mytelenor.genesys.core.network.provider

/**
 * This interface is responsible for generating the next unique Id
 */
interface CorrelationIdGenerator {
    /**
     * This method is expected to provide the next Uuid
     *
     * @return Id as [String]
     */
    fun nextId(): String
}
