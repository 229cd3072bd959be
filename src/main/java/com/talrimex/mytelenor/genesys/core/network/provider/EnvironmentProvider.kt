package com.talrimex.mytelenor.genesys.core.network.provider

import com.talrimex.mytelenor.genesys.core.config.EnvironmentConfig

/**
 * Abstraction to retrieve application environment config
 */
interface EnvironmentProvider {
    /**
     * Null when no environment config is set; callers must handle it.
     */
    val environment: EnvironmentConfig?
}
