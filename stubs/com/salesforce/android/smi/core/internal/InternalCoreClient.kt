// Stand-in for the chat SDK's client core (the SDK's core is not served): remote configuration,
// sessions, entries, typing events and attachments go to the chat service named by the configuration's
// URL and come back from it; a started client polls the service for new entries, which are kept in the
// SDK's CoreDatabase.
package com.salesforce.android.smi.core.internal

import android.content.Context
import app.core.ClientConfig
import app.core.ValueStore
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.DeploymentType
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.PreChatConfiguration
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.core.internal.ChatServiceClient.Companion.objects
import com.salesforce.android.smi.core.internal.data.domain.preChat.InternalPreChatField
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class InternalCoreClient private constructor(
    internal val configuration: Configuration,
    private val clientConfig: ClientConfig,
    internal val database: CoreDatabase,
) : CoreClient {

    internal val service = ChatServiceClient(configuration)

    private val conversationClients = ConcurrentHashMap<UUID, InternalConversationClient>()

    @Volatile
    internal var valueStore: ValueStore? = null
        private set

    private var pollJob: Job? = null

    override fun conversationClient(uuid: UUID): ConversationClient =
        conversationClients.getOrPut(uuid) { InternalConversationClient(uuid, this) }

    override fun addListener(valueStore: ValueStore) {
        this.valueStore = valueStore
    }

    @Synchronized
    override fun start(coroutineScope: CoroutineScope) {
        pollJob?.cancel()
        pollJob = coroutineScope.launch {
            while (isActive) {
                conversationClients.values.forEach { it.refreshEntries() }
                delay(clientConfig.pollIntervalMillis)
            }
        }
    }

    @Synchronized
    override fun stop() {
        pollJob?.cancel()
        pollJob = null
    }

    override fun destroy() {
        stop()
        conversationClients.clear()
    }

    override suspend fun initialize(): Result<RemoteConfiguration> = withContext(Dispatchers.IO) {
        try {
            Result.Success(parseRemoteConfiguration(service.get("/configuration")))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    private fun parseRemoteConfiguration(json: JSONObject): RemoteConfiguration {
        val forms = json.getJSONArray("forms").objects().map { form ->
            PreChatConfiguration(
                formFields = form.getJSONArray("formFields").objects().map { parsePreChatField(it, hidden = false) },
                hiddenFormFields = form.getJSONArray("hiddenFormFields").objects().map { parsePreChatField(it, hidden = true) },
            )
        }
        val terms = json.optJSONObject("termsAndConditions")?.let {
            TermsAndConditions(it.getString("label"), it.getBoolean("isRequired"), it.getBoolean("isEnabled"))
        }
        return RemoteConfiguration(
            name = json.getString("name"),
            deploymentType = DeploymentType.valueOf(json.getString("deploymentType")),
            forms = forms,
            choiceListConfiguration = null,
            termsAndConditions = terms,
            timestamp = json.getLong("timestamp"),
        )
    }

    private fun parsePreChatField(json: JSONObject, hidden: Boolean): PreChatField =
        InternalPreChatField(
            name = json.getString("name"),
            order = json.getInt("order"),
            labels = PreChatLabels(json.getJSONObject("labels").getString("display")),
            type = PreChatFieldType.valueOf(json.getString("type")),
            required = json.getBoolean("required"),
            maxLength = json.getInt("maxLength"),
            isHidden = hidden,
        )

    companion object {
        @JvmField
        val COMPANION: Companion = this

        fun create(context: Context, configuration: Configuration): CoreClient =
            InternalCoreClient(configuration, ClientDefaults.DEFAULT_CONFIG, CoreDatabase.getInstance(context))
    }
}
