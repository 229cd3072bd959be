// The local back end's roaming information (part of the BackendServer stand-in), from the state (data: stubs/backend/data/roaming.json).
//   GET  /genesysappservice/v1/roaming/countries          the countries with their zones ("roamingCountries")
//   POST /genesysappservice/v1/roaming/operators {mcc}    the operators of the country of that mcc ("roamingOperators");
//                                                         an mcc of no country is refused
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class BackendRoaming(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        val state = backend.snapshot()
        when (call.method to call.path) {
            "GET" to "/genesysappservice/v1/roaming/countries" ->
                backend.answer(call.exchange, "RoamingCountryData", state.getAsJsonArray("roamingCountries"))
            "POST" to "/genesysappservice/v1/roaming/operators" -> {
                val mcc = call.json().get("mcc")?.asInt
                val country = state.getAsJsonArray("roamingCountries").map { it.asJsonObject }.firstOrNull { it.get("mcc").asInt == mcc }
                    ?: return true.also {
                        backend.respond(call.exchange, 200, JsonObject().apply {
                            addProperty("statusCode", "ERR_INVALID_INPUT")
                            addProperty("dataType", "RoamingOperatorData")
                            addProperty("errorMessage", "No country of mcc $mcc")
                        })
                    }
                backend.answer(call.exchange, "RoamingOperatorData", JsonObject().apply {
                    add("operators", JsonArray().apply {
                        state.getAsJsonArray("roamingOperators").map { it.asJsonObject }.filter { it.get("mcc").asInt == mcc }.forEach { operator ->
                            add(operator.deepCopy().apply {
                                listOf("country", "countryCode", "zone").forEach { add(it, country.get(it)) }
                            })
                        }
                    })
                })
            }
            else -> return false
        }
        return true
    }
}
