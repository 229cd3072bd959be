/*
 * Answers every configuration read from the Environment.PROD enum entry. Each property is a getter
 * that reads the enum's value at access time rather than storing a copy, so the store holds no
 * state of its own.
 */
package com.talrimex.mytelenor.genesys.core.environment

import javax.inject.Inject
import com.talrimex.mytelenor.genesys.core.config.EnvironmentConfig
import com.talrimex.mytelenor.genesys.core.model.ChatEnvironmentConfig
import com.talrimex.mytelenor.genesys.core.model.ESimEnvironmentConfig
import com.talrimex.mytelenor.genesys.core.model.EricaEnvironmentConfig
import com.talrimex.mytelenor.genesys.core.model.enumeration.Environment

class EnvironmentConfigStoreImpl @Inject constructor() : EnvironmentConfigStore {

    /**
     * This is evaluated on each read, so callers see whatever Environment.PROD.config holds at
     * that moment. The other three properties follow the same pattern.
     */
    override val environmentConfig: EnvironmentConfig
        get() = Environment.PROD.config

    override val ericaEnvironmentConfig: EricaEnvironmentConfig
        get() = Environment.PROD.ericaEnvironmentConfig

    override val chatEnvironmentConfig: ChatEnvironmentConfig
        get() = Environment.PROD.chatEnvironmentConfig

    override val eSimEnvironmentConfig: ESimEnvironmentConfig
        get() = Environment.PROD.eSimEnvironmentConfig

    /** Only the production environment is used, so this has no effect. */
    override fun setEnvironment(environment: Environment) {
    }
}
