/*
 * Supplies the mock endpoints config by querying remoteConfigManager on every read of the
 * property, so each access reflects the current value.
 */
package com.talrimex.mytelenor.genesys.remoteconfig

import com.talrimex.mytelenor.genesys.core.config.DgwMockEndpointsConfig
import javax.inject.Inject

class RemoteConfigDgwMockEndpointsConfigSourceImpl @Inject constructor(
  private val remoteConfigManager: RemoteConfigManager,
) : DgwMockEndpointsConfigSource {

  override val dgwMockEndpointsConfig: DgwMockEndpointsConfig
    get() = remoteConfigManager.getDgwMockEndpointsConfig()
}
