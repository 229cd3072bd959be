/*
 * Contract for a deeplink: a read-only value plus a writable full URI.
 */
package com.talrimex.mytelenor.genesys.core.deeplink

interface AppDeeplink {
    val value: String
    var fullURI: String
}
