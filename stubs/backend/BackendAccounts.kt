// The local back end's account management (part of the BackendServer stand-in for the operator's servers, which
// can't be had): the online account's customers, subscriptions and numbers, and the calls that change them.
//   GET  .../v1/account-management/account           the session's account (AccountDetails)
//   POST .../subscription/primary, .../subscription/select, v1/accounts/notification  {subscriptionId}: the primary
//        (and selected) number, the selected number, the notification (primary) number
//   POST .../password/change {currentPassword, newPassword}  checks the current password, stores the new one
//   POST .../customer-account/add {msisdn, password, primary}  the customer account owning msisdn, by its CA password
//   POST .../subscription/upgrade {msisdn, password}  the account's subscription rises to customer level by its CA password
//   DELETE .../customer-account/delete {customerAccountId}, .../subscription/delete {subscriptionId}; .../account/delete
//        (the account and its sessions)
//   GET  federation-identity/genesys/smsloop/authorization, POST .../authentication {authorizationSessionId, msisdn}
//        (the SMS code "sent" is kept in the state's "smsCodes"), POST .../confirmation-for-addsubscription
//   GET  .../account/dap/init, POST .../account/dap/status {dapRequestId}; GET /dap/authorize?requestId= stands in for
//        the DAP identification app: it identifies the person as the owner of the state's dap "identity" customer
// The operator's customer accounts (with their CA passwords and subscriptions) are the state's "customerAccounts"; an
// account's "customers" names those assigned to it, its "subscriptions" those assigned one by one, "primaryNumber" and
// "selectedNumber" its numbers (its msisdn when absent, none when null).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.UUID

class BackendAccounts(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        val management = "/genesysappservice/v1/account-management"
        when (call.method to call.path) {
            "GET" to "$management/account" -> details(call)
            "POST" to "$management/subscription/primary" -> numbers(call, "primaryNumber", "selectedNumber")
            "POST" to "$management/subscription/select" -> numbers(call, "selectedNumber")
            "POST" to "/genesysappservice/v1/accounts/notification" -> numbers(call, "primaryNumber")
            "POST" to "$management/password/change" -> changePassword(call)
            "POST" to "$management/customer-account/add" -> addCustomer(call)
            "POST" to "$management/subscription/upgrade" -> upgrade(call)
            "DELETE" to "$management/customer-account/delete" -> change(call) { state, account ->
                val id = call.json().get("customerAccountId")?.asLong
                val customer = customersOf(state, account).firstOrNull { it.get("customerAccountId").asLong == id }
                    ?: return@change "ERR_INVALID_INPUT"
                if (customer.getAsJsonArray("subscriptions").any { msisdn(it) == primaryOf(account) }) return@change "GOC_GENERAL_ERROR"
                account.getAsJsonArray("customers").run { remove(first { it.asLong == id }) }
                null
            }
            "DELETE" to "$management/subscription/delete" -> change(call) { _, account ->
                val id = call.json().get("subscriptionId")?.asString
                val subscriptions = account.getAsJsonArray("subscriptions") ?: JsonArray()
                val subscription = subscriptions.firstOrNull { it.asJsonObject.get("id").asString == id } ?: return@change "ERR_INVALID_INPUT"
                if (msisdn(subscription) == primaryOf(account)) return@change "GOC_GENERAL_ERROR"
                subscriptions.remove(subscription)
                null
            }
            "DELETE" to "$management/account/delete" -> deleteAccount(call)
            "GET" to "/federation-identity/genesys/smsloop/authorization" -> {
                val id = UUID.randomUUID().toString()
                backend.edit { state -> table(state, "smsCodes").add(id, JsonObject()) }
                backend.answer(call.exchange, "SSOAuthorization", JsonObject().apply { addProperty("authorizationSessionId", id) })
            }
            "POST" to "/federation-identity/genesys/smsloop/authentication" -> sendCode(call)
            "POST" to "/federation-identity/genesys/smsloop/confirmation-for-addsubscription" -> confirmSubscription(call)
            "GET" to "$management/account/dap/init" -> dapInit(call)
            "POST" to "$management/account/dap/status" -> dapStatus(call)
            "GET" to "/dap/authorize" -> {
                backend.edit { state -> table(state, "dapRequests").getAsJsonObject(call.query["requestId"].orEmpty())?.addProperty("identified", true) }
                backend.respond(call.exchange, 200, "<html><body><h1>OK</h1></body></html>", "text/html; charset=utf-8")
            }
            else -> return false
        }
        return true
    }

    private fun details(call: BackendCall) =
        backend.answer(call.exchange, "AccountDetails", accountDetails(call.email, call.exchange.requestHeaders.getFirst("appsid")))

    /**
     * The account of the e-mail as the AccountDetails payload: its customers (with their subscriptions at customer
     * level), its own subscriptions, and its primary and selected numbers among them. A session signed in by SMS code
     * sees its number alone.
     */
    fun accountDetails(email: String?, appsid: String?): JsonObject {
        val state = backend.snapshot()
        val account = backend.accountOf(state, email) ?: JsonObject()
        val all = customersOf(state, account).flatMap { it.getAsJsonArray("subscriptions") } + (account.getAsJsonArray("subscriptions") ?: JsonArray())
        fun numbered(number: String?) = all.firstOrNull { number != null && msisdn(it) == number }
        val sms = numbered(state.getAsJsonObject("sessions")?.getAsJsonObject(appsid.orEmpty())?.get("msisdn")?.asString)
        val customers = if (sms != null) emptyList<JsonObject>() else customersOf(state, account)
        return JsonObject().apply {
            add("account", JsonObject().apply {
                listOf("id", "email", "name", "status").forEach { key -> account.get(key)?.let { add(key, it) } }
                add("primaryNumber", sms ?: numbered(primaryOf(account)))
                add("selectedSubscription", sms ?: numbered(numberOf(account, "selectedNumber")))
                add("cookies", JsonArray())
                add("orders", account.getAsJsonArray("orders") ?: JsonArray())
                add("tag", JsonArray())
            })
            add("assignedCustomers", JsonArray().apply { customers.forEach { add(it) } })
            add("assignedSubscriptions", sms?.let { JsonArray().apply { add(it) } } ?: account.getAsJsonArray("subscriptions") ?: JsonArray())
            addProperty("appsid", appsid)
        }
    }

    /** The subscription of the call's id among the account's becomes each of the named numbers. */
    private fun numbers(call: BackendCall, vararg keys: String) = change(call) { state, account ->
        val id = call.json().get("subscriptionId")?.asString
        val subscription = (customersOf(state, account).flatMap { it.getAsJsonArray("subscriptions") } + (account.getAsJsonArray("subscriptions") ?: JsonArray()))
            .firstOrNull { it.asJsonObject.get("id").asString == id } ?: return@change "ERR_INVALID_INPUT"
        keys.forEach { account.addProperty(it, msisdn(subscription)) }
        null
    }

    private fun changePassword(call: BackendCall) {
        val body = call.json()
        val refused = backend.edit { state ->
            val account = backend.accountOf(state, call.email) ?: return@edit true
            if (account.get("password")?.asString != body.get("currentPassword")?.asString) return@edit true
            account.add("password", body.get("newPassword"))
            false
        }
        if (refused) backend.respond(call.exchange, 400, backend.errorBody("Wrong current password", "GOC_INVALID_EMAIL_PASSWORD_VALUE"))
        else backend.answer(call.exchange, "ChangePassword", JsonObject())
    }

    /** The customer account owning the number joins the account when its CA password is given. */
    private fun addCustomer(call: BackendCall) {
        val body = call.json()
        change(call) { state, account ->
            val customer = ownerOf(state, digits(body.get("msisdn"))) ?: return@change "GOC_INVALID_PROFILE_ERROR"
            if (customer.get("password")?.asString != body.get("password")?.asString) return@change "ERR_INVALID_INPUT"
            val customers = account.getAsJsonArray("customers") ?: JsonArray().also { account.add("customers", it) }
            if (customers.none { it.asLong == customer.get("customerAccountId").asLong }) customers.add(customer.get("customerAccountId"))
            if (body.get("primary")?.asBoolean == true) primary(account, digits(body.get("msisdn")))
            null
        }
    }

    /** The account's own subscription rises to customer level when its customer account's CA password is given. */
    private fun upgrade(call: BackendCall) {
        val body = call.json()
        val number = digits(body.get("msisdn"))
        change(call) { state, account ->
            val subscription = account.getAsJsonArray("subscriptions")?.map { it.asJsonObject }?.firstOrNull { msisdn(it) == number }
                ?: return@change "GOC_INVALID_PROFILE_ERROR"
            if (ownerOf(state, number)?.get("password")?.asString != body.get("password")?.asString) return@change "ERR_INVALID_INPUT"
            subscription.addProperty("assignLevel", "customer")
            if (body.get("primary")?.asBoolean == true) primary(account, number)
            null
        }
    }

    /** The account is gone, and so are its sessions; the answer has no payload. */
    private fun deleteAccount(call: BackendCall) {
        backend.edit { state ->
            val account = backend.accountOf(state, call.email)
            if (state.get("account") == account) state.remove("account") else state.getAsJsonArray("accounts")?.remove(account)
            table(state, "sessions").entrySet().filter { it.value.asJsonObject.get("email").asString.equals(call.email, true) }
                .forEach { table(state, "sessions").remove(it.key) }
        }
        backend.respond(call.exchange, 200, """{"onSocket":false,"statusCode":"OK","dataType":"DeleteAccount","payload":null}""", "application/json; charset=utf-8")
    }

    /** "Sends" a new six-digit code to a known number, kept with its authorization session. */
    private fun sendCode(call: BackendCall) {
        val body = call.json()
        val number = digits(body.get("msisdn"))
        val sent = backend.edit { state ->
            val session = table(state, "smsCodes").getAsJsonObject(body.get("authorizationSessionId")?.asString.orEmpty())
            if (session == null || ownerOf(state, number) == null) return@edit false
            session.addProperty("msisdn", number)
            session.addProperty("code", backend.sms(state, number, "%06d".format((0..999_999).random())))
            true
        }
        if (sent) backend.answer(call.exchange, "SSOOauthAuthentication", JsonObject())
        else backend.respond(call.exchange, 400, backend.errorBody("Unknown number or session", "GOC_INVALID_PROFILE_ERROR"))
    }

    /** The code sent for the session adds its number, at subscription level, to the account of the appsid. */
    private fun confirmSubscription(call: BackendCall) {
        val body = call.json()
        call.email = backend.snapshot().getAsJsonObject("sessions")?.getAsJsonObject(body.get("appsid")?.asString.orEmpty())?.get("email")?.asString
        change(call) { state, account ->
            val session = table(state, "smsCodes").getAsJsonObject(body.get("authorizationSessionId")?.asString.orEmpty())
            if (session?.get("code") == null || session.get("code").asString != body.get("confirmationCode")?.asString) {
                return@change "GOC_INVALID_CONFIRMATION_CODE_VALUE"
            }
            table(state, "smsCodes").remove(body.get("authorizationSessionId").asString)
            val number = session.get("msisdn").asString
            val subscription = ownerOf(state, number)!!.getAsJsonArray("subscriptions").first { msisdn(it) == number }.deepCopy().asJsonObject
            subscription.addProperty("assignLevel", "subscription")
            val subscriptions = account.getAsJsonArray("subscriptions") ?: JsonArray().also { account.add("subscriptions", it) }
            if (subscriptions.none { msisdn(it) == number }) subscriptions.add(subscription)
            if (body.get("primary")?.asBoolean == true) primary(account, number)
            null
        }
    }

    /** A DAP request starts in identification, which the DAP app carries on from the authorize address. */
    private fun dapInit(call: BackendCall) {
        val id = backend.edit { state ->
            val requests = table(state, "dapRequests")
            "dap-${requests.size() + 1}".also { id ->
                requests.add(id, JsonObject().apply {
                    addProperty("status", "IdentificationInProgress")
                    addProperty("email", call.email)
                })
            }
        }
        backend.answer(call.exchange, "DapInit", JsonObject().apply {
            addProperty("dapRequestId", id)
            addProperty("authorizeURL", "${backend.snapshot().getAsJsonObject("dap").get("authorizeUrl").asString}?requestId=$id")
        })
    }

    /**
     * Each look at an identified request takes it a step on: to CA assignment, then to the identified person's customer
     * account joining the account (finished), or to no match when the person owns none the account lacks.
     */
    private fun dapStatus(call: BackendCall) {
        val id = call.json().get("dapRequestId")?.asString.orEmpty()
        val status = backend.edit { state ->
            val request = table(state, "dapRequests").getAsJsonObject(id) ?: return@edit "UnexpectedError"
            val account = backend.accountOf(state, request.get("email")?.asString)
            val next = when (request.get("status").asString) {
                "IdentificationInProgress" -> if (request.get("identified")?.asBoolean == true) "CaAssignmentInProgress" else null
                "CaAssignmentInProgress" -> {
                    val identity = state.getAsJsonObject("dap").get("identity")
                    val customers = account?.getAsJsonArray("customers") ?: JsonArray().also { account?.add("customers", it) }
                    val owned = (state.getAsJsonArray("customerAccounts") ?: JsonArray()).any { it.asJsonObject.get("customerAccountId") == identity }
                    if (account != null && owned && identity !in customers) "CaAssignmentFinished".also { customers.add(identity) } else "NoCaMatched"
                }
                else -> null
            }
            next?.let { request.addProperty("status", it) }
            request.get("status").asString
        }
        backend.answer(call.exchange, "DapPoll", JsonObject().apply { addProperty("status", status) })
    }

    /** Changes the signed-in account in place; a refusal's status code is answered as an error, else the account. */
    private fun change(call: BackendCall, edit: (JsonObject, JsonObject) -> String?) {
        val refusal = backend.edit { state ->
            val account = backend.accountOf(state, call.email) ?: return@edit "GSV_MISSING_CACHE_RECORD"
            edit(state, account)
        }
        if (refusal != null) backend.respond(call.exchange, 400, backend.errorBody("Refused: $refusal", refusal))
        else details(call)
    }

    /** The customer accounts assigned to the account, without their CA passwords, their subscriptions at customer level. */
    private fun customersOf(state: JsonObject, account: JsonObject): List<JsonObject> {
        val ids = (account.getAsJsonArray("customers") ?: JsonArray()).map { it.asLong }
        return (state.getAsJsonArray("customerAccounts") ?: JsonArray()).map { it.asJsonObject }
            .filter { it.get("customerAccountId").asLong in ids }
            .map { customer ->
                customer.deepCopy().apply {
                    remove("password")
                    getAsJsonArray("subscriptions").forEach { it.asJsonObject.addProperty("assignLevel", "customer") }
                }
            }
    }

    private fun ownerOf(state: JsonObject, number: String): JsonObject? =
        (state.getAsJsonArray("customerAccounts") ?: JsonArray()).map { it.asJsonObject }
            .firstOrNull { customer -> customer.getAsJsonArray("subscriptions").any { msisdn(it) == number } }

    private fun primary(account: JsonObject, number: String) {
        account.addProperty("primaryNumber", number)
        account.addProperty("selectedNumber", number)
    }

    private fun primaryOf(account: JsonObject) = numberOf(account, "primaryNumber")

    /** The account's number of the key: its msisdn when the key is absent, none when it is null. */
    private fun numberOf(account: JsonObject, key: String): String? = when (val number = account.get(key)) {
        null -> account.get("msisdn")?.asString
        is JsonNull -> null
        else -> number.asString
    }

    private fun msisdn(subscription: JsonElement) = subscription.asJsonObject.get("msisdn").asString

    private fun digits(number: JsonElement?) = number?.asString.orEmpty().filter { it.isDigit() }

    private fun table(state: JsonObject, key: String): JsonObject = state.getAsJsonObject(key) ?: JsonObject().also { state.add(key, it) }
}
