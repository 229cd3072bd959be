/*
 * Pairs a required core remote config with a required yepp remote config.
 */
package com.talrimex.mytelenor.genesys.core.model

data class FlutterRemoteConfig(val coreRemoteConfig: FlutterCoreRemoteConfig, val yeppRemoteConfig: FlutterYeppRemoteConfig)
