// The local back end's balance and cards area (part of the BackendServer stand-in for the operator's self-care service,
// which can't be had): what a push message's refresh commands reload.
//   GET v1/balance?forceRefresh=  the selected number's balance (its "serviceCatalog" balance) as BalanceAndQuotas: the data
//                                 left in the summary's circle; credit, calls and messages in its details; its top-ups
//   GET v2/card?forceRefresh=     the selected number's dashboard cards ("cards", by number) valid now
// The selected number is the account's "selectedNumber" (its own msisdn when none is selected); a subscriber with none is refused.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class BackendBalance(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        val dataType = when {
            call.method != "GET" -> return false
            call.path == "/genesysappservice/v1/balance" -> "BalanceAndQuotas"
            call.path == "/genesysappservice/v2/card" -> "Cards"
            else -> return false
        }
        val state = backend.snapshot()
        val account = backend.accountOf(state, call.email)
        val msisdn = (account?.get("selectedNumber") ?: account?.get("msisdn"))?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        val balance = state.getAsJsonObject("serviceCatalog")?.getAsJsonObject(msisdn)?.getAsJsonObject("balance")
        when {
            balance == null -> backend.respond(call.exchange, 200, refusal("ERR_NO_SUBSCRIPTION", dataType, "No balance for the subscription"))
            dataType == "Cards" -> backend.answer(call.exchange, dataType, JsonArray().apply {
                val now = System.currentTimeMillis()
                state.getAsJsonObject("cards")?.getAsJsonArray(msisdn)?.map { it.asJsonObject }
                    ?.filter { it.get("validFrom").asLong <= now && now <= it.get("validTo").asLong }?.forEach { add(it) }
            })
            else -> backend.answer(call.exchange, dataType, JsonObject().apply {
                addProperty("id", 1)
                add("summary", JsonObject().apply {
                    val data = balance.getAsJsonObject("dataBalance")
                    add("circle", JsonObject().apply {
                        add("isUnlimited", data?.get("isUnlimited"))
                        add("middleValue", data?.get("value"))
                        add("middleUnit", data?.get("unit"))
                    })
                    add("details", JsonObject().apply {
                        listOf("mobileBalanceAmount", "numberOfCalls", "durationOfCalls", "numberOfSMSs").forEach { add(it, balance.get(it)) }
                    })
                    add("topupHistory", balance.get("topupHistory"))
                })
            })
        }
        return true
    }
}
