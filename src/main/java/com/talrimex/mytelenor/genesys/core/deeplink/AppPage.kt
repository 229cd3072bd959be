/*
 * Contract for a navigation target: fragment data, query pairs, a session-cookie flag and an
 * optional task.
 */
package com.talrimex.mytelenor.genesys.core.deeplink

import com.talrimex.mytelenor.genesys.core.FragmentData

interface AppPage {
    val fragmentData: FragmentData?
    var queryPairs: Map<String, String>?
    var sessionCookies: Boolean
    var pageTask: PageTask?
}
