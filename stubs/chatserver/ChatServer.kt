// Stand-in for the chat service the vendored chat SDK talks to (the vendor's service can't be had): a
// small HTTP server on 127.0.0.1 that serves the deployment's configuration and keeps conversations, their
// entries and uploaded attachments in memory. It answers on a port of its own or, under a path, on another server
// (the back end's /chat, the chat environment's address).
package chatserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class ChatServer(
    private val deploymentName: String,
    private val hiddenPreChatFields: List<String>,
    /** The server it answers on (a started one's, under [path]); none: a server of its own on a free port. */
    private val shared: HttpServer? = null,
    private val path: String = "",
) : Closeable {

    private class Conversation(val id: String, val routingAttributes: JSONObject, val createdAt: Long) {
        val entries = mutableListOf<JSONObject>()
        var lastActiveTimestamp = createdAt
    }

    private val server = shared ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    private val conversations = ConcurrentHashMap<String, Conversation>()

    private val files = ConcurrentHashMap<String, ByteArray>()

    val url: String
        get() = "http://127.0.0.1:${server.address.port}$path"

    /** The routing attributes a conversation was started with (the hidden pre-chat values). */
    fun routingAttributes(conversationId: String): Map<String, String> =
        conversations[conversationId]?.routingAttributes?.let { json -> json.keys().asSequence().associateWith { json.getString(it) } }
            ?: emptyMap()

    fun start(): ChatServer {
        server.createContext("$path/configuration") { exchange -> handle(exchange) { configuration(exchange) } }
        server.createContext("$path/conversations/") { exchange -> handle(exchange) { conversation(exchange) } }
        server.createContext("$path/files/") { exchange -> handle(exchange) { file(exchange) } }
        if (shared == null) server.start()
        return this
    }

    override fun close() {
        if (shared == null) server.stop(0)
    }

    private class HttpError(val code: Int, message: String) : Exception(message)

    private fun handle(exchange: HttpExchange, block: () -> Pair<Int, ByteArray>) {
        val (code, body) = try {
            block()
        } catch (e: HttpError) {
            e.code to JSONObject().put("error", e.message).toString().toByteArray()
        } catch (e: Exception) {
            400 to JSONObject().put("error", e.toString()).toString().toByteArray()
        }
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }.associate {
            val (key, value) = it.split("=", limit = 2)
            key to URLDecoder.decode(value, "UTF-8")
        }

    private fun json(code: Int, json: JSONObject) = code to json.toString().toByteArray()

    private fun requestBody(exchange: HttpExchange) = JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8))

    private fun configuration(exchange: HttpExchange): Pair<Int, ByteArray> {
        if (query(exchange)["deployment"] != deploymentName) {
            throw HttpError(404, "Unknown deployment")
        }
        val hidden = JSONArray()
        hiddenPreChatFields.forEachIndexed { index, name ->
            hidden.put(
                JSONObject().put("name", name).put("order", index).put("labels", JSONObject().put("display", name))
                    .put("type", "Text").put("required", false).put("maxLength", 255),
            )
        }
        val form = JSONObject().put("formType", "PreChat").put("formFields", JSONArray()).put("hiddenFormFields", hidden)
        return json(
            200,
            JSONObject().put("name", deploymentName).put("deploymentType", "Mobile")
                .put("forms", JSONArray().put(form)).put("timestamp", System.currentTimeMillis()),
        )
    }

    private fun conversation(exchange: HttpExchange): Pair<Int, ByteArray> {
        val parts = exchange.requestURI.path.removePrefix("$path/conversations/").split("/")
        val id = parts[0]
        val method = exchange.requestMethod
        return when {
            parts.size == 1 && method == "POST" -> {
                val body = requestBody(exchange)
                val conversation = conversations.getOrPut(id) {
                    Conversation(id, body.optJSONObject("routingAttributes") ?: JSONObject(), System.currentTimeMillis())
                }
                json(201, conversationJson(conversation))
            }
            parts.size == 1 && method == "GET" -> json(200, conversationJson(find(id)))
            parts.size == 2 && parts[1] == "entries" && method == "GET" -> {
                val limit = query(exchange)["limit"]?.toInt() ?: 100
                val conversation = find(id)
                val entries = synchronized(conversation) { conversation.entries.takeLast(limit) }
                json(200, JSONObject().put("entries", JSONArray(entries)))
            }
            parts.size == 2 && parts[1] == "entries" && method == "POST" -> {
                val conversation = find(id)
                val entry = newEntry(conversation, requestBody(exchange))
                synchronized(conversation) {
                    conversation.entries.add(entry)
                    conversation.lastActiveTimestamp = entry.getLong("timestamp")
                }
                json(201, entry)
            }
            parts.size == 2 && parts[1] == "typing" && method == "POST" -> {
                val conversation = find(id)
                synchronized(conversation) { conversation.lastActiveTimestamp = System.currentTimeMillis() }
                json(202, JSONObject())
            }
            else -> throw HttpError(404, "No such resource")
        }
    }

    private fun find(id: String) = conversations[id] ?: throw HttpError(404, "Unknown conversation $id")

    private fun endUser(conversation: Conversation) =
        JSONObject().put("subject", "end-user-${conversation.id}").put("role", "EndUser")

    /**
     * Every entry is stored with the end user as its sender, and nothing ever replies. A live chat
     * service would also add the entries of the agents who answer.
     */
    private fun newEntry(conversation: Conversation, body: JSONObject): JSONObject {
        val entry = JSONObject()
            .put("entryId", UUID.randomUUID().toString())
            .put("conversationId", conversation.id)
            .put("sender", endUser(conversation))
            .put("entryType", "Message")
            .put("timestamp", System.currentTimeMillis())
        if (body.has("content")) {
            val fileId = UUID.randomUUID().toString()
            files[fileId] = Base64.getDecoder().decode(body.getString("content"))
            entry.put("attachmentType", body.getString("attachmentType"))
                .put("attachments", JSONArray().put(JSONObject().put("id", fileId).put("name", body.getString("fileName")).put("url", "$url/files/$fileId")))
            body.optString("text").takeIf { it.isNotEmpty() }?.let { entry.put("text", it) }
        } else {
            entry.put("text", body.getString("text"))
        }
        return entry
    }

    private fun conversationJson(conversation: Conversation) = JSONObject()
        .put("conversationId", conversation.id)
        .put("participants", JSONArray().put(endUser(conversation)))
        .put("lastActiveTimestamp", conversation.lastActiveTimestamp)

    private fun file(exchange: HttpExchange): Pair<Int, ByteArray> =
        200 to (files[exchange.requestURI.path.removePrefix("$path/files/")] ?: throw HttpError(404, "No such file"))
}
