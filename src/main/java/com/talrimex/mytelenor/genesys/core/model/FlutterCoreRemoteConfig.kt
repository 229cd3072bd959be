/*
 * Holds an optional, loosely typed gateway switch map keyed by string.
 */
package com.talrimex.mytelenor.genesys.core.model

data class FlutterCoreRemoteConfig(val gatewaySwitchConfig: Map<String, Any>?)
