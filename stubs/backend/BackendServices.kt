// The local back end's add-on services (part of the BackendServer stand-in): the add-on services ("addOnServices",
// each a Service of the app), the services active on each number ("activeServices": msisdn -> ids), the campaign
// offers ("campaignOffers"), the gifts a number can send ("giftSocs": soc -> its gigabytes and price) and the gifts sent
// ("transfers"), whose data moves between the numbers' allowances ("serviceCatalog").
// An order or a cancel is a transaction ("serviceTransactions") that takes effect when the customer confirms it.
//   GET  /genesysappservice/v7/services      the lists come through the server's WebSocket: the answer names the socket
//        (websocketUrl, a plain address that redirects to the socket) and the request id; the socket then pushes the
//        CurrentServices and AvailableServices of the request, the last with closeSocket
//   POST|DELETE /genesysappservice/v1/services?serviceId&..   orders / cancels a service;  PUT v1|v2/services confirms
//   GET  v1/campaign/offers, POST v1/campaign/serviceDetails, POST v3/services/campaign, PUT v4/services/campaign
//   GET  v1/services/transfer/available, POST v2/services/transfer {msisdn, soc}   the gifts (gifting, throw-a-GB)
// The socket is served with Java-WebSocket (the library the app's client uses) on a free port of 127.0.0.1.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.net.InetAddress
import java.time.LocalDate
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

class BackendServices(private val backend: BackendServer) : BackendArea, AutoCloseable {

    /** The socket pushes waiting for their request's client, by request id. */
    private val pushes = ConcurrentHashMap<String, List<JsonObject>>()
    private var socket: WebSocketServer? = null

    override fun answer(call: BackendCall): Boolean {
        val path = call.path.removePrefix(API)
        when {
            call.path == "/socket" && call.method == "GET" -> redirectToSocket(call)
            path == "/v7/services" && call.method == "GET" -> services(call)
            path == "/v1/services" && (call.method == "POST" || call.method == "DELETE") -> orderOrCancel(call)
            (path == "/v1/services" || path == "/v2/services" || path == "/v4/services/campaign") && call.method == "PUT" -> confirm(call)
            path == "/v1/campaign/offers" && call.method == "GET" ->
                backend.answer(call.exchange, "CampaignOffers", JsonObject().apply { add("offers", offers(call)) })
            path == "/v1/campaign/serviceDetails" && call.method == "POST" -> {
                val request = call.json()
                // the offer the request names: by its soc, else by its offerId (a JSON null names none)
                val key = if (request.get("soc")?.isJsonNull == false) "soc" else "offerId"
                val name = request.get(key)?.takeIf { !it.isJsonNull }?.asString
                val offer = offers(call).map { it.asJsonObject }.firstOrNull { name != null && it.get(key)?.asString == name }
                    ?: return error(call, "ERR_INVALID_INPUT", "CampaignServiceDetails", "No such offer").let { true }
                backend.answer(call.exchange, "CampaignServiceDetails", offer)
            }
            path == "/v3/services/campaign" && call.method == "POST" -> orderCampaign(call)
            path == "/v1/services/transfer/available" && call.method == "GET" ->
                backend.answer(call.exchange, "FlickAGigSoc", JsonObject().apply {
                    val state = backend.snapshot()
                    add("soc", JsonArray().apply { gifts(state, msisdnOf(state, call)).forEach { add(it) } })
                })
            path == "/v2/services/transfer" && call.method == "POST" -> transfer(call)
            else -> return false
        }
        return true
    }

    private fun msisdnOf(state: JsonObject, call: BackendCall) = backend.accountOf(state, call.email)!!.get("msisdn").asString

    private fun active(state: JsonObject, msisdn: String): JsonArray {
        val all = state.getAsJsonObject("activeServices") ?: JsonObject().also { state.add("activeServices", it) }
        return all.getAsJsonArray(msisdn) ?: JsonArray().also { all.add(msisdn, it) }
    }

    private fun catalog(state: JsonObject) = (state.getAsJsonArray("addOnServices") ?: JsonArray()).map { it.asJsonObject }

    /** The number's services: those active on it (CURRENT) and the others it may order (AVAILABLE). */
    private fun lists(call: BackendCall): List<Pair<String, JsonObject>> {
        val state = backend.snapshot()
        val msisdn = msisdnOf(state, call)
        val activeIds = active(state, msisdn).map { it.asString }
        val (current, available) = catalog(state).partition { it.get("id").asString in activeIds }
        current.forEach { it.addProperty("serviceStatus", "CURRENT"); it.addProperty("state", "ACTIVE") }
        available.forEach { it.addProperty("serviceStatus", "AVAILABLE") }
        val subscription = backend.accountOf(state, call.email)!!.getAsJsonArray("subscriptions")
            .map { it.asJsonObject }.firstOrNull { it.get("msisdn").asString == msisdn }
        return listOf(
            "CurrentServices" to JsonObject().apply {
                add("pricePlan", JsonObject().apply {
                    add("id", subscription?.get("id"))
                    add("name", subscription?.get("pricePlanName"))
                    add("attributes", JsonArray())
                })
                add("services", JsonArray().apply { current.forEach { add(it) } })
            },
            "AvailableServices" to JsonObject().apply { add("services", JsonArray().apply { available.forEach { add(it) } }) },
        )
    }

    private fun services(call: BackendCall) {
        val requestId = UUID.randomUUID().toString()
        val lists = lists(call)
        pushes[requestId] = lists.mapIndexed { i, (dataType, payload) ->
            JsonObject().apply {
                addProperty("requestId", requestId)
                addProperty("statusCode", "OK")
                addProperty("dataType", dataType)
                add("payload", payload)
                if (i == lists.lastIndex) addProperty("closeSocket", true)
            }
        }
        backend.respond(call.exchange, 200, ok(lists.first().first, JsonObject()).apply {
            addProperty("onSocket", true)
            addProperty("requestId", requestId)
            addProperty("websocketUrl", "${backend.baseUrl}socket?requestId=$requestId")
        })
    }

    /** The socket's address: the client opens it, and the request's lists are pushed once it is connected. */
    private fun redirectToSocket(call: BackendCall) {
        val server = socket()
        val messages = pushes.remove(call.query["requestId"].orEmpty())
        call.exchange.responseHeaders.add("Location", "ws://127.0.0.1:${server.port}/socket")
        backend.respond(call.exchange, 302, "", "text/plain")
        if (messages != null) Thread {
            val end = System.currentTimeMillis() + 10_000
            while (server.connections.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
            // the client subscribes to the request right after it opens (or reuses) the socket
            Thread.sleep(300)
            messages.forEach { message -> server.connections.forEach { it.send(message.toString()) } }
        }.start()
    }

    @Synchronized
    private fun socket(): WebSocketServer = socket ?: run {
        val started = CountDownLatch(1)
        object : WebSocketServer(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
            override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {}
            override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {}
            override fun onMessage(conn: WebSocket, message: String) {}
            override fun onError(conn: WebSocket?, ex: Exception) { ex.printStackTrace() }
            override fun onStart() = started.countDown()
        }.also {
            it.isReuseAddr = true
            it.start()
            started.await(10, TimeUnit.SECONDS)
            socket = it
        }
    }

    override fun close() {
        socket?.stop(1000)
        socket = null
    }

    /** POST orders, DELETE cancels: a transaction that the customer's confirmation carries out. */
    private fun orderOrCancel(call: BackendCall) {
        val order = call.method == "POST"
        val dataType = if (order) "OrderService" else "CancelService"
        val id = call.query["serviceId"].orEmpty()
        val result = backend.edit { state ->
            val service = catalog(state).firstOrNull { it.get("id").asString == id } ?: return@edit null
            val active = active(state, msisdnOf(state, call)).any { it.asString == id }
            if (active == order || (!order && service.get("deletable")?.asBoolean == false)) return@edit null
            newTransaction(state, msisdnOf(state, call), id, if (order) "order" else "cancel") to service
        } ?: return error(call, "ERR_SERVICE_MANIPULATION_GENERAL_ERROR", dataType, "The service can't be ${if (order) "ordered" else "cancelled"}: $id")
        backend.answer(call.exchange, dataType, JsonObject().apply {
            addProperty("transactionId", result.first)
            addProperty("message", result.second.get("name")?.asString ?: id)
            addProperty("price", "${result.second.get("price")?.asDouble?.toLong() ?: 0} ${result.second.get("unitOfMeasure")?.asString ?: "Ft"}")
        })
    }

    private fun orderCampaign(call: BackendCall) {
        val request = call.json()
        val txId = backend.edit { state ->
            val offer = (state.getAsJsonArray("campaignOffers") ?: JsonArray()).map { it.asJsonObject }
                .firstOrNull { it.get("soc")?.asString == request.get("soc")?.asString } ?: return@edit null
            val msisdn = msisdnOf(state, call)
            if (active(state, msisdn).any { it.asString == offer.get("soc").asString }) return@edit null
            newTransaction(state, msisdn, offer.get("soc").asString, "order")
        } ?: return error(call, "ERR_SERVICE_MANIPULATION_GENERAL_ERROR", "OrderCampaign", "The offer can't be ordered")
        backend.answer(call.exchange, "OrderCampaign", JsonObject().apply {
            addProperty("transactionId", txId)
            addProperty("message", "")
        })
    }

    private fun newTransaction(state: JsonObject, msisdn: String, soc: String, action: String): String {
        val transactions = state.getAsJsonObject("serviceTransactions") ?: JsonObject().also { state.add("serviceTransactions", it) }
        val txId = "TX-${transactions.size() + 1}-${System.currentTimeMillis()}"
        transactions.add(txId, JsonObject().apply {
            addProperty("msisdn", msisdn)
            addProperty("soc", soc)
            addProperty("action", action)
            addProperty("status", "Pending")
        })
        return txId
    }

    /** {transactionId, confirmation}: a confirmed order activates the service on the number, a confirmed cancel ends it. */
    private fun confirm(call: BackendCall) {
        val request = call.json()
        val dataType = if (call.path.endsWith("campaign")) "CampaignConfirmation" else "ServiceConfirmation"
        val done = backend.edit { state ->
            val tx = state.getAsJsonObject("serviceTransactions")?.getAsJsonObject(request.get("transactionId")?.asString ?: "")
                ?.takeIf { it.get("status").asString == "Pending" } ?: return@edit false
            val confirmed = request.get("confirmation")?.asBoolean == true
            tx.addProperty("status", if (confirmed) "Confirmed" else "Dismissed")
            if (confirmed) {
                val active = active(state, tx.get("msisdn").asString)
                if (tx.get("action").asString == "order") active.add(tx.get("soc")) else active.remove(tx.get("soc"))
            }
            true
        }
        if (!done) return error(call, "ERR_INVALID_INPUT", dataType, "No such open transaction")
        backend.answer(call.exchange, dataType, JsonObject().apply { addProperty("statusCode", "OK") })
    }

    /** The campaign offers whose service the number does not have yet. */
    private fun offers(call: BackendCall): JsonArray {
        val state = backend.snapshot()
        val activeIds = active(state, msisdnOf(state, call)).map { it.asString }
        return JsonArray().apply {
            (state.getAsJsonArray("campaignOffers") ?: JsonArray()).filter { it.asJsonObject.get("soc")?.asString !in activeIds }.forEach { add(it) }
        }
    }

    /** The gifts the number may send now: the free one ("freeEachMonth") once a month, else those at their price. */
    private fun gifts(state: JsonObject, from: String): List<String> {
        val month = LocalDate.now().toString().take(7)
        val freeSent = (state.getAsJsonArray("transfers") ?: JsonArray()).map { it.asJsonObject }.any {
            it.get("from").asString == from && it.get("month").asString == month && it.get("price").asDouble == 0.0
        }
        return (state.getAsJsonObject("giftSocs") ?: JsonObject()).entrySet()
            .filter { (_, gift) -> (gift.asJsonObject.get("freeEachMonth")?.asBoolean == true) != freeSent }.map { it.key }
    }

    /**
     * A gift of data to a friend's number: the gift's gigabytes move from the sender's data allowance to the friend's,
     * who gets the received gift's service; a paid gift's price goes on the sender's unbilled usage. Refused: a gift
     * the number can't send now (PERIOD), a number that is no subscriber of the network or the sender's own (RECEIVER),
     * too little data left.
     */
    private fun transfer(call: BackendCall) {
        val request = call.json()
        val to = BackendTopup.msisdnOf(request.get("msisdn")?.asString)
        val soc = request.get("soc")?.asString
        val refusal = backend.edit { state ->
            val from = msisdnOf(state, call)
            val gift = state.getAsJsonObject("giftSocs")?.getAsJsonObject(soc)
            val catalog = state.getAsJsonObject("serviceCatalog") ?: JsonObject()
            val gb = gift?.get("gb")?.asDouble ?: 0.0
            when {
                gift == null || soc !in gifts(state, from) -> return@edit "PERIOD"
                to == null || to == from || !catalog.has(to) -> return@edit "RECEIVER"
                dataLeft(catalog, from) < gb -> return@edit "ERR_SERVICE_MANIPULATION_NOT_ENOUGH_BALANCE"
            }
            addData(catalog, from, -gb)
            addData(catalog, to!!, gb)
            val price = gift!!.get("price")?.asDouble ?: 0.0
            catalog.getAsJsonObject(from)?.getAsJsonObject("balance")?.getAsJsonObject("unBilledUsage")
                ?.let { it.addProperty("amount", it.get("amount").asDouble + price) }
            (state.getAsJsonArray("transfers") ?: JsonArray().also { state.add("transfers", it) }).add(JsonObject().apply {
                addProperty("from", from)
                addProperty("to", to)
                addProperty("soc", soc)
                addProperty("gb", gb)
                addProperty("price", price)
                addProperty("month", LocalDate.now().toString().take(7))
                addProperty("type", call.query["transferType"])
            })
            active(state, to).add(RECEIVED_GIFT)
            null
        }
        if (refusal != null) return error(call, refusal, "NoData", "The gift can't be sent")
        backend.answer(call.exchange, "NoData", JsonObject())
    }

    private fun dataLeft(catalog: JsonObject, msisdn: String) =
        catalog.getAsJsonObject(msisdn)?.getAsJsonObject("balance")?.getAsJsonObject("dataBalance")?.get("value")?.asDouble ?: 0.0

    /** Adds to the number's data left: the balance's (its data and its hipernet gauge) and the allowance's (its summary and its first data quota). */
    private fun addData(catalog: JsonObject, msisdn: String, gb: Double) {
        val number = catalog.getAsJsonObject(msisdn) ?: return
        listOfNotNull(
            number.getAsJsonObject("balance")?.getAsJsonObject("dataBalance")?.let { it to "value" },
            number.getAsJsonObject("balance")?.getAsJsonObject("hipernet")?.let { it to "value" },
            number.getAsJsonObject("allowance")?.getAsJsonObject("summary")?.getAsJsonObject("domesticRemData")?.let { it to "value" },
            number.getAsJsonObject("allowance")?.getAsJsonArray("dataQuotas")?.firstOrNull()?.asJsonObject?.getAsJsonObject("remaining")?.let { it to "amount" },
        ).forEach { (quota, key) -> quota.addProperty(key, Math.round((quota.get(key).asDouble + gb) * 100) / 100.0) }
    }

    private fun error(call: BackendCall, statusCode: String, dataType: String, message: String) =
        backend.respond(call.exchange, 200, JsonObject().apply {
            addProperty("onSocket", false)
            addProperty("statusCode", statusCode)
            addProperty("dataType", dataType)
            addProperty("errorMessage", message)
        })

    private companion object {
        const val API = "/genesysappservice"

        /** The service a friend's number gets with a gift. */
        const val RECEIVED_GIFT = "THROW1JEL"
    }
}
