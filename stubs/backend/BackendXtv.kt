// The local back end's TV area (part of the BackendServer stand-in for the operator's TV service, which can't be had):
// the TV offer of the account's subscriptions and the orders of TV and streaming packages.
//   GET    v2/xtv/offer                        the subscriptions' TV offer ("xtvSubscriptions"): active and offered products
//   POST   v1/account-management/subscription/select  {subscriptionId}: the account, once the id is one of its own
//   GET    /genesysappservice/v1/xtv/accounts?email=   whether a TV account of that e-mail exists ("xtvAccounts")
//   POST   v1/xtv/product-order  {email, productId}                 activates an offered product; the e-mail becomes
//                                                                   the subscription's TV account
//   PUT    v1/xtv/product-order  {email, newProductId, oldProductId} swaps an active product for an offered one
//   DELETE v1/xtv/product-order  {productId, email}                 cancels an active product of that TV account
// An offered TV (linear) package is a change once a TV package is active. Each order gets a productOrderId.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class BackendXtv(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        when {
            call.path == "/genesysappservice/v2/xtv/offer" && call.method == "GET" -> backend.answer(call.exchange, "XTVAvailableTVOffers",
                JsonObject().apply { add("subscriptions", backend.snapshot().getAsJsonArray("xtvSubscriptions") ?: JsonArray()) })
            call.path == "/genesysappservice/v1/account-management/subscription/select" && call.method == "POST" -> select(call)
            call.path == "/genesysappservice/v1/xtv/accounts" && call.method == "GET" -> backend.answer(call.exchange, "XTVAccount",
                JsonObject().apply { addProperty("xtvAccountExsits", accountExists(backend.snapshot(), call.query["email"])) })
            call.path == ORDER && call.method in listOf("POST", "PUT", "DELETE") -> order(call)
            else -> return false
        }
        return true
    }

    private fun accountExists(state: JsonObject, email: String?) =
        state.getAsJsonArray("xtvAccounts")?.any { it.asString.equals(email, ignoreCase = true) } == true

    /** The session goes on with one of the account's own subscriptions. */
    private fun select(call: BackendCall) {
        val id = call.json().str("subscriptionId")
        val own = backend.accountOf(backend.snapshot(), call.email)?.getAsJsonArray("subscriptions")
            ?.any { it.asJsonObject.str("id") == id } == true
        if (!own) return backend.respond(call.exchange, 200, refusal("ERR_INVALID_SUBSCRIPTION", "AccountDetails", "Not your subscription"))
        backend.answer(call.exchange, "AccountDetails", backend.accountDetails(call.email, call.exchange.requestHeaders.getFirst("appsid")))
    }

    private fun order(call: BackendCall) {
        val request = call.json()
        val error = backend.edit { state ->
            val subscriptions = state.getAsJsonArray("xtvSubscriptions")?.map { it.asJsonObject } ?: emptyList()
            val email = request.str("email")
            when (call.method) {
                "POST" -> {
                    val subscription = subscriptions.firstOrNull { offered(it, request.str("productId")) != null }
                        ?: return@edit "ERR_XTV_PRODUCT_NOT_OFFERED"
                    val account = subscription.getAsJsonObject("owner").str("xtvAccount")
                    if (email.isNullOrBlank() || (account != null && account != email)) return@edit "ERR_XTV_ACCOUNT_MISMATCH"
                    if (account == null && accountExists(state, email)) return@edit "ERR_XTV_ACCOUNT_EXISTS"
                    activate(subscription, request.str("productId")!!)
                    subscription.getAsJsonObject("owner").addProperty("xtvAccount", email)
                    if (!accountExists(state, email)) (state.getAsJsonArray("xtvAccounts")
                        ?: JsonArray().also { state.add("xtvAccounts", it) }).add(email)
                }
                "PUT" -> {
                    val subscription = subscriptions.firstOrNull { active(it, request.str("oldProductId")) != null }
                        ?: return@edit "ERR_XTV_PRODUCT_NOT_ACTIVE"
                    if (subscription.getAsJsonObject("owner").str("xtvAccount") != email) return@edit "ERR_XTV_ACCOUNT_MISMATCH"
                    if (offered(subscription, request.str("newProductId")) == null) return@edit "ERR_XTV_PRODUCT_NOT_OFFERED"
                    deactivate(subscription, request.str("oldProductId")!!)
                    activate(subscription, request.str("newProductId")!!)
                }
                else -> {
                    val subscription = subscriptions.firstOrNull { active(it, request.str("productId")) != null }
                        ?: return@edit "ERR_XTV_PRODUCT_NOT_ACTIVE"
                    if (subscription.getAsJsonObject("owner").str("xtvAccount") != email) return@edit "ERR_XTV_ACCOUNT_MISMATCH"
                    if (active(subscription, request.str("productId"))!!.get("deletable")?.asBoolean == false) return@edit "ERR_XTV_PRODUCT_NOT_DELETABLE"
                    deactivate(subscription, request.str("productId")!!)
                }
            }
            subscriptions.forEach(::markChanges)
            null
        }
        if (error != null) return backend.respond(call.exchange, 200, refusal(error, "XTVProductManipulation", "The TV order was refused"))
        backend.answer(call.exchange, "XTVProductManipulation", JsonObject().apply {
            addProperty("productOrderId", backend.edit { state ->
                val count = (state.get("xtvProductOrders")?.asInt ?: 0) + 1
                state.addProperty("xtvProductOrders", count)
                "XPO-${1000 + count}"
            })
        })
    }

    private fun offered(subscription: JsonObject, id: String?) =
        subscription.getAsJsonArray("offeredProducts")?.map { it.asJsonObject }?.firstOrNull { it.str("id") == id }

    private fun active(subscription: JsonObject, id: String?) =
        subscription.getAsJsonArray("activeXTVProductsAndServices")?.map { it.asJsonObject }?.firstOrNull { it.str("id") == id }

    /** The offered product becomes active: deletable, and a streaming one gets its activation code. */
    private fun activate(subscription: JsonObject, id: String) {
        val product = offered(subscription, id)!!
        subscription.getAsJsonArray("offeredProducts").remove(product)
        subscription.getAsJsonArray("activeXTVProductsAndServices").add(JsonObject().apply {
            PRODUCT_KEYS.forEach { key -> product.get(key)?.let { add(key, it) } }
            addProperty("deletable", true)
            addProperty("coupon", if (product.str("type") == "linear") "" else "$id-${subscription.getAsJsonObject("owner").str("subscriptionId")}-${(1000..9999).random()}")
        })
    }

    /** The active product goes back among the offered ones. */
    private fun deactivate(subscription: JsonObject, id: String) {
        val product = active(subscription, id)!!
        subscription.getAsJsonArray("activeXTVProductsAndServices").remove(product)
        subscription.getAsJsonArray("offeredProducts").add(JsonObject().apply {
            PRODUCT_KEYS.forEach { key -> product.get(key)?.let { add(key, it) } }
            addProperty("orderable", true)
        })
    }

    /** An offered TV package changes the active one, if any. */
    private fun markChanges(subscription: JsonObject) {
        val hasTv = subscription.getAsJsonArray("activeXTVProductsAndServices").any { it.asJsonObject.str("type") == "linear" }
        subscription.getAsJsonArray("offeredProducts").forEach {
            it.asJsonObject.addProperty("changeTo", hasTv && it.asJsonObject.str("type") == "linear")
        }
    }

    companion object {
        private const val ORDER = "/genesysappservice/v1/xtv/product-order"
        private val PRODUCT_KEYS = listOf("id", "name", "description", "cardTitle", "cardSubTitle1", "cardSubTitle2", "type", "monthlyFee")
    }
}
