// The local back end's digital gateway (part of the BackendServer stand-in for the operator's gateway, which can't be
// had): an HTTPS server on 127.0.0.1 (the gateway takes only TLS) with the certificate for localhost and 127.0.0.1 in
// stubs/backend/gateway.p12, sharing the back end's state. The remote configuration's gateway_whitelist points the
// app's gateway clients at it; each call arrives as /dgw/app/v1/... (data: stubs/backend/data/gateway.json).
//   GET  geo-info/settlements, settlements/{hash}/public-spaces, house-numbers, house-numbers/{id}/sub-addresses
//                                  the state's address list ("gatewayAddresses")
//   POST shopping-cart             a new cart at the installation address;  GET shopping-cart/{id}  the cart
//   PATCH shopping-cart/{id}/cart-items  adds, replaces or removes an offer of the state's "gatewayOffers"
//   POST product-configurator/calculate-main-offers, calculate-sub-offers  the offers of the asked categories
//   the home-internet checkout of a cart: its steps one after another (contact data and the code sent to the phone,
//   personal data checked in the background, address, installation slot, summary with its contract documents),
//   then POST .../checkout/order records the order in "gatewayOrders"
//   GET  document-management/documents[/{docType}/{docId}]  the documents of the msisdn ("gatewayDocuments")
// Refusals are answered as the gateway does: an HTTP error with an application/problem+json body.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsExchange
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Base64
import java.util.UUID
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class BackendGateway(private val backend: BackendServer) : BackendArea {

    /** The HTTPS server on [port] (0: any free one), answering with the back end's [handler]. */
    fun server(port: Int, handler: HttpHandler): HttpsServer {
        val keys = KeyStore.getInstance("PKCS12").apply { File(KEY_STORE).inputStream().use { load(it, PASSWORD) } }
        // the JDK's own TLS engine, which its HTTPS server is made for (a device test puts another provider first)
        val tls = SSLContext.getInstance("TLS", "SunJSSE").apply {
            init(KeyManagerFactory.getInstance("PKIX", "SunJSSE").apply { init(keys, PASSWORD) }.keyManagers, null, null)
        }
        return HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            httpsConfigurator = HttpsConfigurator(tls)
            createContext("/", handler)
        }
    }

    override fun answer(call: BackendCall): Boolean {
        if (call.exchange !is HttpsExchange || !call.path.startsWith(ROOT)) return false
        val path = call.path.removePrefix(ROOT).split('/')
        val cartId = path.getOrNull(1)
        when {
            path[0] == "geo-info" -> addresses(call, path.drop(1))
            path[0] == "shopping-cart" && path.size == 1 && call.method == "POST" -> newCart(call)
            path[0] == "shopping-cart" && path.size == 2 && call.method == "GET" -> cart(cartId)?.let { json(call, 200, it) } ?: noCart(call)
            path[0] == "shopping-cart" && path.getOrNull(2) == "cart-items" && call.method == "PATCH" -> patchCart(call, cartId!!)
            path[0] == "shopping-cart" && path.getOrNull(2) == "checkout" -> checkout(call, cartId!!, path.drop(3).joinToString("/"))
            path[0] == "product-configurator" -> offers(call, path.getOrNull(1))
            path[0] == "document-management" -> documents(call, path.drop(2))
            else -> problem(call, 404, "NOT_FOUND", "No such endpoint: ${call.method} ${call.path}")
        }
        return true
    }

    // ---- addresses: the state's settlements, their public spaces, houses and flats ----

    private fun addresses(call: BackendCall, path: List<String>) {
        val settlements = backend.snapshot().getAsJsonArray("gatewayAddresses").map { it.asJsonObject }
        val spaces = settlements.flatMap { s -> s.getAsJsonArray("publicSpaces").map { it.asJsonObject } }
        val houses = spaces.flatMap { p -> p.getAsJsonArray("houses").map { h -> p to h.asJsonObject } }
        val search = call.query["search"].orEmpty()
        when {
            path == listOf("settlements") -> json(call, 200, settlements.filter { it.text("settlementName").contains(search, true) }
                .map { it.only("settlementName", "zipCodes", "settlementHash") })
            path.size == 3 && path[2] == "public-spaces" -> json(call, 200,
                settlements.firstOrNull { it.text("settlementHash") == path[1] }?.getAsJsonArray("publicSpaces")
                    ?.map { it.asJsonObject }?.filter { it.text("publicSpaceName").contains(search, true) }
                    ?.map { it.only("publicSpaceName", "zipCode", "publicSpaceId", "wholeSaleStreetId", "publicSpaceType") }
                    ?: return problem(call, 404, "SETTLEMENT_NOT_FOUND", "Unknown settlement"))
            path == listOf("house-numbers") -> {
                val space = spaces.firstOrNull { it.text("publicSpaceId") == call.query["publicSpaceId"] }
                    ?: return problem(call, 404, "PUBLIC_SPACE_NOT_FOUND", "Unknown public space")
                json(call, 200, JsonObject().apply {
                    add("numbers", space.getAsJsonArray("houses").map { it.asJsonObject }
                        .filter { it.text("houseNumber").startsWith(call.query["houseNumber"].orEmpty()) }
                        .map { house -> house.only("addressId", "wholeSaleHouseId", "hasFlats", "madId", "houseNumber").also {
                            it.addProperty("displayAddress", "${space.text("publicSpaceName")} ${space.text("publicSpaceType")} ${house.text("houseNumber")}")
                        } }.toArray())
                    add("addressDetail", space.only("zipCode", "publicSpaceName", "publicSpaceType"))
                })
            }
            path.size == 3 && path[2] == "sub-addresses" -> {
                val (space, house) = houses.firstOrNull { it.second.text("wholeSaleHouseId") == path[1] }
                    ?: return problem(call, 404, "HOUSE_NOT_FOUND", "Unknown house")
                val flats = (house.getAsJsonArray("flats") ?: JsonArray()).map { it.asJsonObject }.filter { flat ->
                    listOf("building", "staircase", "floor", "door").all { key -> call.query[key]?.let { it == flat.text(key) } ?: true }
                }
                json(call, 200, JsonObject().apply {
                    add("subAddresses", flats.map { flat -> JsonObject().apply {
                        add("madId", flat.get("madId"))
                        addProperty("displayAddress", listOf("floor", "door").joinToString(" ") { flat.text(it) })
                        add("details", flat.only("building", "staircase", "floor", "door"))
                    } }.toArray())
                    add("addressDetail", space.only("zipCode", "publicSpaceName", "publicSpaceType").apply {
                        add("houseNumber", house.get("houseNumber"))
                    })
                })
            }
            else -> problem(call, 404, "NOT_FOUND", "No such endpoint: ${call.method} ${call.path}")
        }
    }

    // ---- shopping carts ----

    private fun cart(id: String?): JsonObject? = backend.snapshot().getAsJsonObject("gatewayCarts")?.getAsJsonObject(id ?: "")

    private fun noCart(call: BackendCall) = problem(call, 404, "CART_NOT_FOUND", "Unknown shopping cart")

    /** A cart at an installation address of the address list (its MAD id must be known). */
    private fun newCart(call: BackendCall) {
        val installation = call.json().getAsJsonObject("installationAddress")
        val madId = installation?.get("madId")?.asString
        val known = backend.snapshot().getAsJsonArray("gatewayAddresses").toString().contains("\"$madId\"")
        if (madId == null || !known) return problem(call, 400, "INVALID_ADDRESS", "The installation address is not served")
        val id = UUID.randomUUID().toString()
        backend.edit { state ->
            state.objectOf("gatewayCarts").add(id, JsonObject().apply {
                addProperty("id", id)
                add("cartItems", JsonArray())
                add("installationAddress", installation)
            })
        }
        json(call, 201, JsonObject().apply { addProperty("id", id) })
    }

    /** Adds an offer of the catalogue (replacing the one of the same main category), replaces or removes one. */
    private fun patchCart(call: BackendCall, cartId: String) {
        val patch = call.json()
        val offerId = patch.getAsJsonObject("value")?.getAsJsonObject("productOffering")?.get("id")?.asString
        val offer = catalogue().firstOrNull { it.getAsJsonObject("productOffering").text("id") == offerId }
            ?: return problem(call, 400, "UNKNOWN_OFFER", "Unknown product offering")
        val done = backend.edit { state ->
            val cart = state.getAsJsonObject("gatewayCarts")?.getAsJsonObject(cartId) ?: return@edit false
            val category = offer.getAsJsonObject("productOffering").getAsJsonArray("categories")[0].asString
            val items = cart.getAsJsonArray("cartItems").map { it.asJsonObject }.filter { item ->
                val id = item.getAsJsonObject("productOffering").text("id")
                when (patch.text("operation")) {
                    "remove" -> id != offerId && id != patch.text("from")
                    "replace" -> id != patch.text("from") && id != offerId
                    else -> id != offerId && item.getAsJsonObject("productOffering").getAsJsonArray("categories")[0].asString != category
                }
            }.toMutableList()
            if (patch.text("operation") != "remove") items += JsonObject().apply {
                addProperty("id", offer.text("id"))
                add("quantity", patch.getAsJsonObject("value").get("quantity"))
                add("productOffering", offer.get("productOffering"))
            }
            cart.add("cartItems", items.toArray())
            cart.add("cartTotalPrice", JsonObject().apply {
                add("instantFee", money(items.sumOf { it.price("installationFee") }))
                add("monthlyFee", money(items.sumOf { it.price("monthlyFee") }))
                add("fullDiscountedMonthlyFee", money(items.sumOf { it.price("fullDiscountedMonthlyFee") }))
            })
            true
        }
        if (done) backend.respond(call.exchange, 204, "", "application/json") else noCart(call)
    }

    private fun catalogue(): List<JsonObject> = backend.snapshot().getAsJsonArray("gatewayOffers").map { it.asJsonObject }

    /** The catalogue's offers in the asked categories (a category and its sub-categories), those in the cart selected. */
    private fun offers(call: BackendCall, operation: String?) {
        val body = call.json()
        val cart = cart(body.text("cartId")) ?: return noCart(call)
        val categories = if (operation == "calculate-main-offers") listOf(body.text("category"))
        else body.getAsJsonArray("categories").map { it.asString }
        val inCart = cart.getAsJsonArray("cartItems").map { it.asJsonObject.text("id") }
        json(call, 200, JsonObject().apply {
            add("items", catalogue().filter { offer ->
                offer.getAsJsonObject("productOffering").getAsJsonArray("categories").any { c -> categories.any { c.asString.startsWith(it) } }
            }.map { it.deepCopy().apply { addProperty("isSelected", text("id") in inCart) } }.toArray())
        })
    }

    // ---- the checkout: one step after another, as the cart's "checkout" records them ----

    private fun checkout(call: BackendCall, cartId: String, step: String) {
        val cart = cart(cartId) ?: return noCart(call)
        val checkout = cart.getAsJsonObject("checkout") ?: JsonObject()
        val fields = if (call.method == "POST" && call.body.isNotBlank()) call.json().getAsJsonArray("fields")
            ?.associate { it.asJsonObject.text("name") to it.asJsonObject.get("value") } ?: emptyMap() else emptyMap()
        when {
            step == "" && call.method == "POST" -> {
                if (cart.getAsJsonArray("cartItems").size() == 0) return problem(call, 400, "EMPTY_CART", "The shopping cart is empty")
                save(cartId) { it.add("checkout", JsonObject().apply { addProperty("step", "ContactStepPhoneNumber") }) }
                next(call, cartId)
            }
            step == "contact-data" && call.method == "POST" -> contactData(call, cartId, checkout, fields)
            step == "contact-data/request-new-code" && call.method == "POST" -> {
                if (checkout.text("step") != "ContactStepPhoneNumberVerification") return wrongStep(call)
                save(cartId) { it.getAsJsonObject("checkout").addProperty("code", newCode(checkout.getAsJsonObject("contact"))) }
                backend.respond(call.exchange, 200, "", "application/json")
            }
            step == "personal-data" && call.method == "POST" -> {
                if (checkout.text("step") != "ManualCustomerDataValidation") return wrongStep(call)
                missing(call, fields, PERSONAL) ?: return
                // the customer's data are checked in the background; the next poll finds them checked
                save(cartId) { it.getAsJsonObject("checkout").apply { add("personal", fields.toJson()); addProperty("step", "PersonalDataCheck") } }
                next(call, cartId)
            }
            step == "personal-data" && call.method == "GET" -> {
                if (checkout.text("step") == "PersonalDataCheck") save(cartId) { it.getAsJsonObject("checkout").addProperty("step", "Address") }
                next(call, cartId)
            }
            step == "address-data" && call.method == "POST" -> {
                if (checkout.text("step") != "Address") return wrongStep(call)
                missing(call, fields, ADDRESS) ?: return
                save(cartId) { it.getAsJsonObject("checkout").apply { add("address", fields.toJson()); addProperty("step", "Installation") } }
                next(call, cartId)
            }
            step == "resources/installation-timeslots" && call.method == "GET" -> json(call, 200, timeSlots().map { (day, slots) ->
                JsonObject().apply {
                    addProperty("date", day.toString())
                    add("timeSlots", slots.map { (id, from, to) -> JsonObject().apply {
                        addProperty("timeSlotId", id); addProperty("startDateTime", from.toString()); addProperty("endDateTime", to.toString())
                    } }.toArray())
                }
            })
            step == "installation" && call.method == "POST" -> {
                if (checkout.text("step") != "Installation") return wrongStep(call)
                missing(call, fields, INSTALLATION) ?: return
                val slot = timeSlots().flatMap { it.second }.firstOrNull { it.first == fields.getValue(INSTALLATION[2]).asString }
                    ?: return problem(call, 400, "TIMESLOT_NOT_AVAILABLE", "The installation time slot is not available")
                save(cartId) { it.getAsJsonObject("checkout").apply {
                    add("installation", fields.toJson().apply {
                        addProperty("Installation.InstallationStartDateTime", "%tFT%<tT.000Z".format(slot.second))
                        addProperty("Installation.InstallationEndDateTime", "%tFT%<tT.000Z".format(slot.third))
                    })
                    addProperty("step", "OrderSummary")
                } }
                next(call, cartId)
            }
            step == "summary" && call.method == "GET" -> {
                if (checkout.text("step") != "OrderSummary") return wrongStep(call)
                json(call, 200, JsonObject().apply { add("fields", summary(checkout).map { (name, value) -> field(name, value) }.toArray()) })
            }
            step == "contract-documents" && call.method == "GET" -> {
                if (checkout.text("step") != "OrderSummary") return wrongStep(call)
                json(call, 200, JsonObject().apply {
                    addProperty("agreementId", "AGR-$cartId".take(16))
                    addProperty("docGenProcessState", "generated")
                    add("documents", CONTRACT_DOCUMENTS.map { (id, name) -> JsonObject().apply {
                        addProperty("id", id); addProperty("type", "contract"); addProperty("displayName", name)
                    } }.toArray())
                })
            }
            step.startsWith("contract-documents/") && step.endsWith("/pdf") -> {
                val name = CONTRACT_DOCUMENTS[step.split('/')[1]] ?: return problem(call, 404, "DOCUMENT_NOT_FOUND", "Unknown document")
                json(call, 200, JsonObject().apply {
                    addProperty("fileName", "$name.pdf")
                    addProperty("contentType", "application/pdf")
                    addProperty("data", Base64.getEncoder().encodeToString(pdfOf(listOf(name) + summary(checkout).map { "${it.first}: ${it.second}" })))
                })
            }
            step == "order" && call.method == "POST" -> order(call, cartId, cart, checkout)
            else -> problem(call, 404, "NOT_FOUND", "No such endpoint: ${call.method} ${call.path}")
        }
    }

    /** The contact data send a code to the phone number (the state keeps it, as the SMS does); the code is then checked. */
    private fun contactData(call: BackendCall, cartId: String, checkout: JsonObject, fields: Map<String, JsonElement>) {
        when (checkout.text("step")) {
            "ContactStepPhoneNumber" -> {
                missing(call, fields, CONTACT) ?: return
                save(cartId) { it.getAsJsonObject("checkout").apply {
                    add("contact", fields.toJson()); addProperty("code", newCode(fields.toJson())); addProperty("step", "ContactStepPhoneNumberVerification")
                } }
            }
            "ContactStepPhoneNumberVerification" -> {
                if (fields[VERIFICATION]?.asString != checkout.text("code"))
                    return problem(call, 400, "INVALID_VERIFICATION_CODE", "A megadott ellenőrző kód hibás.")
                save(cartId) { it.getAsJsonObject("checkout").apply { remove("code"); addProperty("step", "ManualCustomerDataValidation") } }
            }
            else -> return wrongStep(call)
        }
        next(call, cartId)
    }

    /** The order of the cart's items at its address with the checkout's data, recorded once. */
    private fun order(call: BackendCall, cartId: String, cart: JsonObject, checkout: JsonObject) {
        if (checkout.text("step") != "OrderSummary") return wrongStep(call)
        val contact = checkout.getAsJsonObject("contact")
        val order = backend.edit { state ->
            val orders = state.getAsJsonArray("gatewayOrders") ?: JsonArray().also { state.add("gatewayOrders", it) }
            JsonObject().apply {
                addProperty("orderHumanReadableId", "HN-%06d".format(orders.size() + 1))
                addProperty("cartId", cartId)
                add("cartItems", cart.get("cartItems"))
                add("installationAddress", cart.get("installationAddress"))
                add("checkout", checkout)
                orders.add(this)
                state.getAsJsonObject("gatewayCarts").remove(cartId)
            }
        }
        json(call, 201, JsonObject().apply {
            add("orderHumanReadableId", order.get("orderHumanReadableId"))
            add("emailAddress", contact.get(CONTACT[0]))
            add("phoneNumber", contact.get(CONTACT[1]))
        })
    }

    /** The checkout's state: the step it stands at with that step's fields (none while the personal data are checked). */
    private fun next(call: BackendCall, cartId: String) {
        val cart = cart(cartId)!!
        val checkout = cart.getAsJsonObject("checkout")
        val step = checkout.text("step")
        val contact = checkout.getAsJsonObject("contact")
        val personal = checkout.getAsJsonObject("personal")
        val address = cart.getAsJsonObject("installationAddress").getAsJsonObject("address")
        val fields: List<JsonObject> = when (step) {
            "ContactStepPhoneNumber" -> CONTACT.map { base(it) }
            "ContactStepPhoneNumberVerification" -> listOf(base(VERIFICATION))
            "ManualCustomerDataValidation" -> PERSONAL.map { base(it) } +
                base("PersonalData.NamePrefix", required = "optional")
            "Address" -> ADDRESS.zip(listOf("postcode", "city", "streetName", "streetType", "streetNr")).map { (name, key) ->
                base(name, address.get(key)?.asString) } + base("Address.AdditionalAddress", required = "optional")
            "Installation" -> listOf(
                base(INSTALLATION[0], "${personal.text("PersonalData.LastName")} ${personal.text("PersonalData.FirstName")}"),
                base(INSTALLATION[1], contact.text(CONTACT[1])),
                base("Installation.InstallationStartDateTime", type = "date"),
                base(INSTALLATION[2]),
                base("Installation.Comment", required = "optional"),
            )
            else -> emptyList()
        }
        json(call, 200, JsonObject().apply {
            add("checkoutContext", JsonObject().apply { addProperty("channel", "mobileapp"); addProperty("newOrExisting", "new") })
            addProperty("numberOfSteps", STEPS.size)
            addProperty("currentStepStatus", if (step == "PersonalDataCheck") "in-progress" else "completed")
            if (step != "PersonalDataCheck") add("nextStep", JsonObject().apply {
                addProperty("key", step)
                addProperty("stepNumber", STEPS.indexOfFirst { step.startsWith(it) } + 1)
                addProperty("label", step)
                addProperty("stepType", "basic")
                add("fields", fields.toArray())
            })
        })
    }

    private fun summary(checkout: JsonObject): List<Pair<String, String>> =
        listOf("contact", "personal", "address", "installation").flatMap { part ->
            checkout.getAsJsonObject(part)?.entrySet()?.filter { !it.value.isJsonNull }?.map { it.key to it.value.asString } ?: emptyList()
        }

    /** Two slots on each of the next five working days. */
    private fun timeSlots(): List<Pair<LocalDate, List<Triple<String, OffsetDateTime, OffsetDateTime>>>> =
        generateSequence(LocalDate.now().plusDays(2)) { it.plusDays(1) }.filter { it.dayOfWeek.value <= 5 }.take(5).map { day ->
            day to listOf(8, 13).map { hour ->
                val from = day.atTime(hour, 0).atOffset(ZoneOffset.UTC)
                Triple("$day-$hour", from, from.plusHours(4))
            }
        }.toList()

    /** A new code, sent by SMS to the contact's phone number. */
    private fun newCode(contact: JsonObject) =
        backend.edit { state -> backend.sms(state, contact.text(CONTACT[1]).filter { it.isDigit() }, "%06d".format((0..999999).random())) }

    private fun save(cartId: String, change: (JsonObject) -> Unit) = backend.edit { state -> change(state.getAsJsonObject("gatewayCarts").getAsJsonObject(cartId)) }

    /** Null (and the refusal answered) when a required field is missing or blank. */
    private fun missing(call: BackendCall, fields: Map<String, JsonElement>, names: List<String>): Unit? {
        val absent = names.filter { fields[it]?.takeIf { v -> !v.isJsonNull }?.asString.isNullOrBlank() }
        if (absent.isEmpty()) return Unit
        problem(call, 400, "MISSING_FIELD", "Required: ${absent.joinToString()}")
        return null
    }

    private fun wrongStep(call: BackendCall) = problem(call, 409, "INVALID_CHECKOUT_STEP", "The checkout is not at this step")

    // ---- documents of a subscriber ----

    private fun documents(call: BackendCall, path: List<String>) {
        val msisdn = call.exchange.requestHeaders.getFirst("msisdn")?.filter { it.isDigit() }
        val documents = (backend.snapshot().getAsJsonArray("gatewayDocuments") ?: JsonArray()).map { it.asJsonObject }
            .filter { it.text("msisdn") == msisdn }
        if (path.isEmpty()) return json(call, 200, documents.map { it.deepCopy().apply { remove("lines") } })
        val document = documents.firstOrNull { it.text("docType") == path[0] && it.text("id") == path.getOrNull(1) }
            ?: return problem(call, 404, "DOCUMENT_NOT_FOUND", "Unknown document")
        val pdf = pdfOf(listOf(document.text("documentTemplateName"), document.text("date").take(10).replace("-", ".") + ".") + (document.getAsJsonArray("lines")?.map { it.asString } ?: emptyList()))
        json(call, 200, JsonObject().apply {
            addProperty("fileName", "${document.text("id")}.pdf")
            addProperty("contentType", "application/pdf")
            addProperty("data", Base64.getEncoder().encodeToString(pdf))
            addProperty("size", pdf.size)
        })
    }

    // ---- helpers ----

    private fun json(call: BackendCall, code: Int, body: Any) =
        backend.respond(call.exchange, code, if (body is List<*>) body.map { it as JsonElement }.toArray() else body as JsonElement)

    private fun problem(call: BackendCall, status: Int, code: String, detail: String) = backend.respond(call.exchange, status,
        com.google.gson.Gson().toJson(JsonObject().apply {
            addProperty("status", status); addProperty("title", code); addProperty("detail", detail); addProperty("code", code)
        }), "application/problem+json")

    private fun base(name: String, value: String? = null, type: String = "string", required: String = "required") = JsonObject().apply {
        addProperty("@fieldType", "baseField"); addProperty("name", name); addProperty("type", type)
        addProperty("inputRequirement", required); value?.let { addProperty("value", it) }
    }

    private fun field(name: String, value: String) = JsonObject().apply {
        addProperty("@fieldType", "stringField"); addProperty("name", name); addProperty("value", value)
    }

    private fun money(value: Double) = JsonObject().apply { addProperty("unit", "HUF"); addProperty("value", value.toLong().toString()) }

    private fun JsonObject.price(type: String): Double = getAsJsonObject("productOffering").getAsJsonArray("calculatedPrices")
        ?.map { it.asJsonObject }?.filter { it.text("priceType") == type }
        ?.sumOf { it.getAsJsonObject("taxIncludedAmount").get("value").asDouble } ?: 0.0

    private fun JsonObject.text(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString.orEmpty()

    private fun JsonObject.only(vararg keys: String) = JsonObject().also { copy -> keys.forEach { key -> get(key)?.let { copy.add(key, it) } } }

    private fun JsonObject.objectOf(key: String): JsonObject = getAsJsonObject(key) ?: JsonObject().also { add(key, it) }

    private fun Map<String, JsonElement>.toJson() = JsonObject().also { json -> forEach { (k, v) -> json.add(k, v) } }

    private fun List<JsonElement>.toArray() = JsonArray().also { array -> forEach { array.add(it) } }

    companion object {
        /** The gateway's port on this machine (the remote configuration's gateway_whitelist names it). */
        const val DEFAULT_PORT = 8443
        const val KEY_STORE = "stubs/backend/gateway.p12"
        val PASSWORD = "gateway".toCharArray()
        private const val ROOT = "/dgw/app/v1/"
        private val STEPS = listOf("ContactStep", "ManualCustomerDataValidation", "Address", "Installation", "OrderSummary")
        private val CONTACT = listOf("ContactData.Email", "ContactData.PhoneNumber")
        private const val VERIFICATION = "ContactData.PhoneNumberVerification"
        private val PERSONAL = listOf("PersonalData.LastName", "PersonalData.FirstName", "PersonalData.BirthPlace",
            "PersonalData.BirthDate", "PersonalData.MothersName", "PersonalData.IdCardNumber")
        private val ADDRESS = listOf("Address.PostCode", "Address.City", "Address.PublicSpaceName", "Address.PublicSpaceType", "Address.HouseNumber")
        private val INSTALLATION = listOf("Installation.ContactName", "Installation.ContactNumber", "Installation.InstallationTimeSlotId")
        private val CONTRACT_DOCUMENTS = mapOf("contract" to "Előfizetői szerződés", "terms" to "Általános szerződési feltételek")
    }
}
