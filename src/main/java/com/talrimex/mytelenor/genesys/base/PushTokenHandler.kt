/*
 * Contract for fetching a push token using an Android Context.
 */
package com.talrimex.mytelenor.genesys.base

import android.content.Context

interface PushTokenHandler {
    fun fetchToken(context: Context)
}
