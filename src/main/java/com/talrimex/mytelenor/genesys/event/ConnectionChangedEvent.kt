/*
 * Carries one boolean saying whether a connection is currently present.
 */
package com.talrimex.mytelenor.genesys.event

/**
 * Deprecated at the default warning level, so existing uses still compile.
 */
@Deprecated(
    message = "Use AndroidConnectivityObserver instead.",
    replaceWith = ReplaceWith(
        expression = "AndroidConnectivityObserver(context)",
        imports = ["com.talrimex.mytelenor.genesys.flow.common.AndroidConnectivityObserver"]
    )
)
data class ConnectionChangedEvent(
    val isConnected:Boolean
)
