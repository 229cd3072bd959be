/*
 * Page data as an AppPage: only pageTask has a default, and queryPairs, sessionCookies and
 * pageTask can be reassigned later.
 */
package com.talrimex.mytelenor.genesys.core.deeplink

import com.talrimex.mytelenor.genesys.core.FragmentData

data class FlutterPage(
    override val fragmentData: FragmentData?,
    override var queryPairs: Map<String, String>?,
    override var sessionCookies: Boolean,
    override var pageTask: PageTask? = null,
) : AppPage
