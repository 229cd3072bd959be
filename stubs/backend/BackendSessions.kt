// The local back end's sign-in (part of the BackendServer stand-in for the operator's sign-in service, which can't be
// had): the login and registration pages the app's web view opens under oauth/, and the app's sessions.
//   GET  /oauth/?redirect_uri=..&locale=hu|en  the login form (e-mail and password), with a link to the SMS-code sign-in;
//                                with acr_values=genodr (a number's data reconciliation) the SMS-code sign-in itself
//   POST /oauth/login            checks them against the state's accounts; on success sets the SSO cookie
//                                iPlanetDirectoryPro and sends the browser to oauth/redirect-back?code=<one-time code>
//   GET  /oauth/sms              the SMS-code sign-in: the number's form;  POST /oauth/sms {msisdn}  "sends" a code to a
//                                number of an online account (kept in the state's "smsCodes": session -> msisdn, code),
//                                then the code's form (its page's $enterOtpCode(code) fills it, as the app injects a code);
//                                POST /oauth/sms {session, code}  the right code signs in as above
//   GET  /oauth/registration/    the registration form (name, e-mail, password);  POST /oauth/registration  records a
//                                new online account (no subscription yet) in "accounts", then sends the browser to
//                                oauth/close-webview;
//                                from GET /oauth/registration/yolo/ (a Flutter module's, mode=yolo) it signs in as above
//   POST /federation-identity/sso/v1/mobile-app-session-id  (form authCode, Cookie iPlanetDirectoryPro) the code of
//                                that cookie's sign-in, once: a new session (appsid) for its account; the cookie stays
//                                its account's SSO cookie ("ssoCookies": cookie -> e-mail), which the pages under alm/ read
//   POST /federation-identity/sso/v1/mobile-app-session-id/refresh  (form appsid) a known session, expired or not,
//                                gets a new appsid; an unknown one can't be refreshed
// Sessions are kept in the state's "sessions" (appsid -> e-mail and expiry, "sessionSeconds" long; an SMS-code sign-in's
// also its msisdn, loginMethod "msisdn").
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.net.URLEncoder
import java.util.UUID

class BackendSessions(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        when {
            call.path == "/oauth" && call.method == "GET" -> loginPage(call, call.query)
            call.path == "/oauth/login" && call.method == "POST" -> login(call)
            call.path == "/oauth/sms" && call.method == "GET" -> numberPage(call, call.query)
            call.path == "/oauth/sms" && call.method == "POST" -> smsLogin(call)
            (call.path == "/oauth/registration" || call.path == "/oauth/registration/yolo") && call.method == "GET" -> registrationPage(call, call.query)
            call.path == "/oauth/registration" && call.method == "POST" -> register(call)
            call.path == "/oauth/redirect-back" || call.path == "/oauth/close-webview" ->
                backend.respond(call.exchange, 200, "<html><body></body></html>", HTML)
            call.path == "/federation-identity/sso/v1/mobile-app-session-id" && call.method == "POST" -> newSession(call)
            call.path == "/federation-identity/sso/v1/mobile-app-session-id/refresh" && call.method == "POST" -> refresh(call)
            else -> return false
        }
        return true
    }

    /**
     * The signed-in account's e-mail for the call's appsid; otherwise answers with the server's error (no appsid, an
     * unknown one, or an expired one, which the app refreshes) and gives null.
     */
    fun check(call: BackendCall): String? {
        val appsid = call.exchange.requestHeaders.getFirst("appsid")
        val session = appsid?.let { backend.snapshot().getAsJsonObject("sessions")?.getAsJsonObject(it) }
        val error = when {
            appsid.isNullOrEmpty() -> "GSV_MISSING_OR_EMPTY_APPSID_FIELD"
            session == null -> "GSV_MISSING_CACHE_RECORD"
            session.get("expires").asLong < System.currentTimeMillis() -> "GSV_EXPIRED_SESSION"
            else -> return session.get("email").asString
        }
        backend.respond(call.exchange, 401, backend.errorBody("Session: $error", error))
        return null
    }

    private fun loginPage(call: BackendCall, fields: Map<String, String>, error: String? = null) {
        if (fields["acr_values"] == "genodr") return numberPage(call, fields, error)
        val en = fields["locale"] == "en"
        page(call, "/oauth/login", fields, error,
            title = if (en) "Sign in" else "Bejelentkezés",
            inputs = listOf(
                Triple("user", if (en) "E-mail" else "E-mail cím", "email"),
                Triple("password", if (en) "Password" else "Jelszó", "password"),
            ),
            button = if (en) "Sign in" else "Belépés",
            link = "/oauth/sms" to if (en) "Sign in with an SMS code" else "Belépés SMS kóddal")
    }

    private fun numberPage(call: BackendCall, fields: Map<String, String>, error: String? = null) {
        val en = fields["locale"] == "en"
        page(call, "/oauth/sms", fields, error,
            title = if (en) "Sign in with an SMS code" else "Belépés SMS kóddal",
            inputs = listOf(Triple("msisdn", if (en) "Phone number" else "Telefonszám", "tel")),
            button = if (en) "Send code" else "Kód küldése")
    }

    private fun codePage(call: BackendCall, fields: Map<String, String>, error: String? = null) {
        val en = fields["locale"] == "en"
        page(call, "/oauth/sms", fields, error,
            title = if (en) "Sign in with an SMS code" else "Belépés SMS kóddal",
            inputs = listOf(Triple("code", if (en) "SMS code" else "SMS kód", "text")),
            button = if (en) "Sign in" else "Belépés",
            script = "function \$enterOtpCode(code) { document.getElementById(\"code\").value = code; }")
    }

    private fun registrationPage(call: BackendCall, fields: Map<String, String>, error: String? = null) {
        val en = fields["locale"] == "en"
        page(call, "/oauth/registration", fields, error,
            title = if (en) "Registration" else "Regisztráció",
            inputs = listOf(
                Triple("name", if (en) "Name" else "Név", "text"),
                Triple("user", if (en) "E-mail" else "E-mail cím", "email"),
                Triple("password", if (en) "Password" else "Jelszó", "password"),
            ),
            button = if (en) "Register" else "Regisztrálok")
    }

    /** A plain page with one form; the query's other parameters ride along as hidden fields. */
    private fun page(
        call: BackendCall, action: String, fields: Map<String, String>, error: String?,
        title: String, inputs: List<Triple<String, String, String>>, button: String, link: Pair<String, String>? = null,
        script: String? = null,
    ) {
        val names = inputs.map { it.first }
        val html = buildString {
            append("<html><head><title>$title</title>")
            script?.let { append("<script>$it</script>") }
            append("</head><body><h1>$title</h1>")
            error?.let { append("<p class=\"error\">${escape(it)}</p>") }
            append("<form method=\"post\" action=\"$action\">")
            fields.filterKeys { it !in names }.forEach { (name, value) ->
                append("<input type=\"hidden\" name=\"${escape(name)}\" value=\"${escape(value)}\">")
            }
            inputs.forEach { (name, label, type) ->
                val value = if (type == "password") "" else fields[name].orEmpty()
                append("<label for=\"$name\">$label</label><input id=\"$name\" name=\"$name\" type=\"$type\" value=\"${escape(value)}\">")
            }
            append("<button type=\"submit\">$button</button></form>")
            link?.let { (href, text) ->
                val query = fields.filterKeys { it !in names }.entries.joinToString("&") { (name, value) -> "${encode(name)}=${encode(value)}" }
                append("<a href=\"${escape("$href?$query")}\">$text</a>")
            }
            append("</body></html>")
        }
        backend.respond(call.exchange, 200, html, HTML)
    }

    private fun login(call: BackendCall) {
        val form = call.form()
        val en = form["locale"] == "en"
        val user = form["user"].orEmpty().trim()
        val password = form["password"].orEmpty()
        if (user.isEmpty() || password.isEmpty()) {
            return loginPage(call, form, if (en) "Enter your e-mail and password." else "Add meg az e-mail címed és a jelszavad.")
        }
        val signedIn = backend.edit { state ->
            val account = backend.accountOf(state, user)?.takeIf { it.get("password")?.asString == password } ?: return@edit null
            val cookie = UUID.randomUUID().toString()
            val code = UUID.randomUUID().toString().replace("-", "")
            state.table("oauthCodes").add(code, JsonObject().apply {
                add("email", account.get("email"))
                addProperty("cookie", cookie)
            })
            cookie to code
        } ?: return loginPage(call, form, if (en) "Wrong e-mail or password." else "Hibás e-mail cím vagy jelszó.")
        call.exchange.responseHeaders.add("Set-Cookie", "$COOKIE=${signedIn.first}; Path=/")
        redirect(call, "/oauth/redirect-back?code=${signedIn.second}")
    }

    /** The number's form sends a code to a number of an online account; the code's form signs in with the right code. */
    private fun smsLogin(call: BackendCall) {
        val form = call.form()
        val en = form["locale"] == "en"
        val session = form["session"]
        if (session == null) {
            val number = form["msisdn"].orEmpty().filter { it.isDigit() }
            ownerOf(number) ?: return numberPage(call, form, if (en) "No subscription has this number." else "Ezzel a számmal nincs előfizetés.")
            val id = UUID.randomUUID().toString()
            backend.edit { state ->
                state.table("smsCodes").add(id, JsonObject().apply {
                    addProperty("msisdn", number)
                    addProperty("code", backend.sms(state, number, "%06d".format((0..999_999).random())))
                })
            }
            return codePage(call, form + ("msisdn" to number) + ("session" to id))
        }
        val signedIn = backend.edit { state ->
            val sent = state.table("smsCodes").getAsJsonObject(session)?.takeIf { it.get("code").asString == form["code"]?.trim() } ?: return@edit null
            state.table("smsCodes").remove(session)
            val cookie = UUID.randomUUID().toString()
            val code = UUID.randomUUID().toString().replace("-", "")
            state.table("oauthCodes").add(code, JsonObject().apply {
                addProperty("email", ownerOf(sent.get("msisdn").asString))
                add("msisdn", sent.get("msisdn"))
                addProperty("cookie", cookie)
            })
            cookie to code
        } ?: return codePage(call, form, if (en) "Wrong code." else "Hibás kód.")
        call.exchange.responseHeaders.add("Set-Cookie", "$COOKIE=${signedIn.first}; Path=/")
        redirect(call, "/oauth/redirect-back?code=${signedIn.second}")
    }

    /** The e-mail of the online account that holds the number (its own or one of its customers'). */
    private fun ownerOf(number: String): String? {
        val state = backend.snapshot()
        return (listOfNotNull(state.getAsJsonObject("account")) + (state.getAsJsonArray("accounts") ?: JsonArray()).map { it.asJsonObject })
            .mapNotNull { it.get("email")?.asString }
            .firstOrNull { email ->
                val details = backend.accountDetails(email, null)
                (details.getAsJsonArray("assignedCustomers").flatMap { it.asJsonObject.getAsJsonArray("subscriptions") } + details.getAsJsonArray("assignedSubscriptions"))
                    .any { it.asJsonObject.get("msisdn").asString == number }
            }
    }

    private fun register(call: BackendCall) {
        val form = call.form()
        val en = form["locale"] == "en"
        val user = form["user"].orEmpty().trim()
        val password = form["password"].orEmpty()
        val error = when {
            user.isEmpty() || password.isEmpty() -> if (en) "Enter your e-mail and password." else "Add meg az e-mail címed és a jelszavad."
            !EMAIL.matches(user) -> if (en) "The e-mail address is not valid." else "Az e-mail cím nem érvényes."
            else -> backend.edit { state ->
                if (backend.accountOf(state, user) != null) return@edit if (en) "This e-mail is already registered." else "Ezzel az e-mail címmel már regisztráltak."
                if (!state.has("accounts")) state.add("accounts", JsonArray())
                state.getAsJsonArray("accounts").add(JsonObject().apply {
                    addProperty("id", "${2000 + state.getAsJsonArray("accounts").size()}")
                    addProperty("email", user)
                    addProperty("name", form["name"].orEmpty().trim())
                    addProperty("password", password)
                    addProperty("status", "ACTIVE")
                    add("subscriptions", JsonArray())
                    add("orders", JsonArray())
                })
                null
            }
        }
        if (error != null) return registrationPage(call, form, error)
        if (form["mode"] == "yolo") return signIn(call, JsonObject().apply { addProperty("email", user) })
        redirect(call, "/oauth/close-webview")
    }

    /** Signs the browser in as the grant's account: the SSO cookie, and a one-time code for the app's session. */
    private fun signIn(call: BackendCall, grant: JsonObject) {
        val cookie = UUID.randomUUID().toString()
        val code = UUID.randomUUID().toString().replace("-", "")
        backend.edit { state -> state.table("oauthCodes").add(code, grant.apply { addProperty("cookie", cookie) }) }
        call.exchange.responseHeaders.add("Set-Cookie", "$COOKIE=$cookie; Path=/")
        redirect(call, "/oauth/redirect-back?code=$code")
    }

    /** Trades the one-time code of the cookie's sign-in for a new session of its account. */
    private fun newSession(call: BackendCall) {
        val code = call.form()["authCode"].orEmpty()
        val cookie = cookieOf(call)
        val grant = backend.edit { state ->
            state.table("oauthCodes").remove(code)?.asJsonObject?.takeIf { it.get("cookie").asString == cookie }
                ?.also { state.table("ssoCookies").add(cookie, it.get("email")) }
        } ?: return backend.respond(call.exchange, 401, backend.errorBody("Invalid authorization code", "GOR_INVALID_AUTH_CODE"))
        val email = grant.get("email").asString
        val msisdn = grant.get("msisdn")?.asString
        val appsid = open(email, msisdn)
        backend.respond(call.exchange, 200, ok("SSOAccountDetails", backend.accountDetails(email, appsid)).apply {
            addProperty("loginMethod", if (msisdn != null) "msisdn" else "email")
            addProperty("id_token", "openid.$email.$appsid")
        })
    }

    private fun refresh(call: BackendCall) {
        val old = call.form()["appsid"].orEmpty()
        val session = backend.edit { state -> state.table("sessions").remove(old)?.asJsonObject }
            ?: return backend.respond(call.exchange, 401, backend.errorBody("The session can't be refreshed", "GOR_CAN_NOT_REFRESH"))
        val email = session.get("email").asString
        val appsid = open(email, session.get("msisdn")?.asString)
        backend.respond(call.exchange, 200, ok("AccountDetails", backend.accountDetails(email, appsid)))
    }

    private fun open(email: String, msisdn: String? = null): String = backend.edit { state ->
        val appsid = UUID.randomUUID().toString()
        val seconds = state.get("sessionSeconds")?.asLong ?: 3600
        state.table("sessions").add(appsid, JsonObject().apply {
            addProperty("email", email)
            msisdn?.let { addProperty("msisdn", it) }
            addProperty("expires", System.currentTimeMillis() + seconds * 1000)
        })
        appsid
    }

    private fun cookieOf(call: BackendCall): String? =
        call.exchange.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }.map { it.trim() }
            .firstOrNull { it.startsWith("$COOKIE=") }?.substringAfter('=')

    private fun redirect(call: BackendCall, location: String) {
        call.exchange.responseHeaders.add("Location", location)
        backend.respond(call.exchange, 302, "", HTML)
    }

    private fun JsonObject.table(key: String): JsonObject =
        getAsJsonObject(key) ?: JsonObject().also { add(key, it) }

    private fun encode(text: String) = URLEncoder.encode(text, "UTF-8")

    private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")

    companion object {
        private const val HTML = "text/html; charset=utf-8"
        private const val COOKIE = "iPlanetDirectoryPro"
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+")
    }
}
