// Stand-in for the app's REST back end (the servers behind YtelService and the remote-config service),
// which can't be had: a small HTTP server on 127.0.0.1 that answers from its own state, loaded from a
// plain data file (stubs/backend/backend-data.json, and an API area's own in stubs/backend/data/) and changed through its state endpoint.
//   GET  /genesysappservice/v2/textbook?type=T  the text book of type T, in the SimpleResponse envelope
//   GET  /agconnect/remote-config               remote config values, worked out from the state
//   the account and its management (BackendAccounts): customers, subscriptions, numbers, password, adding, DAP
//   the bills (BackendInvoices), card payments and the card gateway's page (BackendPayments), top-up and contacts
//   (BackendTopup), add-on services, their socket and gifts (BackendServices)
//   the feature flows' first calls (offers, consents, quiz topics, coupons, TV offer)
//   GET  /backend/state                          the whole state;  POST /backend/state merges a JSON object into it
//   the sign-in pages and sessions (BackendSessions), the digital gateway over HTTPS (BackendGateway); each other API area is a BackendArea in a file of its own
//   /chat/...  the chat service (stubs/chatserver/ChatServer) at the chat environment's address, started with it
// Every genesysappservice call but the text book and the newsletter sign-up needs the appsid of a live session (the state's "sessions"), as the
// server does: no appsid, an unknown one or an expired one is answered with the server's session error codes.
// On start it names its remote-config address in the system property REMOTE_CONFIG_URL_PROPERTY, where the
// AGConnect remote-config stand-in fetches from.
package backend

import chatserver.ChatServer
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicInteger

/** One API area of the back end, in a file of its own: answers the calls on its paths from the shared state. */
interface BackendArea {
    /** Answers the call and returns true when it is this area's; false leaves it to the next area. */
    fun answer(call: BackendCall): Boolean
}

/** A call to the back end: its method, path (no trailing slash), query, body and the session's account e-mail. */
class BackendCall(val exchange: HttpExchange, val method: String, val path: String, val query: Map<String, String>) {
    val body: String by lazy { exchange.requestBody.reader().readText() }
    /** The signed-in account's e-mail, for calls that need a session (set once the appsid was checked). */
    var email: String? = null
    fun json(): JsonObject = JsonParser.parseString(body.ifBlank { "{}" }).asJsonObject
    /** The body as an HTML form or a form-encoded call (name=value&...). */
    fun form(): Map<String, String> = queryOf(body)
}

internal fun queryOf(rawQuery: String?): Map<String, String> =
    rawQuery?.split('&')?.filter { it.isNotEmpty() }?.associate {
        val name = it.substringBefore('=')
        URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    } ?: emptyMap()

/** The app's SimpleResponse envelope: statusCode "OK", the payload's data type and the payload. */
internal fun ok(dataType: String, payload: JsonElement) = JsonObject().apply {
    addProperty("onSocket", false)
    addProperty("statusCode", "OK")
    addProperty("dataType", dataType)
    add("payload", payload)
}

class BackendServer(
    port: Int = 0,
    dataFile: File = File(DEFAULT_DATA_FILE),
) : AutoCloseable {

    private val gson = Gson()
    /** The data file, with each API area's own data file (the .json files in stubs/backend/data, in name order) merged into it. */
    private var state: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject.also { state ->
        File(dataFile.absoluteFile.parentFile, "data").listFiles { file -> file.name.endsWith(".json") }?.sorted()
            ?.forEach { merge(state, JsonParser.parseString(it.readText()).asJsonObject) }
    }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val sessions = BackendSessions(this)
    private val accounts = BackendAccounts(this)
    private val gateway = BackendGateway(this)
    /** The API areas, asked in turn before the calls routed below. */
    private val areas: List<BackendArea> = listOf(
        sessions, accounts, BackendCatalog(this), BackendContent(this), BackendSubscriptions(this),
        BackendInvoices(this), BackendPayments(this), BackendTopup(this), BackendServices(this),
        BackendOffers(this), BackendXtv(this), BackendCoupons(this), BackendGames(this), BackendCampaigns(this),
        gateway, BackendContact(this), BackendInsurance(this), BackendRoaming(this),
        BackendReconciliation(this), BackendSpeedtest(this), BackendWidgets(this), BackendBalance(this), BackendEsim(this), BackendStories(this), BackendErica(this), BackendAlm(this),
    )
    /** The chat service, under /chat (ChatEnvironmentConfig's address): the app's deployment "local", its hidden pre-chat fields BAN and CTN. */
    val chat = ChatServer("local", listOf("BAN", "CTN"), server, "/chat")
    /** The digital gateway's HTTPS server, answering as this one does (on any free port when this one's is). */
    private val https: HttpsServer

    val port: Int get() = server.address.port
    /** Base URL with a trailing slash, as Retrofit takes it. */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** The calls begun and ended so far (one count each), for a caller that waits until the back end is still. */
    val calls = AtomicInteger()

    init {
        server.createContext("/") { exchange ->
            calls.incrementAndGet()
            try {
                route(exchange)
            } catch (e: Exception) {
                respond(exchange, 500, errorBody(e.message))
            } finally {
                exchange.close()
                calls.incrementAndGet()
            }
        }.also { https = gateway.server(if (port == 0) 0 else BackendGateway.DEFAULT_PORT, it.handler) }
    }

    fun start(): BackendServer {
        chat.start()
        server.start()
        https.start()
        System.setProperty(REMOTE_CONFIG_URL_PROPERTY, "${baseUrl}agconnect/remote-config")
        return this
    }

    override fun close() {
        server.stop(0)
        areas.filterIsInstance<AutoCloseable>().forEach { it.close() }
        https.stop(0)
    }

    @Synchronized
    fun update(changes: JsonObject) = merge(state, changes)

    @Synchronized
    fun snapshot(): JsonObject = state.deepCopy()

    /** Told of each SMS the back end sends to a phone (its number, its text), as the phone shows it. */
    var onSms: (String, String) -> Unit = { _, _ -> }

    /** Sends a code by SMS to the number (digits): the state's "sms" keeps it ({to, code, text}), as the operator's SMS centre does. */
    fun sms(state: JsonObject, to: String, code: String): String {
        val text = "Your code: $code"
        (state.getAsJsonArray("sms") ?: JsonArray().also { state.add("sms", it) }).add(JsonObject().apply {
            addProperty("to", to); addProperty("code", code); addProperty("text", text)
        })
        onSms(to, text)
        return code
    }

    /** Changes the state in place, one change at a time. */
    @Synchronized
    fun <T> edit(change: (JsonObject) -> T): T = change(state)

    /** The online account of the e-mail: the state's test "account" or one of its other "accounts". */
    fun accountOf(state: JsonObject, email: String?): JsonObject? =
        (listOfNotNull(state.getAsJsonObject("account")) + (state.getAsJsonArray("accounts") ?: JsonArray()).map { it.asJsonObject })
            .firstOrNull { email != null && it.get("email")?.asString.equals(email, ignoreCase = true) }

    private fun route(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/')
        val query = queryOf(exchange.requestURI.rawQuery)
        val call = BackendCall(exchange, exchange.requestMethod, path, query)
        if (path.startsWith("/genesysappservice/") && path != "/genesysappservice/v2/textbook" && path != BackendCampaigns.PATH) {
            call.email = sessions.check(call) ?: return
        }
        if (areas.any { it.answer(call) }) return
        when {
            path == "/backend/state" && exchange.requestMethod == "GET" -> respond(exchange, 200, snapshot())
            path == "/backend/state" && exchange.requestMethod == "POST" -> {
                update(JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject)
                respond(exchange, 200, snapshot())
            }
            path == "/agconnect/remote-config" && exchange.requestMethod == "GET" -> respond(exchange, 200, remoteConfig())
            path == "/genesysappservice/v2/textbook" && exchange.requestMethod == "GET" -> textbook(exchange, query["type"])
            // The feature flows' first calls (tariff and device offers, consents, quiz topics, coupons, XTV)
            path == "/genesysappservice/v1/offers/price-plan/personal" && exchange.requestMethod == "GET" ->
                answer(exchange, "PersonalPricePlanOffer", JsonObject().apply { add("offers", stateOf("personalOffers")) })
            path == "/genesysappservice/v1/offers/price-plan-with-handset/personal" && exchange.requestMethod == "GET" ->
                answer(exchange, "PersonalPricePlanOfferWithHandset", handsetOffers())
            path == "/genesysappservice/v1/consents" && exchange.requestMethod == "GET" -> answer(exchange, "Consents", stateOf("consents"))
            path == "/genesysappservice/v1/quiz/topics" && exchange.requestMethod == "GET" -> answer(exchange, "QuizTopics",
                JsonObject().apply { add("topics", stateOf("quizTopics").asJsonObject.get(query["language"]) ?: JsonArray()) })
            path == "/genesysappservice/v2/discount/info" && exchange.requestMethod == "GET" ->
                answer(exchange, "CouponInfo", stateOf("coupons").asJsonObject.get(query["language"]) ?: JsonArray())
            path == "/genesysappservice/v2/xtv/offer" && exchange.requestMethod == "GET" ->
                answer(exchange, "XTVAvailableTVOffers", JsonObject().apply { add("subscriptions", stateOf("xtvSubscriptions")) })
            else -> respond(exchange, 404, errorBody("No such endpoint: ${exchange.requestMethod} $path"))
        }
    }

    /** The text book of the type in the envelope, or "NoData" for an unknown type. */
    private fun textbook(exchange: HttpExchange, type: String?) {
        val languages = snapshot().getAsJsonObject("textbooks")?.getAsJsonObject(type ?: "")
            ?: return answer(exchange, "NoData", JsonObject())
        answer(exchange, "Textbook", JsonObject().apply {
            add("localisation", JsonArray().apply {
                languages.entrySet().forEach { (languageCode, texts) ->
                    add(JsonObject().apply {
                        addProperty("languageCode", languageCode)
                        add("texts", texts)
                    })
                }
            })
        })
    }

    /** The account of the e-mail, as the AccountDetails payload (BackendAccounts). */
    fun accountDetails(email: String?, appsid: String?): JsonObject = accounts.accountDetails(email, appsid)

    /** The state's values for the test account, in the envelope YtelService's calls read. */
    fun answer(exchange: HttpExchange, dataType: String, payload: JsonElement) = respond(exchange, 200, ok(dataType, payload))

    private fun stateOf(key: String): JsonElement = snapshot().get(key) ?: JsonObject()

    /** Each handset offer names its tariff by offerId; the tariff is the personal offer of that id. */
    private fun handsetOffers() = JsonObject().apply {
        val tariffs = stateOf("personalOffers").asJsonArray.associateBy { it.asJsonObject.get("offerId").asString }
        add("availableHandsetOffers", JsonArray().apply {
            stateOf("handsetOffers").asJsonArray.map { it.asJsonObject }.forEach { offer ->
                add(JsonObject().apply {
                    add("pricePlanOffer", tariffs[offer.get("offerId").asString])
                    add("handsetWithPPOffers", offer.get("handsets"))
                })
            }
        })
    }

    /** Remote config keys take string values; the maintenance flag, its notice and the app versions come from the state. */
    private fun remoteConfig(): JsonObject {
        val current = snapshot()
        val values = JsonObject()
        current.getAsJsonObject("remoteConfig")?.entrySet()?.forEach { (key, value) ->
            values.addProperty(key, if (value.isJsonPrimitive) value.asString else gson.toJson(value))
        }
        values.addProperty(KEY_MAINTENANCE_VISIBLE, (current.get("maintenance")?.asBoolean ?: false).toString())
        current.get("maintenanceNotice")?.let { values.addProperty(KEY_MAINTENANCE, gson.toJson(it)) }
        current.get("appVersions")?.let { values.addProperty(KEY_APP_VERSIONS, gson.toJson(it)) }
        return values
    }

    private fun merge(target: JsonObject, changes: JsonObject) {
        changes.entrySet().forEach { (key, value) ->
            val old = target.get(key)
            if (old is JsonObject && value is JsonObject) merge(old, value) else target.add(key, value)
        }
    }

    fun errorBody(message: String?, statusCode: String = "ERR_INTERNAL") = JsonObject().apply {
        addProperty("statusCode", statusCode)
        addProperty("message", message)
    }

    fun respond(exchange: HttpExchange, code: Int, body: JsonElement) =
        respond(exchange, code, gson.toJson(body), "application/json; charset=utf-8")

    fun respond(exchange: HttpExchange, code: Int, body: String, contentType: String) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val DEFAULT_DATA_FILE = "stubs/backend/backend-data.json"
        const val REMOTE_CONFIG_URL_PROPERTY = "backend.remoteConfigUrl"
        private const val KEY_MAINTENANCE_VISIBLE = "new_maintenance_remote_visible"
        private const val KEY_MAINTENANCE = "new_maintenance_remote"
        private const val KEY_APP_VERSIONS = "appVersions"

        /** Port of the app's local environment URL (core.model.enumeration.Environment's LOCAL_BACKEND_URL). */
        const val DEFAULT_PORT = 8080

        /** Runs the server in the foreground: `BackendServer [port] [data file]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(
                args.getOrNull(0)?.toInt() ?: DEFAULT_PORT,
                File(args.getOrNull(1) ?: DEFAULT_DATA_FILE),
            ).start()
            println("Back end listening on ${server.baseUrl}")
        }
    }
}
