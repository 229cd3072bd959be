// The local back end's prepaid data reconciliation (part of the BackendServer stand-in), from the state
// (data: stubs/backend/data/reconciliation.json).
//   GET  /genesysappservice/v1/prepaid/lifecycle           the lifecycle of the signed-in account's selected prepaid number
//                                                          ("prepaidLifecycles", by number without the country code); for a
//                                                          session signed in by SMS code (someone else's number), its number
//   POST /genesysappservice/v1/prepaid/datareconciliation  records the subscriber's data for that number ("dataReconciliations")
//        while today is in its reconciliation period; refused with the codes the app checks: ERR_DATA_RECONCILIATION_INVALID_LIFECYCE
//        (no prepaid number or out of its period), ERR_DATA_RECONCILIATION_DATACHECK_NOT_VALID (a field empty or malformed, the
//        birth date not a past yyyy.MM.dd); the refusals come as NoData, which the app shows in its error dialog
package backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

class BackendReconciliation(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        val state = backend.snapshot()
        val session = state.getAsJsonObject("sessions")?.getAsJsonObject(call.exchange.requestHeaders.getFirst("appsid").orEmpty())
        val number = (session?.get("msisdn") ?: backend.accountOf(state, call.email)?.get("selectedNumber"))?.asString?.removePrefix("36")
        val lifecycle = number?.let { state.getAsJsonObject("prepaidLifecycles")?.getAsJsonObject(it) }
        when (call.method to call.path) {
            "GET" to "/genesysappservice/v1/prepaid/lifecycle" ->
                if (lifecycle == null) refuse(call, "LifeCycleData", "ERR_DATA_RECONCILIATION_INVALID_LIFECYCE", "Not a prepaid number")
                else backend.answer(call.exchange, "LifeCycleData", lifecycle.deepCopy().apply { addProperty("ctn", number) })
            "POST" to "/genesysappservice/v1/prepaid/datareconciliation" -> {
                val now = LocalDateTime.now()
                if (lifecycle == null || now.isBefore(LocalDateTime.parse(lifecycle.get("beginningDate").asString)) ||
                    now.isAfter(LocalDateTime.parse(lifecycle.get("dueDate").asString))) {
                    return true.also { refuse(call, "NoData", "ERR_DATA_RECONCILIATION_INVALID_LIFECYCE", "Not in the period") }
                }
                val data = call.json()
                val fields = listOf("lastName", "firstName", "motherName", "birthDate", "birthPlace", "documentType", "documentId")
                val valid = fields.all { !data.get(it)?.asString.isNullOrBlank() } &&
                    runCatching { LocalDate.parse(data.get("birthDate").asString, BIRTH_DATE).isBefore(LocalDate.now()) }.getOrDefault(false)
                if (!valid) return true.also {
                    refuse(call, "NoData", "ERR_DATA_RECONCILIATION_DATACHECK_NOT_VALID", "The data is not valid")
                }
                val id = UUID.randomUUID().toString()
                backend.edit { state ->
                    val records = state.getAsJsonArray("dataReconciliations") ?: com.google.gson.JsonArray().also { state.add("dataReconciliations", it) }
                    records.add(data.deepCopy().apply { addProperty("ctn", number); addProperty("reconciliationProcessId", id) })
                }
                backend.answer(call.exchange, "DataReconciliationResponse", JsonObject().apply { addProperty("reconciliationProcessId", id) })
            }
            else -> return false
        }
        return true
    }

    private companion object {
        /** The birth date as the app's date picker writes it. */
        val BIRTH_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
    }

    private fun refuse(call: BackendCall, dataType: String, code: String, message: String) = backend.respond(call.exchange, 200, JsonObject().apply {
        addProperty("statusCode", code)
        addProperty("dataType", dataType)
        addProperty("errorMessage", message)
    })
}
