// The local back end's offers area (part of the BackendServer stand-in for the operator's offer and webshop services,
// which can't be had): the signed-in account's tariff offers and their orders, the handset offers and their carts.
//   GET  v1/offers/price-plan/personal            the personal tariff offers ("personalOffers")
//   POST v1/offers/price-plan/personal            {mpgCode, mpgIndex, offerId, fullName}: opens an order of the offer,
//                                                 with its documents (a contract summary and the tariff's terms, PDF)
//   POST v1/offers/price-plan/personal/retrieve   {orderId}: the account's order as it stands
//   POST v1/offers/price-plan/personal/confirm    {orderId, offerId}: completes an open order; the subscription's plan
//                                                 becomes the offer's
//   GET  v1/offers/price-plan-with-handset/personal  the handset offers ("handsetOffers"), each with its tariff
//   POST v1/cart/create/offer                     {mpgCode, mpgIndex, offerId, itemId, pricePlanCode}: a webshop cart of
//                                                 the handset and tariff, and its checkout page's address
//   GET  /webshop/checkout/{cartId}, POST the same: the checkout page, and the order placed from it
// Orders are kept in "priceplanOrders", carts in "carts", each with its account's e-mail.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Base64

class BackendOffers(private val backend: BackendServer) : BackendArea {

    /** The bills area makes the documents' PDFs as it makes the invoices'. */

    override fun answer(call: BackendCall): Boolean {
        when {
            call.path == "$PLAN" && call.method == "GET" ->
                backend.answer(call.exchange, "PersonalPricePlanOffer", JsonObject().apply { add("offers", offers()) })
            call.path == "$PLAN" && call.method == "POST" -> openOrder(call)
            call.path == "$PLAN/retrieve" && call.method == "POST" -> retrieve(call)
            call.path == "$PLAN/confirm" && call.method == "POST" -> confirm(call)
            call.path == "/genesysappservice/v1/offers/price-plan-with-handset/personal" && call.method == "GET" ->
                backend.answer(call.exchange, "PersonalPricePlanOfferWithHandset", handsetOffers())
            call.path == "/genesysappservice/v1/cart/create/offer" && call.method == "POST" -> createCart(call)
            call.path.startsWith("/webshop/checkout/") -> checkout(call, call.path.substringAfterLast('/'))
            else -> return false
        }
        return true
    }

    private fun offers(): JsonArray = backend.snapshot().getAsJsonArray("personalOffers") ?: JsonArray()

    private fun offerOf(offerId: String?) = offers().map { it.asJsonObject }.firstOrNull { it.str("offerId") == offerId }

    /** A new order of the offer, opened for the account, its documents made at once. */
    private fun openOrder(call: BackendCall) {
        val request = call.json()
        val offer = offerOf(request.str("offerId"))
            ?.takeIf { it.str("mpgCode") == request.str("mpgCode") && it.str("mpgIndex") == request.str("mpgIndex") }
            ?: return refuse(call, "ERR_PRICEPLAN_CHANGE_OFFER_NOT_FOUND", "PersonalPricePlanOrder", "No such offer")
        val order = backend.edit { state ->
            val orders = state.getAsJsonArray("priceplanOrders") ?: JsonArray().also { state.add("priceplanOrders", it) }
            val orderId = "PPO-${1000 + orders.size() + 1}"
            JsonObject().apply {
                addProperty("orderId", orderId)
                addProperty("email", call.email)
                addProperty("offerId", offer.str("offerId"))
                addProperty("state", "opened")
                addProperty("detailedState", "waitingForConfirmation")
                addProperty("mpgCode", offer.str("mpgCode"))
                addProperty("mpgIndex", offer.str("mpgIndex"))
                add("documents", JsonArray().apply {
                    DOCUMENTS.forEachIndexed { i, (category, name) ->
                        add(JsonObject().apply {
                            addProperty("documentId", "$orderId-${i + 1}")
                            addProperty("name", name)
                            addProperty("categoryId", category)
                            addProperty("state", "generated")
                        })
                    }
                })
            }.also { orders.add(it.deepCopy()) }
        }
        backend.answer(call.exchange, "PersonalPricePlanOrder", withContent(order, offer))
    }

    private fun orderOf(state: JsonObject, call: BackendCall, orderId: String?) =
        state.getAsJsonArray("priceplanOrders")?.map { it.asJsonObject }
            ?.firstOrNull { it.str("orderId") == orderId && it.str("email") == call.email }

    private fun retrieve(call: BackendCall) {
        val order = orderOf(backend.snapshot(), call, call.json().str("orderId"))
            ?: return refuse(call, "ERR_PRICEPLAN_CHANGE_ORDER_NOT_FOUND", "PersonalPricePlanExistingOrder", "No such order")
        backend.answer(call.exchange, "PersonalPricePlanExistingOrder", withContent(order, offerOf(order.str("offerId"))))
    }

    /** Completes an open order of that offer: the subscription of the account's number gets the offer's plan. */
    private fun confirm(call: BackendCall) {
        val request = call.json()
        val result = backend.edit { state ->
            val order = orderOf(state, call, request.str("orderId"))
                ?: return@edit "ERR_PRICEPLAN_CHANGE_ORDER_NOT_FOUND"
            if (order.str("offerId") != request.str("offerId")) return@edit "ERR_PRICEPLAN_CHANGE_OFFER_MISMATCH"
            if (order.str("state") != "opened") return@edit "ERR_PRICEPLAN_CHANGE_ORDER_CLOSED"
            val account = backend.accountOf(state, call.email) ?: return@edit "ERR_PRICEPLAN_CHANGE_NO_SUBSCRIPTION"
            val subscription = account.getAsJsonArray("subscriptions")?.map { it.asJsonObject }
                ?.firstOrNull { it.get("msisdn") == account.get("msisdn") }
                ?: return@edit "ERR_PRICEPLAN_CHANGE_NO_SUBSCRIPTION"
            val offer = offerOf(order.str("offerId"))!!
            subscription.addProperty("pricePlanName", offer.getAsJsonObject("displayData").str("fullName"))
            order.addProperty("state", "completed")
            order.addProperty("detailedState", "completed")
            order.deepCopy()
        }
        if (result is JsonObject) backend.answer(call.exchange, "PersonalPricePlanOrderConfirm", withContent(result, null))
        else refuse(call, result as String, "PersonalPricePlanOrderConfirm", "The order can't be confirmed")
    }

    /** The order as the app reads it: each document with its PDF, made from the order and the offer. */
    private fun withContent(order: JsonObject, offer: JsonObject?) = order.deepCopy().apply {
        remove("email")
        remove("offerId")
        val data = offer?.getAsJsonObject("displayData")
        getAsJsonArray("documents").forEach { document ->
            val lines = listOfNotNull(document.asJsonObject.str("name"), "Order ${order.str("orderId")}",
                data?.str("fullName"), data?.str("description"), data?.get("offerPrice")?.let { "Monthly fee: ${it.asInt} Ft" },
                data?.str("commitmentInfo"))
            document.asJsonObject.addProperty("content", Base64.getEncoder().encodeToString(pdfOf(lines)))
        }
    }

    /** Each handset offer names its tariff by offerId; the tariff is the personal offer of that id. */
    private fun handsetOffers() = JsonObject().apply {
        add("availableHandsetOffers", JsonArray().apply {
            (backend.snapshot().getAsJsonArray("handsetOffers") ?: JsonArray()).map { it.asJsonObject }.forEach { offer ->
                add(JsonObject().apply {
                    add("pricePlanOffer", offerOf(offer.str("offerId")))
                    add("handsetWithPPOffers", offer.get("handsets"))
                })
            }
        })
    }

    /** A cart of a handset offered with the tariff; the webshop's checkout page takes it from there. */
    private fun createCart(call: BackendCall) {
        val request = call.json()
        val handset = backend.snapshot().getAsJsonArray("handsetOffers")?.map { it.asJsonObject }
            ?.firstOrNull { it.str("offerId") == request.str("offerId") }
            ?.getAsJsonArray("handsets")?.map { it.asJsonObject }
            ?.firstOrNull { it.str("itemId") == request.str("itemId") && it.str("pricePlanCode") == request.str("pricePlanCode") }
            ?: return refuse(call, "ERR_CART_OFFER_NOT_FOUND", "PersonalPricePlanOfferWithHandsetCart", "No such offer")
        val cartId = backend.edit { state ->
            val carts = state.getAsJsonArray("carts") ?: JsonArray().also { state.add("carts", it) }
            "CART-${1000 + carts.size() + 1}".also { id ->
                carts.add(JsonObject().apply {
                    addProperty("cartId", id)
                    addProperty("email", call.email)
                    add("request", request)
                    addProperty("handsetName", handset.getAsJsonObject("displayData").str("handsetName"))
                    addProperty("state", "created")
                })
            }
        }
        backend.answer(call.exchange, "PersonalPricePlanOfferWithHandsetCart", JsonObject().apply {
            addProperty("cartId", cartId)
            addProperty("checkoutUrl", "${backend.baseUrl}webshop/checkout/$cartId")
        })
    }

    /** The webshop's checkout page of the cart; its form places the order. */
    private fun checkout(call: BackendCall, cartId: String) {
        val ordered = call.method == "POST"
        val cart = backend.edit { state ->
            state.getAsJsonArray("carts")?.map { it.asJsonObject }?.firstOrNull { it.str("cartId") == cartId }
                ?.also { if (ordered) it.addProperty("state", "ordered") }?.deepCopy()
        } ?: return backend.respond(call.exchange, 404, "<html><body><h1>Unknown cart</h1></body></html>", HTML)
        val offer = offerOf(cart.getAsJsonObject("request").str("offerId"))?.getAsJsonObject("displayData")
        val body = if (cart.str("state") == "ordered") "<h1>Order placed</h1><p>Order number: $cartId</p>"
        else """<h1>Checkout</h1><p>${cart.str("handsetName")}</p><p>${offer?.str("fullName")}</p>
            |<form method="post" action="/webshop/checkout/$cartId"><button type="submit">Place order</button></form>""".trimMargin()
        backend.respond(call.exchange, 200, "<html><body>$body</body></html>", HTML)
    }

    private fun refuse(call: BackendCall, statusCode: String, dataType: String, message: String) =
        backend.respond(call.exchange, 200, refusal(statusCode, dataType, message))

    companion object {
        private const val PLAN = "/genesysappservice/v1/offers/price-plan/personal"
        private const val HTML = "text/html; charset=utf-8"
        private val DOCUMENTS = listOf("contractSummary" to "Contract summary", "tariffTerms" to "Tariff terms")
    }
}

/** A refused call as the server answers it: HTTP 200, the envelope with the error's status code and the call's data type. */
internal fun refusal(statusCode: String, dataType: String, message: String) = JsonObject().apply {
    addProperty("onSocket", false)
    addProperty("statusCode", statusCode)
    addProperty("dataType", dataType)
    addProperty("errorMessage", message)
}

internal fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
