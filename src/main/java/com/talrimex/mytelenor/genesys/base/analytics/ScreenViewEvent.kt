/*
 * Sends a "screen_view" event whose bundle holds only screen_name, set to the ScreenName entry's
 * value.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import android.os.Bundle

data class ScreenViewEvent(val screenName: ScreenName) : YettelAppEvent(
    "screen_view",
    Bundle().apply {
        putString("screen_name", screenName.value)
    }
)
