package com.salesforce.android.smi.core

import app.core.ClientConfig
import app.core.CoreClientFactory
import app.core.ValueStore
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.core.internal.ClientDefaults
import com.salesforce.android.smi.core.internal.ClientFactory
import com.salesforce.android.smi.core.internal.InternalCoreClient
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * Entry point allowing for a [ConversationClient] to be created.
 */
interface CoreClient {

    /**
     * Retrieve a [ConversationClient] by its [UUID].
     *
     * @param uuid unique storage id for Conversation data.
     */
    fun conversationClient(uuid: UUID): ConversationClient

    fun addListener(valueStore: ValueStore)

    fun start(coroutineScope: CoroutineScope)

    fun destroy()

    fun stop()

    suspend fun initialize(): Result<RemoteConfiguration>

    class CoreClientCompanion private constructor() {

        private val internalClient: InternalCoreClient.Companion = InternalCoreClient.COMPANION

        val defaultConfig: ClientConfig
            get() = ClientDefaults.DEFAULT_CONFIG

        /**
         * The factory that builds, or hands back, the shared client for a configuration.
         */
        val factory: CoreClientFactory
            get() = ClientFactory

        companion object {
            // INSTANCE is built before defaultConfig is read. This is fine because the
            // constructor only reads InternalCoreClient.COMPANION and never touches defaultConfig.
            internal val INSTANCE = CoreClientCompanion()
        }
    }

    companion object {
        /**
         * Every caller shares this one companion instance.
         */
        @JvmField
        val COMPANION: CoreClientCompanion = CoreClientCompanion.INSTANCE
    }
}
