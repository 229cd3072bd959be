/*
 * Holds remote configuration values; every field is nullable, so any may be absent.
 */
package com.talrimex.mytelenor.genesys.core.model

data class FlutterYeppRemoteConfig(
    val featureSwitches: Map<String, Boolean>?,
    val welcomeVideoUrl: String?,
    val chatBackgroundImage: Map<String, String>?,
    val textbookOverrides: Map<String, Any>?
)
