/*
 * Exposes a single cookies string, which implementations may leave null.
 */
package com.talrimex.mytelenor.genesys.core.network.provider

interface SessionProvider {
    val cookies: String?
}
