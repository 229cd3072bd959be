/*
 * Declares a synchronous set and a nullable get for one EnvironmentConfig value.
 */
package com.talrimex.mytelenor.genesys.local.contract

import com.talrimex.mytelenor.genesys.core.config.EnvironmentConfig

interface EnvironmentConfigProvider {

	fun set(value: EnvironmentConfig)

	fun get(): EnvironmentConfig?
}
