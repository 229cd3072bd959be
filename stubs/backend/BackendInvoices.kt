// The local back end's bills (part of the BackendServer stand-in): the account's invoices from the state key "invoices"
// (status "O" open, "C" paid; dates as yyyyMMdd, sent with their *TS twins, the day's start in UTC as epoch ms),
// each invoice's PDF and the payment of open invoices: by card at the card gateway (BackendPayments' page, which
// settles it; a started payment is kept in "invoicePayments") or with the saved card, charged at once or, over the
// 3-D Secure limit ("threeDSecureAbove"), once the card's bank challenged the customer (BackendPayments' 3-D Secure page).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID

class BackendInvoices(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        val answer = when {
            call.path == "$API/v1/invoices/open" && call.method == "GET" -> open()
            call.path == "$API/v1/invoices/closed" && call.method == "GET" -> closed()
            call.path == "$API/v2/invoicePDF" && call.method == "POST" -> pdf(call.body)
            call.path == "$API/v2/invoices/settlement" && call.method == "POST" -> settlement(call.body)
            else -> return false
        }
        backend.respond(call.exchange, 200, answer)
        return true
    }

    private fun state() = backend.snapshot()

    private fun invoices(status: String): List<JsonObject> =
        (state().getAsJsonArray("invoices") ?: JsonArray()).map { it.asJsonObject }
            .filter { it.get("status")?.asString == status }
            .onEach { invoice ->
                DATE_KEYS.forEach { key ->
                    invoice.get(key)?.takeIf { it.isJsonPrimitive }?.let {
                        invoice.addProperty("${key}TS", LocalDate.parse(it.asString, DAY).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
                    }
                }
            }

    private fun List<JsonObject>.toArray() = JsonArray().also { array -> forEach { array.add(it) } }

    private fun JsonObject.due() = get("totalDueAmount")?.asDouble ?: 0.0

    /** GET genesysappservice/v1/invoices/open: the open invoices and what they still owe. */
    fun open(): JsonObject {
        val open = invoices("O")
        return ok("OpenInvoices", JsonObject().apply {
            addProperty("sumAmount", open.sumOf { it.due() })
            add("openInvoices", open.toArray())
        })
    }

    /** GET genesysappservice/v1/invoices/closed: the paid invoices. */
    fun closed(): JsonObject = ok("ClosedInvoices", invoices("C").toArray())

    /** POST genesysappservice/v2/invoicePDF {edhId, invoiceNumber}: the invoice's PDF, Base64. */
    fun pdf(body: String): JsonObject {
        val request = JsonParser.parseString(body).asJsonObject
        val invoice = (invoices("O") + invoices("C")).firstOrNull {
            it.get("invoiceNumber")?.asString == request.get("invoiceNumber")?.asString &&
                it.get("edhId")?.asString == request.get("edhId")?.asString
        } ?: return error("ERR_INTERNAL", "InvoicePDF", "No such invoice")
        val number = invoice.get("invoiceNumber").asString
        val lines = listOf(
            "Invoice $number",
            "Period: ${invoice.get("coverageStartDate")?.asString} - ${invoice.get("coverageEndDate")?.asString}",
            "Total: ${invoice.get("totalAmount")?.asDouble} HUF",
            "Due: ${invoice.due()} HUF by ${invoice.get("dueDate")?.asString}",
        )
        return ok("InvoicePDF", JsonObject().apply {
            addProperty("fileExtension", "pdf")
            addProperty("filename", number)
            addProperty("data", Base64.getEncoder().encodeToString(pdfOf(lines)))
        })
    }

    /**
     * POST genesysappservice/v2/invoices/settlement {invoiceNumbers, paymentType}: pays open invoices with the saved
     * card at once, or starts their payment at the card gateway (whose page settles it, and keeps the card when the
     * customer asked to save it).
     */
    fun settlement(body: String): JsonObject {
        val request = JsonParser.parseString(body).asJsonObject
        val numbers = request.getAsJsonArray("invoiceNumbers")?.map { it.asString }.orEmpty()
        val open = invoices("O").associateBy { it.get("invoiceNumber")?.asString }
        val paymentType = request.get("paymentType")?.asString
        val dataType = when (paymentType) {
            "PaymentWithTokenRegistration" -> "InvoiceSettlementWithTokenReg"
            "PaymentWithExistingToken" -> "InvoiceSettlementWithToken"
            else -> "InvoiceSettlement"
        }
        if (numbers.isEmpty() || numbers.any { it !in open }) return error("ERR_PAYMENT", dataType, "Not an open invoice: $numbers")
        val paymentId = UUID.randomUUID().toString()
        val requestId = "INV-${System.currentTimeMillis()}"
        val total = numbers.sumOf { open.getValue(it).due() }
        val payload = JsonObject()
        // the saved card is charged at once, unless the amount is over the 3-D Secure limit: then the card's bank
        // challenges the customer first (the app's 3-D Secure page) and the payment waits for its confirmation
        val challenge = paymentType == "PaymentWithExistingToken" && total > (state().get("threeDSecureAbove")?.asDouble ?: Double.MAX_VALUE)
        if (paymentType == "PaymentWithExistingToken") {
            val paid = backend.edit { state ->
                val card = state.getAsJsonObject("paymentCards")?.getAsJsonArray("cards")?.map { it.asJsonObject }
                    ?.firstOrNull { it.get("isPreferredCard")?.asBoolean == true && it.get("cardExpirationStatus")?.asString == "valid" }
                    ?: return@edit false
                val payment = JsonObject().apply {
                    addProperty("transactionId", paymentId)
                    add("invoiceNumbers", request.getAsJsonArray("invoiceNumbers"))
                    addProperty("total", total)
                    addProperty("card", card.get("lastFourDigits").asString)
                    addProperty("status", "Started")
                    if (challenge) addProperty("threeDSecure", "Pending")
                }
                state.getAsJsonArray("invoicePayments").add(payment)
                if (!challenge) BackendPayments.settle(state, payment)
                true
            }
            if (!paid) return error("ERR_PAYMENT", dataType, "No valid saved card")
            if (challenge) payload.addProperty("threeDSAuthClientData", JsonObject().apply {
                addProperty("acsUrl", backend.baseUrl.trimEnd('/') + "/gateway/3ds")
                addProperty("creq", paymentId)
            }.toString())
        }
        val site = if (paymentType == "PaymentWithExistingToken") RETURN_URL else
            BackendPayments.start(backend, "invoicePayments", paymentId, total, RETURN_URL) {
                add("invoiceNumbers", request.getAsJsonArray("invoiceNumbers"))
                addProperty("paymentType", paymentType)
                addProperty("saveCard", paymentType == "PaymentWithTokenRegistration")
            }
        if (dataType == "InvoiceSettlement") {
            payload.addProperty("paymentRequestId", requestId)
            payload.addProperty("paymentProcessId", paymentId)
            payload.addProperty("transactionId", paymentId)
            payload.addProperty("paymentSiteUrl", site)
            payload.addProperty("providerRedirectUrl", site)
            payload.addProperty("backUrl", RETURN_URL)
        } else {
            payload.addProperty("paymentId", paymentId)
            payload.addProperty("paymentRequestId", requestId)
            payload.addProperty("paymentProcessId", paymentId)
            payload.addProperty("responseCode", 0)
            payload.addProperty("responseDescription", if (site == RETURN_URL && !challenge) "Succeeded" else "Prepared")
            payload.addProperty("responseCategory", if (site == RETURN_URL && !challenge) "Succeeded" else "Prepared")
            payload.addProperty("natureOfTransaction", "Payment")
            payload.addProperty("orderNumber", requestId)
            payload.addProperty("total", total.toInt())
            payload.addProperty("redirectUrl", RETURN_URL)
            payload.add("transactions", JsonArray())
            payload.addProperty("providerRedirectUrl", site)
        }
        return ok(dataType, payload)
    }

    private fun error(statusCode: String, dataType: String, message: String) = JsonObject().apply {
        addProperty("onSocket", false)
        addProperty("statusCode", statusCode)
        addProperty("dataType", dataType)
        addProperty("errorMessage", message)
    }

    companion object {
        private const val API = "/genesysappservice"
        private val DATE_KEYS = listOf("dueDate", "coverageStartDate", "coverageEndDate", "fulfillmentDate")
        private val DAY: DateTimeFormatter = DateTimeFormatter.BASIC_ISO_DATE

        /** Where the gateway sends the customer back: the app's bills page. */
        private const val RETURN_URL = "selfcareapp://mybills"
    }
}

/** A one-page PDF that lists the lines in Helvetica, in Latin-2 bytes (WinAnsi with ő, ű, Ő, Ű in their places). */
internal fun pdfOf(lines: List<String>): ByteArray {
    val text = lines.withIndex().joinToString("\n") { (i, line) ->
        "BT /F1 12 Tf 50 ${780 - 20 * i} Td (${line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET"
    }
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding << /BaseEncoding /WinAnsiEncoding /Differences [213 /Ohungarumlaut 219 /Uhungarumlaut 245 /ohungarumlaut 251 /uhungarumlaut] >> >>",
        "<< /Length ${text.toByteArray(charset("ISO-8859-2")).size} >>\nstream\n$text\nendstream",
    )
    val out = ByteArrayOutputStream()
    fun write(s: String) = out.write(s.toByteArray(charset("ISO-8859-2")))
    write("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body -> out.size().also { write("${i + 1} 0 obj\n$body\nendobj\n") } }
    val xref = out.size()
    write("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { write("%010d 00000 n \n".format(it)) }
    write("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toByteArray()
}
