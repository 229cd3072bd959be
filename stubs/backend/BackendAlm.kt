// The local back end's account pages (part of the BackendServer stand-in for the operator's account-management web
// pages, which can't be had), under the environment's alm/ address, for the signed-in account of the SSO cookie
// iPlanetDirectoryPro (the state's "ssoCookies", kept at sign-in):
//   GET  /alm/email-csere?locale=hu|en  the e-mail change form (the new e-mail and the account's password)
//   POST /alm/email-csere               refuses an empty or malformed e-mail, one another account has, or a wrong
//                                       password; otherwise the account (and its sessions) take the new e-mail and the
//                                       browser goes to alm/close-webview, the page's end
// Without a known SSO cookie the page answers 401.
package backend

import com.google.gson.JsonObject

class BackendAlm(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        when {
            call.path == "/alm/email-csere" && call.method == "GET" -> emailPage(call, call.query)
            call.path == "/alm/email-csere" && call.method == "POST" -> changeEmail(call)
            call.path == "/alm/close-webview" -> backend.respond(call.exchange, 200, "<html><body></body></html>", HTML)
            else -> return false
        }
        return true
    }

    /** The SSO cookie's account e-mail; otherwise answers that the session has ended and gives null. */
    private fun emailOf(call: BackendCall, en: Boolean): String? {
        val cookie = call.exchange.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }.map { it.trim() }
            .firstOrNull { it.startsWith("$COOKIE=") }?.substringAfter('=')
        val email = cookie?.let { backend.snapshot().getAsJsonObject("ssoCookies")?.get(it)?.asString }
        if (email == null) {
            val text = if (en) "Your session has ended. Sign in again." else "A munkameneted lejárt. Jelentkezz be újra."
            backend.respond(call.exchange, 401, "<html><body><p class=\"error\">$text</p></body></html>", HTML)
        }
        return email
    }

    private fun emailPage(call: BackendCall, fields: Map<String, String>, error: String? = null) {
        val en = fields["locale"] == "en"
        val email = emailOf(call, en) ?: return
        val html = buildString {
            val title = if (en) "Change e-mail" else "E-mail cím módosítása"
            append("<html><head><title>$title</title></head><body><h1>$title</h1>")
            append("<p>${if (en) "Current e-mail" else "Jelenlegi e-mail cím"}: ${escape(email)}</p>")
            error?.let { append("<p class=\"error\">${escape(it)}</p>") }
            append("<form method=\"post\" action=\"/alm/email-csere\">")
            fields.filterKeys { it !in setOf("email", "password") }.forEach { (name, value) ->
                append("<input type=\"hidden\" name=\"${escape(name)}\" value=\"${escape(value)}\">")
            }
            append("<label for=\"email\">${if (en) "New e-mail" else "Új e-mail cím"}</label>")
            append("<input id=\"email\" name=\"email\" type=\"email\" value=\"${escape(fields["email"].orEmpty())}\">")
            append("<label for=\"password\">${if (en) "Password" else "Jelszó"}</label><input id=\"password\" name=\"password\" type=\"password\" value=\"\">")
            append("<button type=\"submit\">${if (en) "Save" else "Mentés"}</button></form></body></html>")
        }
        backend.respond(call.exchange, 200, html, HTML)
    }

    private fun changeEmail(call: BackendCall) {
        val form = call.form()
        val en = form["locale"] == "en"
        val email = emailOf(call, en) ?: return
        val new = form["email"].orEmpty().trim()
        val error = when {
            !EMAIL.matches(new) -> if (en) "The e-mail address is not valid." else "Az e-mail cím nem érvényes."
            else -> backend.edit { state ->
                val account = backend.accountOf(state, email) ?: return@edit if (en) "The account is gone." else "A fiók nem létezik."
                when {
                    account.get("password")?.asString != form["password"] -> if (en) "Wrong password." else "Hibás jelszó."
                    backend.accountOf(state, new).let { it != null && it !== account } ->
                        if (en) "This e-mail is already registered." else "Ezzel az e-mail címmel már regisztráltak."
                    else -> {
                        account.addProperty("email", new)
                        listOf("sessions", "ssoCookies").mapNotNull { state.getAsJsonObject(it) }.forEach { table ->
                            table.entrySet().toList().forEach { (key, value) ->
                                if (value is JsonObject && value.get("email").asString.equals(email, true)) value.addProperty("email", new)
                                else if (value.isJsonPrimitive && value.asString.equals(email, true)) table.addProperty(key, new)
                            }
                        }
                        null
                    }
                }
            }
        }
        if (error != null) return emailPage(call, form, error)
        call.exchange.responseHeaders.add("Location", "/alm/close-webview")
        backend.respond(call.exchange, 302, "", HTML)
    }

    private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")

    companion object {
        private const val HTML = "text/html; charset=utf-8"
        private const val COOKIE = "iPlanetDirectoryPro"
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+")
    }
}
