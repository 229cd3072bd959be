// The local back end's marketing area (part of the BackendServer stand-in for the marketing platform the Exponea SDK
// talks to, which can't be had), under the environment's marketing address /erica/ and its project ("erica.project"):
//   POST data/v2/projects/{project}/consent/categories  the project's consent categories ("erica.consentCategories")
//   GET  wxstatic/projects/{project}/bundle-android.json the project's in-app content blocks, each with the placeholders
//                                                       it shows in and its HTML ("erica.contentBlocks")
//   POST track/v2/projects/{project}/customers/events   {customer_ids, event_type, properties, timestamp}: a tracked
//                                                       event, kept ("erica.events")
// Another project's calls are refused (404).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class BackendErica(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        if (!call.path.startsWith("/erica/")) return false
        val erica = backend.snapshot().getAsJsonObject("erica")
        val project = Regex("/projects/([^/]+)/").find(call.path)?.groupValues?.get(1)
        when {
            project != erica.str("project") -> backend.respond(call.exchange, 404, JsonObject().apply { addProperty("success", false) })
            call.path.endsWith("/consent/categories") && call.method == "POST" -> backend.respond(call.exchange, 200, JsonObject().apply {
                addProperty("success", true)
                add("results", erica.get("consentCategories"))
            })
            call.path.endsWith("/bundle-android.json") && call.method == "GET" ->
                backend.respond(call.exchange, 200, JsonObject().apply { add("in_app_content_blocks", erica.get("contentBlocks")) })
            call.path.endsWith("/customers/events") && call.method == "POST" -> {
                val event = call.json()
                backend.edit { state ->
                    val kept = state.getAsJsonObject("erica")
                    (kept.getAsJsonArray("events") ?: JsonArray().also { kept.add("events", it) }).add(event)
                }
                backend.respond(call.exchange, 200, JsonObject().apply { addProperty("success", true) })
            }
            else -> return false
        }
        return true
    }
}
