/*
 * Three named states, whose ordinals follow their declaration order.
 */
package com.talrimex.mytelenor.genesys.remoteconfig

enum class RemoteConfigState {
  DEFAULT,
  INITIALIZING,
  INITIALIZED,
}
