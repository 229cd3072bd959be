/*
 * Base analytics event: a name plus an optional parameter bundle.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import android.os.Bundle

open class YettelAppEvent(
    val name: String,
    val params: Bundle?,
)
