// The local back end's card payments (part of the BackendServer stand-in): the account's saved card and the card
// gateway's page. The card gateway is outside and can't be had: its stand-in is a small page of this back end (state
// key "paymentGateway", a path on this back end) that takes a card for a payment the back end started (a bill payment, a top-up or a card
// registration, kept in "invoicePayments", "topups" or "cardRegistrations"), settles it in the state (no real charge)
// and sends the browser back to the payment's return address.
//   GET  /genesysappservice/v1/payment/cards    the saved cards ("paymentCards")
//   PUT  /genesysappservice/v1/payment/cards    starts a card registration at the gateway (replaces the saved card)
//   DELETE /genesysappservice/v1/payment/cards  removes the saved card
//   GET  /gateway/pay?Id=..                     the gateway's page: the amount and the card form
//   POST /gateway/pay                           checks the card, settles the payment, redirects to its return address
//   POST /gateway/3ds {creq, returnUrl}         the card's bank's 3-D Secure challenge for a saved-card payment over the
//                                               limit (approve / decline; POST /gateway/3ds/result sends the browser back)
//   POST /genesysappservice/v1/payment/3d-secure-confirmation   charges the challenged payment if the bank approved it
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID

class BackendPayments(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        when {
            call.path == "$API/v1/payment/cards" && call.method == "GET" ->
                backend.answer(call.exchange, "YoloBankCards", backend.snapshot().get("paymentCards") ?: JsonObject())
            call.path == "$API/v1/payment/cards" && call.method == "PUT" -> registerCard(call)
            call.path == "$API/v1/payment/cards" && call.method == "DELETE" -> {
                backend.edit { state -> state.getAsJsonObject("paymentCards")?.add("cards", JsonArray()) }
                backend.answer(call.exchange, "NoData", JsonObject())
            }
            call.path == "/gateway/pay" && call.method == "GET" -> page(call, call.query["Id"].orEmpty(), null)
            call.path == "/gateway/pay" && call.method == "POST" -> pay(call)
            call.path == "/gateway/3ds" && call.method == "POST" -> challenge(call)
            call.path == "/gateway/3ds/result" && call.method == "POST" -> challengeResult(call)
            call.path == "$API/v1/payment/3d-secure-confirmation" && call.method == "POST" -> confirm(call)
            else -> return false
        }
        return true
    }

    /** A card registration is a payment of 0 at the gateway whose card is kept as the saved one. */
    private fun registerCard(call: BackendCall) {
        val id = UUID.randomUUID().toString()
        val site = start(backend, "cardRegistrations", id, 0.0, SAVED_CARD_RETURN_URL) { addProperty("saveCard", true) }
        backend.answer(call.exchange, "ChangeBankCard", JsonObject().apply {
            addProperty("paymentId", id)
            addProperty("paymentRequestId", "CARD-${System.currentTimeMillis()}")
            addProperty("paymentProcessId", id)
            addProperty("responseCode", 0)
            addProperty("responseDescription", "Prepared")
            addProperty("responseCategory", "Prepared")
            addProperty("natureOfTransaction", "CardRegistration")
            addProperty("orderNumber", id)
            addProperty("total", 0)
            addProperty("redirectUrl", SAVED_CARD_RETURN_URL)
            addProperty("providerRedirectUrl", site)
            add("transactions", JsonArray())
        })
    }

    /** The started payment of the id, in whichever list keeps it. */
    private fun payment(state: JsonObject, id: String): JsonObject? = PAYMENT_KEYS.firstNotNullOfOrNull { key ->
        state.getAsJsonArray(key)?.map { it.asJsonObject }?.firstOrNull { it.get("transactionId")?.asString == id }
    }

    private fun page(call: BackendCall, id: String, error: String?) {
        val payment = payment(backend.snapshot(), id)
            ?: return backend.respond(call.exchange, 404, "<html><body><h1>Unknown payment</h1></body></html>", HTML)
        val done = payment.get("status").asString != "Started"
        val html = buildString {
            append("<html><head><title>Card payment</title></head><body><h1>Card payment</h1>")
            append("<p>Amount: ${payment.get("total").asDouble.toLong()} HUF</p>")
            error?.let { append("<p class=\"error\">$it</p>") }
            if (done) append("<p>This payment is closed.</p>") else {
                append("<form method=\"post\" action=\"/gateway/pay\"><input type=\"hidden\" name=\"Id\" value=\"$id\">")
                FIELDS.forEach { (name, label) -> append("<label for=\"$name\">$label</label><input id=\"$name\" name=\"$name\" type=\"text\">") }
                append("<button type=\"submit\">Pay</button></form>")
            }
            append("</body></html>")
        }
        backend.respond(call.exchange, 200, html, HTML)
    }

    /** Checks the card as a gateway does, then settles the payment and sends the browser back to the app. */
    private fun pay(call: BackendCall) {
        val form = call.form()
        val id = form["Id"].orEmpty()
        val number = form["card"].orEmpty().filter { !it.isWhitespace() }
        val expiry = Regex("(\\d{2})/(\\d{2})").matchEntire(form["expiry"].orEmpty().trim())
            ?.let { runCatching { YearMonth.of(2000 + it.groupValues[2].toInt(), it.groupValues[1].toInt()) }.getOrNull() }
        val error = when {
            !number.matches(Regex("\\d{13,19}")) || !luhn(number) -> "The card number is not valid."
            expiry == null || expiry < YearMonth.now() -> "The expiry date is not valid."
            !form["cvc"].orEmpty().trim().matches(Regex("\\d{3}")) -> "The CVC is not valid."
            else -> null
        }
        if (error != null) return page(call, id, error)
        val returnUrl = backend.edit { state ->
            val payment = payment(state, id)?.takeIf { it.get("status").asString == "Started" } ?: return@edit null
            settle(state, payment)
            if (payment.get("saveCard")?.asBoolean == true) saveCard(state, number, expiry!!)
            payment.get("returnUrl").asString
        } ?: return page(call, id, "This payment is closed.")
        call.exchange.responseHeaders.add("Location", returnUrl)
        backend.respond(call.exchange, 302, "", HTML)
    }

    /** The card's bank's 3-D Secure challenge (its ACS) for a payment waiting for it: the customer approves or declines it. */
    private fun challenge(call: BackendCall) {
        val form = call.form()
        val id = form["creq"].orEmpty()
        val payment = payment(backend.snapshot(), id)?.takeIf { it.get("threeDSecure")?.asString == "Pending" }
            ?: return backend.respond(call.exchange, 404, "<html><body><h1>Unknown payment</h1></body></html>", HTML)
        val html = buildString {
            append("<html><head><title>3-D Secure</title></head><body><h1>3-D Secure</h1>")
            append("<p>Approve the payment of ${payment.get("total").asDouble.toLong()} HUF with the card ending ${payment.get("card")?.asString}.</p>")
            listOf("Approve" to true, "Decline" to false).forEach { (button, approved) ->
                append("<form method=\"post\" action=\"/gateway/3ds/result\"><input type=\"hidden\" name=\"creq\" value=\"$id\">")
                append("<input type=\"hidden\" name=\"approved\" value=\"$approved\">")
                append("<input type=\"hidden\" name=\"returnUrl\" value=\"${form["returnUrl"].orEmpty()}\"><button type=\"submit\">$button</button></form>")
            }
            append("</body></html>")
        }
        backend.respond(call.exchange, 200, html, HTML)
    }

    /** Keeps the challenge's result with the payment and sends the browser back to the app's address with it. */
    private fun challengeResult(call: BackendCall) {
        val form = call.form()
        val approved = form["approved"] == "true"
        val known = backend.edit { state ->
            payment(state, form["creq"].orEmpty())?.takeIf { it.get("threeDSecure")?.asString == "Pending" }
                ?.addProperty("threeDSecure", if (approved) "Approved" else "Declined") != null
        }
        if (!known) return backend.respond(call.exchange, 404, "<html><body><h1>Unknown payment</h1></body></html>", HTML)
        call.exchange.responseHeaders.add("Location", "${form["returnUrl"].orEmpty()}?success=$approved")
        backend.respond(call.exchange, 302, "", HTML)
    }

    /**
     * POST v1/payment/3d-secure-confirmation {paymentRequestId, paymentProcessId, 3dSecureSuccess}: the app's word on
     * the challenge; the payment is charged only when the bank's challenge was approved too, else it fails.
     */
    private fun confirm(call: BackendCall) {
        val request = call.json()
        val paid = backend.edit { state ->
            val payment = payment(state, request.get("paymentProcessId")?.asString.orEmpty())
                ?.takeIf { it.get("status").asString == "Started" && it.has("threeDSecure") } ?: return@edit false
            val approved = payment.get("threeDSecure").asString == "Approved" && request.get("3dSecureSuccess")?.asBoolean == true
            if (approved) settle(state, payment) else payment.addProperty("status", "Failed")
            approved
        }
        if (!paid) return backend.respond(call.exchange, 200, JsonObject().apply {
            addProperty("onSocket", false)
            addProperty("statusCode", "ERR_PAYMENT")
            addProperty("dataType", "PaymentConfirmation")
            addProperty("errorMessage", "The payment is not authenticated")
        })
        backend.answer(call.exchange, "PaymentConfirmation", JsonObject().apply { addProperty("statusCode", "OK") })
    }

    /** The card becomes the account's one saved card. */
    private fun saveCard(state: JsonObject, number: String, expiry: YearMonth) {
        val cards = state.getAsJsonObject("paymentCards").getAsJsonArray("cards")
        val seqNo = (cards.maxOfOrNull { it.asJsonObject.get("bankCardSeqNo").asInt } ?: 0) + 1
        state.getAsJsonObject("paymentCards").add("cards", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("cardExpirationMonth", "%02d".format(expiry.monthValue))
                addProperty("cardExpirationYear", expiry.year.toString())
                addProperty("cardProvider", if (number.startsWith("5")) "Mastercard" else "Visa")
                addProperty("lastFourDigits", number.takeLast(4))
                addProperty("registrationDateTime", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString())
                addProperty("bankCardSeqNo", seqNo)
                addProperty("isPreferredCard", true)
                addProperty("cardExpirationStatus", "valid")
                addProperty("isBankCard", true)
            })
        })
    }

    private fun luhn(number: String) = number.reversed().mapIndexed { i, c ->
        val digit = c.digitToInt() * (if (i % 2 == 1) 2 else 1)
        if (digit > 9) digit - 9 else digit
    }.sum() % 10 == 0

    companion object {
        const val API = "/genesysappservice"
        private const val HTML = "text/html; charset=utf-8"
        private val PAYMENT_KEYS = listOf("invoicePayments", "topups", "cardRegistrations")
        private val FIELDS = listOf("card" to "Card number", "expiry" to "Expiry (MM/YY)", "cvc" to "CVC")

        /** Where the gateway sends the customer back after registering a card: the app's saved-card page. */
        private const val SAVED_CARD_RETURN_URL = "selfcareapp://savedcard"

        /** A payment done: its invoices paid, a top-up's amount added to the number's balance. */
        fun settle(state: JsonObject, payment: JsonObject) {
            payment.addProperty("status", "Succeeded")
            payment.getAsJsonArray("invoiceNumbers")?.map { it.asString }?.let { numbers ->
                state.getAsJsonArray("invoices").map { it.asJsonObject }.filter { it.get("invoiceNumber").asString in numbers }.forEach {
                    it.addProperty("status", "C")
                    it.addProperty("totalDueAmount", 0.0)
                    it.addProperty("fulfillmentDate", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE))
                }
            }
            // a top-up adds its amount to the number's balance (the service catalog's, which the dashboard shows)
            payment.get("msisdn")?.asString?.let { msisdn ->
                state.getAsJsonObject("serviceCatalog")?.getAsJsonObject(msisdn)?.getAsJsonObject("balance")
                    ?.getAsJsonObject("mobileBalanceAmount")?.let { it.addProperty("amount", it.get("amount").asDouble + payment.get("total").asDouble) }
            }
        }

        /**
         * Records a payment started at the card gateway under the state's key and gives the gateway's page for it.
         */
        fun start(backend: BackendServer, key: String, id: String, total: Double, returnUrl: String, details: JsonObject.() -> Unit): String =
            backend.edit { state ->
                val payments = state.getAsJsonArray(key) ?: JsonArray().also { state.add(key, it) }
                payments.add(JsonObject().apply {
                    addProperty("transactionId", id)
                    addProperty("total", total)
                    addProperty("returnUrl", returnUrl)
                    addProperty("status", "Started")
                    details()
                })
                // a path is a page of this back end
                "${state.get("paymentGateway").asString.let { if (it.startsWith("/")) backend.baseUrl.trimEnd('/') + it else it }}?Id=$id"
            }
    }
}
