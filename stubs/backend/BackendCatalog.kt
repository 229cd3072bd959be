// The local back end's service catalog (part of the BackendServer stand-in for the operator's servers, which can't be
// had): what the signed-in subscriber has left and has used, for the dashboard's gauge and its balances sheet.
//   GET v1/service-catalog/balance    the selected subscription's balance (BalanceInfo: credit, hipernet, usage,
//                                     top-ups, cycle end)
//   GET v1/service-catalog/allowance  its quotas (AllowanceInfo: summary, data, voice and roaming quotas)
// Both come from the state's "serviceCatalog", keyed by the msisdn of the session's number when it signed in by SMS code, else of
// the account's selected number (its own msisdn when none is selected); a subscriber with none is refused.
package backend

import com.google.gson.JsonObject

class BackendCatalog(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        val (key, dataType) = when {
            call.method != "GET" -> return false
            call.path == "$PATH/balance" -> "balance" to "BalanceInfo"
            call.path == "$PATH/allowance" -> "allowance" to "AllowanceInfo"
            else -> return false
        }
        val state = backend.snapshot()
        val account = backend.accountOf(state, call.email)
        val session = state.getAsJsonObject("sessions")?.getAsJsonObject(call.exchange.requestHeaders.getFirst("appsid").orEmpty())
        val msisdn = (session?.get("msisdn") ?: account?.get("selectedNumber") ?: account?.get("msisdn"))?.takeIf { it.isJsonPrimitive }?.asString
        val catalog = state.getAsJsonObject("serviceCatalog")?.getAsJsonObject(msisdn ?: "")?.get(key)
        if (catalog == null) {
            backend.respond(call.exchange, 200, JsonObject().apply {
                addProperty("onSocket", false)
                addProperty("statusCode", "ERR_NO_SUBSCRIPTION")
                addProperty("dataType", dataType)
                addProperty("errorMessage", "No $key for the subscription")
            })
        } else {
            backend.answer(call.exchange, dataType, catalog)
        }
        return true
    }

    companion object {
        private const val PATH = "/genesysappservice/v1/service-catalog"
    }
}
