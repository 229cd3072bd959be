// Stand-in for the chat SDK's client defaults (the SDK's core is not served).
package com.salesforce.android.smi.core.internal

import app.core.ClientConfig

object ClientDefaults {
    @JvmField
    val DEFAULT_CONFIG = ClientConfig(pollIntervalMillis = 1_000L)
}
