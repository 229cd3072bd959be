// The local back end's speed-test area (part of the BackendServer stand-in for the operator's measurement service, which
// can't be had): the measurements the app sends and the speed-test prize game's entries.
//   POST v1/speedtest/results    {testResult (the result JSON, zlib + Base64), testType ACTIVE_MEASUREMENT|BACKGROUND_SCAN,
//                                platformType}: the result is unpacked and kept for the account ("speedtestResults");
//                                an unknown test type or a result that is no packed JSON is refused
//   POST v1/speedtest/prizegame  {downloadSpeed, uploadSpeed, ping, networkType, location}: the account's entry in the
//                                prize game ("speedtestPrizeGame"); speeds and ping must be numbers
//   POST v1/campaign/customer/consent  {category, mode}: the account's campaign consent ("campaignConsents")
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import java.util.zip.InflaterInputStream

class BackendSpeedtest(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        when {
            call.path == "$PATH/results" && call.method == "POST" -> result(call)
            call.path == "$PATH/prizegame" && call.method == "POST" -> prizeGame(call)
            call.path == "/genesysappservice/v1/campaign/customer/consent" && call.method == "POST" -> {
                val consent = call.json()
                if (consent.str("category").isNullOrBlank() || consent.str("mode").isNullOrBlank()) {
                    backend.respond(call.exchange, 200, refusal("ERR_INVALID_INPUT", "Consent", "Category and mode are needed"))
                } else {
                    consent.addProperty("email", call.email)
                    record("campaignConsents", consent)
                    backend.answer(call.exchange, "Consent", consent)
                }
            }
            else -> return false
        }
        return true
    }

    private fun result(call: BackendCall) {
        val sent = call.json()
        val type = sent.str("testType")
        val measured = runCatching {
            JsonParser.parseString(InflaterInputStream(Base64.getDecoder().decode(sent.str("testResult")).inputStream()).reader().readText()).asJsonObject
        }.getOrNull()
        if (type !in TYPES || measured == null) {
            backend.respond(call.exchange, 200, refusal("ERR_INVALID_INPUT", "Speedtest", "Not a speed-test result"))
            return
        }
        record("speedtestResults", JsonObject().apply {
            addProperty("email", call.email)
            addProperty("testType", type)
            addProperty("platformType", sent.str("platformType"))
            addProperty("received", System.currentTimeMillis())
            add("result", measured)
        })
        backend.answer(call.exchange, "Speedtest", sent)
    }

    private fun prizeGame(call: BackendCall) {
        val entry = call.json()
        if (listOf("downloadSpeed", "uploadSpeed", "ping").any { entry.str(it)?.toDoubleOrNull() == null }) {
            backend.respond(call.exchange, 200, refusal("ERR_INVALID_INPUT", "Speedtest", "Speeds and ping must be numbers"))
            return
        }
        entry.addProperty("email", call.email)
        record("speedtestPrizeGame", entry)
        backend.answer(call.exchange, "Speedtest", entry)
    }

    private fun record(key: String, item: JsonObject) = backend.edit { state ->
        (state.getAsJsonArray(key) ?: JsonArray().also { state.add(key, it) }).add(item)
    }

    companion object {
        private const val PATH = "/genesysappservice/v1/speedtest"
        private val TYPES = setOf("ACTIVE_MEASUREMENT", "BACKGROUND_SCAN")
    }
}
