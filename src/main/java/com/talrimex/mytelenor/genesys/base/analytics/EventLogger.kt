/*
 * Declares where screen-view bundles, YettelAppEvent objects and the user id are sent.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import android.os.Bundle

interface EventLogger {
    fun logScreenViewEvent(bundle: Bundle)
    fun logEvent(event: YettelAppEvent)
    fun setUserId(generateHash: String)
}
