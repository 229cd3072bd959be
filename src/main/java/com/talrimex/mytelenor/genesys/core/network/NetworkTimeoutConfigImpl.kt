/*
 * Supplies one fixed timeout value, 60,000, for the call, connect, read and write timeouts alike.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.talrimex.mytelenor.genesys.core.config.NetworkTimeoutConfig

object NetworkTimeoutConfigImpl : NetworkTimeoutConfig {
    override val call = 60_000L
    override val connect = 60_000L
    override val read = 60_000L
    override val write = 60_000L
}
