/*
 * Starts a local chat server with BAN and CTN routing fields and builds a core client against it.
 * A ValueStore listener fills BAN in the pre-chat fields. The test starts a session with the
 * initialize result's data, sends "Hello", and waits for the first non-empty entries result. It
 * checks that the single entry is that text and that the server got BAN as a routing attribute for
 * this conversation.
 */
package com.salesforce.android.smi.core

import android.app.Application
import app.core.ValueStore
import chatserver.ChatServer
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.URL
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversationClientTest {

    @Test
    fun messageGoesToTheChatServerAndComesBack() = runBlocking {
        ChatServer("MobileDeployment", listOf("BAN", "CTN")).start().use { server ->
            val coreClient = CoreClient.COMPANION.factory.createClient(
                RuntimeEnvironment.getApplication(),
                CoreConfiguration(URL(server.url), "org-1", "MobileDeployment"),
            )
            coreClient.addListener(object : ValueStore {
                // Only BAN gets input; CTN is left as it came, and onEach returns the same list it
                // was given.
                override suspend fun setValues(preChatFields: List<PreChatField>) =
                    preChatFields.onEach { if (it.name == "BAN") it.userInput = "100200300" }
            })
            val conversationId = UUID.randomUUID()
            val conversationClient = coreClient.conversationClient(conversationId)

            // data!! fails the test at once if initialize did not succeed.
            conversationClient.startSession(coreClient.initialize().data!!, false)
            conversationClient.sendMessage("Hello")

            // first suspends until an emission is a Success with at least one entry, skipping
            // loading and empty results.
            val entries = conversationClient.conversationEntries(10)
                .first { it is Result.Success && it.data.isNotEmpty() }.data!!
            val content = (entries.single().payload as EntryPayload.MessagePayload).content as StaticContentFormat.TextFormat
            assertEquals("Hello", content.text)
            assertEquals("100200300", server.routingAttributes(conversationId.toString())["BAN"])
            // The client is destroyed inside use, before the server closes.
            coreClient.destroy()
        }
    }
}
