// The local back end's top-up (part of the BackendServer stand-in): the amounts a number can be topped up with
// ("topupCoupons"), a top-up of a number paid at the card gateway (BackendPayments' page, which adds the amount to the
// number's balance in "balances"; started top-ups are kept in "topups") and the account's top-up contacts (the
// account's "contacts"), which throw-a-GB's friends are too.
//   GET  /genesysappservice/v1/topupcoupon            the amounts
//   POST /genesysappservice/v1/topup {msisdn, amount}  starts the top-up: the gateway's page
//   GET|POST /genesysappservice/v1/contact, PUT|DELETE /genesysappservice/v1/contact?contactId=..  the contacts
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

class BackendTopup(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        when {
            call.path == "$API/v1/topupcoupon" && call.method == "GET" ->
                backend.answer(call.exchange, "TopupCoupons", backend.snapshot().get("topupCoupons") ?: JsonArray())
            call.path == "$API/v1/topup" && call.method == "POST" -> topup(call)
            call.path == "$API/v1/contact" && call.method == "GET" -> backend.answer(call.exchange, "Contacts", contacts(backend.snapshot(), call))
            call.path == "$API/v1/contact" -> changeContact(call)
            else -> return false
        }
        return true
    }

    private fun topup(call: BackendCall) {
        val request = call.json()
        val msisdn = msisdnOf(request.get("msisdn")?.takeIf { !it.isJsonNull }?.asString)
            ?: return error(call, "ERR_INVALID_MSISDN", "Topup", "Not a mobile number of the network")
        val amount = request.get("amount")?.asInt ?: 0
        if (backend.snapshot().getAsJsonArray("topupCoupons")?.none { it.asJsonObject.get("amount").asInt == amount } != false) {
            return error(call, "ERR_INVALID_INPUT", "Topup", "No top-up of $amount")
        }
        val id = UUID.randomUUID().toString()
        val site = BackendPayments.start(backend, "topups", id, amount.toDouble(), RETURN_URL) { addProperty("msisdn", msisdn) }
        backend.answer(call.exchange, "Topup", JsonObject().apply {
            addProperty("transactionId", id)
            addProperty("paymentSiteUrl", site)
            addProperty("backUrl", RETURN_URL)
        })
    }

    private fun contacts(state: JsonObject, call: BackendCall): JsonArray {
        val account = backend.accountOf(state, call.email)!!
        return account.getAsJsonArray("contacts") ?: JsonArray().also { account.add("contacts", it) }
    }

    /** Adds (POST), changes (PUT ?contactId) or removes (DELETE ?contactId) a contact; numbers are kept as 36XXXXXXXXX. */
    private fun changeContact(call: BackendCall) {
        val dataType = when (call.method) { "POST" -> "CreateContact"; "PUT" -> "ModifyContact"; else -> "DeleteContact" }
        val id = call.query["contactId"]?.toLongOrNull()
        val request = if (call.method == "DELETE") JsonObject() else call.json()
        val msisdn = request.get("msisdn")?.takeIf { !it.isJsonNull }?.asString
        val name = request.get("name")?.takeIf { !it.isJsonNull }?.asString?.trim()
        val error = backend.edit { state ->
            val contacts = contacts(state, call)
            val contact = contacts.map { it.asJsonObject }.firstOrNull { it.get("id").asLong == id }
            if (call.method != "POST" && contact == null) return@edit "ERR_INVALID_INPUT" to "No such contact: $id"
            if (call.method == "DELETE") return@edit null.also { contacts.remove(contact) }
            val number = msisdnOf(msisdn)
            when {
                name.isNullOrEmpty() || number == null -> "ERR_INVALID_INPUT" to "Name and a mobile number are needed"
                contacts.any { it.asJsonObject.get("msisdn").asString == number && it !== contact } ->
                    "ERR_CONTACT_MSISDN_ALREADY_EXISTS" to "$number is a contact already"
                else -> {
                    val saved = contact ?: JsonObject().also {
                        it.addProperty("id", (contacts.maxOfOrNull { c -> c.asJsonObject.get("id").asLong } ?: 0) + 1)
                        contacts.add(it)
                    }
                    saved.addProperty("name", name)
                    saved.addProperty("msisdn", number)
                    saved.addProperty("avatar", request.get("avatar")?.takeIf { !it.isJsonNull }?.asString ?: "")
                    null
                }
            }
        }
        if (error != null) return error(call, error.first, dataType, error.second)
        backend.answer(call.exchange, dataType, JsonObject())
    }

    private fun error(call: BackendCall, statusCode: String, dataType: String, message: String) =
        backend.respond(call.exchange, 200, JsonObject().apply {
            addProperty("onSocket", false)
            addProperty("statusCode", statusCode)
            addProperty("dataType", dataType)
            addProperty("errorMessage", message)
        })

    companion object {
        private const val API = "/genesysappservice"

        /** Where the gateway sends the customer back after a top-up: the app's dashboard. */
        private const val RETURN_URL = "selfcareapp://dashboard"

        /** A number of the network's mobiles as 36XXXXXXXXX (+36, 0036 and 06 prefixes taken), or null. */
        fun msisdnOf(number: String?): String? {
            val digits = number.orEmpty().filter { it.isDigit() }
                .let { if (it.startsWith("00")) it.drop(2) else if (it.startsWith("06")) "36" + it.drop(2) else it }
            return digits.takeIf { it.matches(Regex("36(20|30|31|50|70)\\d{7}")) }
        }
    }
}
