/*
 * Declares what callers read to learn the active environment's configuration: four groups, namely
 * general, Erica, chat and eSim. It also declares a setter that names which Environment those
 * groups should come from.
 */
package com.talrimex.mytelenor.genesys.core.environment

import com.talrimex.mytelenor.genesys.core.config.EnvironmentConfig
import com.talrimex.mytelenor.genesys.core.model.ChatEnvironmentConfig
import com.talrimex.mytelenor.genesys.core.model.ESimEnvironmentConfig
import com.talrimex.mytelenor.genesys.core.model.EricaEnvironmentConfig
import com.talrimex.mytelenor.genesys.core.model.enumeration.Environment

interface EnvironmentConfigStore {
    val environmentConfig: EnvironmentConfig
    val ericaEnvironmentConfig: EricaEnvironmentConfig
    val chatEnvironmentConfig: ChatEnvironmentConfig
    val eSimEnvironmentConfig: ESimEnvironmentConfig

    /**
     * Whether calling this changes what the four properties return is up to the implementation.
     * EnvironmentConfigStoreImpl ignores the argument, so its properties keep returning production
     * values.
     */
    fun setEnvironment(environment: Environment)
}
