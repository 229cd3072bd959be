// The local back end's campaigns area (part of the BackendServer stand-in for the operator's campaign service, which
// can't be had): the newsletter sign-ups of the xmas campaign and the spot finder, which come before any sign-in.
//   POST v1/campaign/newslettersubscription  {firstName, lastName, email}: records the subscriber
//                                            ("newsletterSubscribers"); a missing name or a malformed e-mail is refused
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class BackendCampaigns(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        if (call.path != PATH || call.method != "POST") return false
        val form = call.json()
        val email = form.str("email")?.trim()
        if (form.str("firstName").isNullOrBlank() || form.str("lastName").isNullOrBlank() || email == null || !EMAIL.matches(email)) {
            backend.respond(call.exchange, 200, refusal("ERR_INVALID_INPUT", "NoData", "Name and a valid e-mail are needed"))
            return true
        }
        backend.edit { state ->
            val subscribers = state.getAsJsonArray("newsletterSubscribers") ?: JsonArray().also { state.add("newsletterSubscribers", it) }
            if (subscribers.none { it.asJsonObject.str("email").equals(email, ignoreCase = true) }) subscribers.add(form)
        }
        backend.answer(call.exchange, "NoData", JsonObject())
        return true
    }

    companion object {
        const val PATH = "/genesysappservice/v1/campaign/newslettersubscription"
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
