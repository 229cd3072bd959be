// The local back end's eSIM platform (part of the BackendServer stand-in; the operator's eSIM platform can't be had):
// what the eSIM SDK calls under the eSIM environment's address (esim/ + /<tenant>/<environment>/...), from the state's
// "esim": the carrier tokens the operator issued ("carrierTokens", token -> number) and its eSIM profiles ("profiles",
// by ICCID: number, type, status).
//   POST sdkLogin/v1/authenticate  {token, organization}  a known carrier token of the tenant: an access token for
//        its number (kept in "esim.sessions"); an unknown one is refused (401)
//   POST executeDeviceActions/v1/activateProfile  (Authorization: Bearer <access token>) {msisdn, profiles:
//        [{profileType, iccid}]}  releases each available profile of that number: a new activation code (LPA:1$<this
//        server>$<matching id>), status "Released"; another number's, an unknown or a released profile is refused
//   POST executeDeviceActions/v1/getProfileStatus  (Bearer) {customerId, actionList: [{iccid}]}  each profile's status
//        and activation code
// Without a live access token each of the two is answered 401, where the SDK signs in again.
//   POST /gsma/rsp2/es9plus/getBoundProfilePackage  {matchingId, enable}  the platform's SM-DP+, which the device's LPA
//        downloads a released profile from (the address in its activation code): the profile is then "Active" (switched
//        on after the download) or "Installed"; an unknown matching id or a profile not released is refused (404)
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

class BackendEsim(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        if (call.path == "/gsma/rsp2/es9plus/getBoundProfilePackage" && call.method == "POST") {
            download(call)
            return true
        }
        if (!call.path.startsWith("/esim/") || call.method != "POST") return false
        val (tenant, _, service) = call.path.removePrefix("/esim/").trimStart('/').split('/', limit = 3) + listOf("", "")
        when (service) {
            "sdkLogin/v1/authenticate" -> authenticate(call, tenant)
            "executeDeviceActions/v1/activateProfile" -> signedIn(call) { number -> activate(call, number) }
            "executeDeviceActions/v1/getProfileStatus" -> signedIn(call) { number -> status(call, number) }
            else -> return false
        }
        return true
    }

    private fun authenticate(call: BackendCall, tenant: String) {
        val body = call.json()
        val number = backend.snapshot().getAsJsonObject("esim")?.getAsJsonObject("carrierTokens")?.get(body.str("token"))?.asString
        if (number == null || body.str("organization") != tenant) {
            backend.respond(call.exchange, 401, result(1, "AUTH_FAILED", "Unknown carrier token"))
            return
        }
        val token = UUID.randomUUID().toString()
        backend.edit { state -> esim(state).getOrAdd("sessions").addProperty(token, number) }
        backend.respond(call.exchange, 200, result(0).apply { addProperty("token", token) })
    }

    /** Runs the call for the access token's number, or answers 401. */
    private fun signedIn(call: BackendCall, answer: (String) -> Unit) {
        val token = call.exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val number = token?.let { backend.snapshot().getAsJsonObject("esim")?.getAsJsonObject("sessions")?.get(it)?.asString }
        if (number == null) backend.respond(call.exchange, 401, result(1, "SDKERR-4", "Not signed in")) else answer(number)
    }

    private fun activate(call: BackendCall, number: String) {
        val body = call.json()
        val address = call.exchange.requestHeaders.getFirst("Host") ?: "localhost"
        val released = backend.edit { state ->
            val profiles = esim(state).getOrAdd("profiles")
            val asked = body.getAsJsonArray("profiles")?.map { it.asJsonObject } ?: emptyList()
            val available = asked.map { profiles.getAsJsonObject(it.str("iccid") ?: "") }
                .takeIf { list -> list.isNotEmpty() && list.all { it != null && it.str("msisdn") == number && it.str("status") == "Available" } }
                ?: return@edit null
            if (body.str("msisdn") != number) return@edit null
            JsonArray().apply {
                asked.zip(available).forEach { (request, profile) ->
                    profile!!.addProperty("status", "Released")
                    profile.addProperty("activationCode", "LPA:1\$$address\$${UUID.randomUUID().toString().uppercase()}")
                    add(JsonObject().apply {
                        addProperty("iccid", request.str("iccid"))
                        addProperty("activationCode", profile.str("activationCode"))
                    })
                }
            }
        }
        if (released == null) {
            backend.respond(call.exchange, 404, result(1, "PROFILE_NOT_AVAILABLE", "No such profile to release for $number"))
        } else {
            backend.respond(call.exchange, 200, result(0).apply { add("profiles", released) })
        }
    }

    private fun download(call: BackendCall) {
        val body = call.json()
        val iccid = backend.edit { state ->
            esim(state).getOrAdd("profiles").entrySet().firstOrNull { (_, profile) ->
                profile.asJsonObject.str("status") == "Released" && profile.asJsonObject.str("activationCode")?.endsWith("\$${body.str("matchingId")}") == true
            }?.also { (_, profile) -> profile.asJsonObject.addProperty("status", if (body.get("enable")?.asBoolean == true) "Active" else "Installed") }?.key
        }
        if (iccid == null) {
            backend.respond(call.exchange, 404, backend.errorBody("No released profile for this matching id", "PROFILE_NOT_RELEASED"))
        } else {
            backend.respond(call.exchange, 200, JsonObject().apply { addProperty("iccid", iccid) })
        }
    }

    private fun status(call: BackendCall, number: String) {
        val profiles = backend.snapshot().getAsJsonObject("esim")?.getAsJsonObject("profiles") ?: JsonObject()
        val actions = JsonArray()
        call.json().getAsJsonArray("actionList")?.forEach { action ->
            val iccid = action.asJsonObject.str("iccid")
            val profile = profiles.getAsJsonObject(iccid ?: "")?.takeIf { it.str("msisdn") == number }
            actions.add(JsonObject().apply {
                addProperty("iccid", iccid)
                if (profile == null) {
                    addProperty("errorCode", "PROFILE_NOT_FOUND")
                    addProperty("errorMessage", "No such profile")
                } else {
                    addProperty("activationStatus", profile.str("status"))
                    addProperty("activationCode", profile.str("activationCode"))
                    addProperty("progressBarPercentage", if (profile.str("status") == "Active") "100" else "0")
                }
            })
        }
        backend.respond(call.exchange, 200, JsonObject().apply {
            addProperty("callResult", if (actions.all { !it.asJsonObject.has("errorCode") }) "0" else "1")
            add("actionList", actions)
        })
    }

    private fun esim(state: JsonObject) = state.getOrAdd("esim")

    private fun JsonObject.getOrAdd(key: String): JsonObject = getAsJsonObject(key) ?: JsonObject().also { add(key, it) }

    private fun result(code: Int, errorCode: String? = null, message: String? = null) = JsonObject().apply {
        addProperty("result", code)
        errorCode?.let { addProperty("errorCode", it) }
        message?.let { addProperty("errorMessage", it) }
    }
}
