package com.talrimex.mytelenor.genesys.local.preferences

import com.talrimex.mytelenor.genesys.core.config.EnvironmentConfig
import com.talrimex.mytelenor.genesys.core.network.provider.EnvironmentProvider
import com.talrimex.mytelenor.genesys.local.contract.EnvironmentConfigProvider
import javax.inject.Inject

/**
 * Gives the network layer the environment stored at the time of each read.
 */
class EnvironmentProviderImpl @Inject constructor(
    private val dgwEnvironmentProvider: EnvironmentConfigProvider,
) : EnvironmentProvider {

    override val environment: EnvironmentConfig?
        get() = dgwEnvironmentProvider.get()
}
