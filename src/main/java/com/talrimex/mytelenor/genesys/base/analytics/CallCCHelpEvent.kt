/*
 * Event for the CC help call, built with no inputs and fixed parameters.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

class CallCCHelpEvent : YettelAppEvent(
    "call_CC",
    bundleOf(
        "component" to "CC help"
    )
)
