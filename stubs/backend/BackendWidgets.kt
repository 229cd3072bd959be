// The local back end's widget area (part of the BackendServer stand-in for the operator's widget service, which can't
// be had): what the home-screen widgets show.
//   POST v1/widget/data  {subscriptionId}  the data left on that subscription of the signed-in account (its number's
//                        balance in "serviceCatalog"): {isUnlimited, value, dim}; another account's or an unknown
//                        subscription is refused
//   GET  v1/vas/parking/current?type=widget  the account's running and scheduled parkings ("parkings", by number)
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class BackendWidgets(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        val state by lazy { backend.snapshot() }
        val numbers by lazy {
            backend.accountOf(state, call.email)?.getAsJsonArray("subscriptions")?.map { it.asJsonObject } ?: emptyList()
        }
        when {
            call.path == "/genesysappservice/v1/widget/data" && call.method == "POST" -> {
                val msisdn = numbers.firstOrNull { it.str("id") == call.json().str("subscriptionId") }?.str("msisdn")
                val data = msisdn?.let {
                    state.getAsJsonObject("serviceCatalog")?.getAsJsonObject(it)?.getAsJsonObject("balance")?.getAsJsonObject("dataBalance")
                }
                if (data == null) {
                    backend.respond(call.exchange, 200, refusal("ERR_SUBSCRIPTION_NOT_FOUND", "WidgetData", "No such subscription"))
                    return true
                }
                backend.answer(call.exchange, "WidgetData", JsonObject().apply {
                    addProperty("isUnlimited", data.get("isUnlimited")?.asBoolean ?: false)
                    addProperty("value", data.get("value")?.asDouble?.let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() })
                    addProperty("dim", data.str("unit"))
                })
            }
            call.path == "/genesysappservice/v1/vas/parking/current" && call.method == "GET" -> {
                val parkings = JsonArray()
                numbers.forEach { number -> state.getAsJsonObject("parkings")?.getAsJsonArray(number.str("msisdn"))?.let { parkings.addAll(it) } }
                backend.answer(call.exchange, "CurrentParking", parkings)
            }
            else -> return false
        }
        return true
    }
}
