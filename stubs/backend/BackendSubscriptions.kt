// The local back end's subscription details (part of the BackendServer stand-in for the operator's servers, which
// can't be had): a subscription's tariff, devices and billing data, and its nickname.
//   POST v1/accounts/subscriptionDetails {subscriptionId}  the subscription's details ("subscriptionDetails", by id:
//                                 pricePlan, epaData, subscriberData); only a subscription the signed-in account sees (its
//                                 customer accounts' and its own)
//   POST v1/account-management/subscription/changeNickname {subscriptionId, nickName}  stores the nickname on the
//                                 account's subscription (an empty one clears it) and answers with the account
//                                 (AccountDetails), which carries it from then on
package backend

import com.google.gson.JsonObject

class BackendSubscriptions(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        if (call.method != "POST") return false
        when (call.path) {
            "/genesysappservice/v1/accounts/subscriptionDetails" -> {
                val id = call.json().get("subscriptionId")?.asString
                val state = backend.snapshot()
                val account = backend.accountDetails(call.email, call.exchange.requestHeaders.getFirst("appsid"))
                val seen = account.getAsJsonArray("assignedCustomers").flatMap { it.asJsonObject.getAsJsonArray("subscriptions") } + account.getAsJsonArray("assignedSubscriptions")
                val details = seen.firstOrNull { it.asJsonObject.get("id")?.asString == id }?.let { state.getAsJsonObject("subscriptionDetails")?.get(id) }
                    ?: return refuse(call, "SubscriptionDetails", "No such subscription: $id")
                backend.answer(call.exchange, "SubscriptionDetails", details)
            }
            "/genesysappservice/v1/account-management/subscription/changeNickname" -> {
                val request = call.json()
                val id = request.get("subscriptionId")?.asString
                val nickName = request.get("nickName")?.asString?.trim()
                    ?: return refuse(call, "AccountDetails", "No nickname")
                backend.edit { state ->
                    subscriptionOf(state, call.email, id)?.apply {
                        if (nickName.isEmpty()) remove("nickName") else addProperty("nickName", nickName)
                    }
                } ?: return refuse(call, "AccountDetails", "No such subscription: $id")
                backend.answer(call.exchange, "AccountDetails",
                    backend.accountDetails(call.email, call.exchange.requestHeaders.getFirst("appsid")))
            }
            else -> return false
        }
        return true
    }

    /** The account's own subscription of that id, in the state given (changes to it change the state). */
    private fun subscriptionOf(state: JsonObject, email: String?, id: String?): JsonObject? =
        backend.accountOf(state, email)?.getAsJsonArray("subscriptions")?.map { it.asJsonObject }
            ?.firstOrNull { it.get("id")?.asString == id }

    private fun refuse(call: BackendCall, dataType: String, message: String): Boolean {
        backend.respond(call.exchange, 200, JsonObject().apply {
            addProperty("onSocket", false)
            addProperty("statusCode", "ERR_INVALID_INPUT")
            addProperty("dataType", dataType)
            addProperty("errorMessage", message)
        })
        return true
    }
}
