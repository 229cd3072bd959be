// The local back end's device insurances (part of the BackendServer stand-in), from the state (data: stubs/backend/data/insurance.json).
// An insurance's owner names the subscription by its number (owner.subscriptionId is the msisdn).
//   GET    /genesysappservice/v1/insurances/available  the offers for the signed-in account's subscriptions ("insurancesAvailable")
//   GET    /genesysappservice/v1/insurances/current    its insurances ("insurancesCurrent")
//   POST   /genesysappservice/v1/insurances            buys an offer of a device: a contract with its document from today; the
//                                                      device's offers go; an offer that isn't offered is refused
//   DELETE /genesysappservice/v1/insurances            cancels the owner's contract of that id (it leaves the list)
//   (both answer OK with no payload: the app reads a payload as the result's own status)
//   POST   /genesysappservice/v1/insurances/document   a contract document's PDF (base64), for a document of the account's insurances
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.LocalDate
import java.util.Base64

class BackendInsurance(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        if (!call.path.startsWith("/genesysappservice/v1/insurances")) return false
        val state = backend.snapshot()
        val subscriptions = backend.accountOf(state, call.email)?.getAsJsonArray("subscriptions")
            ?.map { it.asJsonObject.get("msisdn").asString }.orEmpty()
        fun own(list: String) = state.getAsJsonArray(list).map { it.asJsonObject }
            .filter { it.getAsJsonObject("owner").get("subscriptionId").asString in subscriptions }
        when (call.method to call.path.removePrefix("/genesysappservice/v1/insurances")) {
            "GET" to "/available" -> backend.answer(call.exchange, "AvailableInsurances",
                JsonObject().apply { add("AvailableInsurances", own("insurancesAvailable").toArray()) })
            "GET" to "/current" -> backend.answer(call.exchange, "CurrentInsurances",
                JsonObject().apply { add("CurrentInsurances", own("insurancesCurrent").toArray()) })
            "POST" to "" -> buy(call, subscriptions)
            "DELETE" to "" -> cancel(call, subscriptions)
            "POST" to "/document" -> {
                val id = call.json().get("documentId")?.asString
                val insurance = own("insurancesCurrent").flatMap { it.getAsJsonArray("insurances").map { i -> i.asJsonObject } }
                    .firstOrNull { item -> item.getAsJsonArray("documents").any { it.asJsonObject.get("id").asString == id } }
                    ?: return true.also { refuse(call, "InsurancePDF", "No such document: $id") }
                backend.answer(call.exchange, "InsurancePDF", JsonObject().apply {
                    addProperty("fileExtension", "pdf")
                    addProperty("data", Base64.getEncoder().encodeToString(pdf(insurance)))
                })
            }
            else -> return false
        }
        return true
    }

    private fun buy(call: BackendCall, subscriptions: List<String>) {
        val request = call.json().getAsJsonArray("insurances")?.singleOrNull()?.asJsonObject
            ?: return refuse(call, "CreateInsurance", "One insurance is bought at a time")
        val subscription = request.getAsJsonObject("owner").get("subscriptionId").asString
        val imei = request.getAsJsonObject("insurance").getAsJsonObject("device").get("imei").asString
        val productId = request.getAsJsonObject("insurance").getAsJsonObject("product").get("id").asString
        val bought = backend.edit { state ->
            val available = state.getAsJsonArray("insurancesAvailable").map { it.asJsonObject }
                .firstOrNull { it.getAsJsonObject("owner").get("subscriptionId").asString == subscription && subscription in subscriptions }
                ?: return@edit false
            val offers = available.getAsJsonArray("offers").map { it.asJsonObject }
            val offer = offers.firstOrNull { it.getAsJsonObject("device").get("imei").asString == imei &&
                it.getAsJsonObject("product").get("id").asString == productId } ?: return@edit false
            available.add("offers", offers.filter { it.getAsJsonObject("device").get("imei").asString != imei }.toArray())
            val current = state.getAsJsonArray("insurancesCurrent").map { it.asJsonObject }
                .firstOrNull { it.getAsJsonObject("owner").get("subscriptionId").asString == subscription }
                ?: JsonObject().apply {
                    add("owner", available.get("owner"))
                    add("insurances", JsonArray())
                    state.getAsJsonArray("insurancesCurrent").add(this)
                }
            val contract = "C-${imei.takeLast(6)}-${productId}"
            current.getAsJsonArray("insurances").add(JsonObject().apply {
                add("insurance", JsonObject().apply {
                    add("device", offer.get("device"))
                    add("product", offer.get("product"))
                    add("languageContent", offer.get("languageContent"))
                })
                add("contract", JsonObject().apply {
                    addProperty("id", contract)
                    addProperty("startDate", LocalDate.now().toString())
                    addProperty("endDate", LocalDate.now().plusYears(2).toString())
                })
                add("documents", JsonArray().apply { add(JsonObject().apply {
                    addProperty("id", "DOC-$contract")
                    addProperty("type", "contract")
                    addProperty("typeName", "Biztosítási szerződés")
                }) })
                addProperty("isActive", true)
                addProperty("updateDate", LocalDate.now().toString())
                add("languageContent", offer.get("languageContent"))
            })
            true
        }
        if (bought) backend.answer(call.exchange, "CreateInsurance", JsonNull.INSTANCE)
        else refuse(call, "CreateInsurance", "The offer is not available")
    }

    private fun cancel(call: BackendCall, subscriptions: List<String>) {
        val request = call.json()
        val subscription = request.getAsJsonObject("owner").get("subscriptionId").asString
        val contract = request.getAsJsonObject("contract").get("id").asString
        val cancelled = subscription in subscriptions && backend.edit { state ->
            state.getAsJsonArray("insurancesCurrent").map { it.asJsonObject }
                .filter { it.getAsJsonObject("owner").get("subscriptionId").asString == subscription }
                .any { owner ->
                    val insurances = owner.getAsJsonArray("insurances").map { it.asJsonObject }
                    val left = insurances.filter { it.getAsJsonObject("contract").get("id").asString != contract }
                    owner.add("insurances", left.toArray())
                    left.size < insurances.size
                }
        }
        if (cancelled) backend.answer(call.exchange, "DeleteInsuranceResponse", JsonNull.INSTANCE)
        else refuse(call, "DeleteInsurance", "No such contract: $contract")
    }

    /** The contract's PDF (as the bills' invoice PDF): the insured device, its product and the contract's period. */
    private fun pdf(item: JsonObject): ByteArray {
        val insurance = item.getAsJsonObject("insurance")
        val device = insurance.getAsJsonObject("device")
        val contract = item.getAsJsonObject("contract")
        return pdfOf(listOf(
            "Insurance contract ${contract.get("id").asString}",
            "Device: ${device.get("manufacturer").asString} ${device.get("model").asString} (IMEI ${device.get("imei").asString})",
            "Product: ${insurance.getAsJsonObject("product").get("id").asString}, ${insurance.getAsJsonObject("product").get("monthlyFee")?.asDouble} HUF/month",
            "Period: ${contract.get("startDate").asString} - ${contract.get("endDate").asString}",
        ))
    }

    private fun List<JsonObject>.toArray() = JsonArray().also { array -> forEach { array.add(it) } }

    private fun refuse(call: BackendCall, dataType: String, message: String) = backend.respond(call.exchange, 200, JsonObject().apply {
        addProperty("statusCode", "ERR_INVALID_INPUT")
        addProperty("dataType", dataType)
        addProperty("errorMessage", message)
    })
}
