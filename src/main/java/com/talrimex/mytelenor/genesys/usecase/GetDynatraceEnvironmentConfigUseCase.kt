/*
 * Supplies no Dynatrace environment configuration: invoke returns null on every call and never
 * reads the injected store.
 */
package com.talrimex.mytelenor.genesys.usecase

import com.talrimex.mytelenor.genesys.core.environment.EnvironmentConfigStore
import com.talrimex.mytelenor.genesys.core.model.enumeration.DynatraceEnvironmentConfig
import javax.inject.Inject

class GetDynatraceEnvironmentConfigUseCase @Inject constructor(
    private val environmentConfigStore: EnvironmentConfigStore
) {
    operator fun invoke(): DynatraceEnvironmentConfig? {
        return null
    }
}
