package com.talrimex.mytelenor.genesys.remoteconfig

import com.talrimex.mytelenor.genesys.core.config.DgwMockEndpointsConfig

/**
 * Represents a source for Digital Gateway mock endpoints configuration.
 */
interface DgwMockEndpointsConfigSource {

  /**
   * Provides the current DG mock endpoints configuration.
   */
  val dgwMockEndpointsConfig: DgwMockEndpointsConfig
}
