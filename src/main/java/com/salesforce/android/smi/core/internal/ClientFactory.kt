package com.salesforce.android.smi.core.internal

import android.content.Context
import app.core.CoreClientFactory
import app.core.KeyedInstanceProvider
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.CoreClient

/**
 * Keeps one shared CoreClient built by InternalCoreClient.create. keyEquality is false when
 * nothing is held yet, and true only when the held Configuration differs from the new one. The
 * Context half of the key is never compared.
 */
internal object ClientFactory :
    KeyedInstanceProvider<CoreClient, Pair<Context, Configuration>>(
        creator = { (context, configuration) -> InternalCoreClient.create(context, configuration) },
        destructor = { client -> client.destroy() },
        // Recreate the client only when an existing configuration differs from the requested one
        keyEquality = { current, new -> current?.second?.let { it != new.second } ?: false },
    ),
    CoreClientFactory {

    private const val VERSION = "1.6.0"

    /**
     * Factory method to retrieve new or existing instance of [CoreClient]
     * @param context The Android application context
     * @param configuration The [com.salesforce.android.smi.core.Configuration] for this instance
     * @return the existing, or new [CoreClient] from the client factory, with the provided configuration
     */
    @Synchronized
    override fun createClient(context: Context, configuration: Configuration): CoreClient = getOrCreate(Pair(context, configuration))
}
