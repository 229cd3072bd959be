/*
 * A collection of app deeplinks that also lists the hosts it accepts.
 */
package com.talrimex.mytelenor.genesys.core.deeplink

interface DeeplinkCollection : Collection<AppDeeplink> {
    val acceptableHosts: List<DeeplinkHost>
}
