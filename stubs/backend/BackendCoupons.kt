// The local back end's coupons and consents area (part of the BackendServer stand-in for the operator's discount and
// consent services, which can't be had): the partners' coupons, their activation, game prizes and the consents.
//   GET  v2/discount/info?language=      the coupons ("coupons", by language) the account may see: a game prize's
//                                        coupon (its "milestoneId") only once that milestone is reached
//   POST v2/discount/activate?language=  {discountId}: hands out one of the coupon's codes ("couponCodes"), once per
//                                        coupon; a second call gives the same code. Refused outside its validity
//                                        (ERR_DISCOUNT_EXPIRED / ERR_DISCOUNT_NOT_YET_AVAILABLE) or with no code left
//                                        or no such coupon (ERR_DISCOUNT_UNAVAILABLE)
//   POST v1/milestone                    {milestoneId}: a game's milestone is reached ("milestones" names them)
//   GET  v1/consents, POST v1/consents   the account's consents; the post sets the given ones' action
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate

class BackendCoupons(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        when {
            call.path == "/genesysappservice/v2/discount/info" && call.method == "GET" ->
                backend.answer(call.exchange, "CouponInfo", visible(backend.snapshot(), call.query["language"]))
            call.path == "/genesysappservice/v2/discount/activate" && call.method == "POST" -> activate(call)
            call.path == "/genesysappservice/v1/milestone" && call.method == "POST" -> milestone(call)
            call.path == "/genesysappservice/v1/consents" && call.method == "GET" ->
                backend.answer(call.exchange, "Consents", backend.snapshot().get("consents") ?: JsonObject())
            call.path == "/genesysappservice/v1/consents" && call.method == "POST" -> consents(call)
            else -> return false
        }
        return true
    }

    private fun visible(state: JsonObject, language: String?) = JsonArray().apply {
        val reached = state.getAsJsonArray("reachedMilestones") ?: JsonArray()
        (state.getAsJsonObject("coupons")?.getAsJsonArray(language ?: "") ?: JsonArray()).map { it.asJsonObject }
            .filter { coupon -> coupon.str("milestoneId")?.let { reached.any { m -> m.asString == it } } ?: true }
            .forEach { add(it.deepCopy().apply { remove("milestoneId") }) }
    }

    private fun activate(call: BackendCall) {
        val id = call.json().get("discountId")?.asInt
        val language = call.query["language"] ?: "hu"
        val result = backend.edit { state ->
            val coupon = visible(state, language).map { it.asJsonObject }.firstOrNull { it.get("discountId").asInt == id }
                ?: return@edit "ERR_DISCOUNT_UNAVAILABLE"
            val codes = state.getAsJsonObject("couponCodes")?.getAsJsonObject(id.toString()) ?: return@edit "ERR_DISCOUNT_UNAVAILABLE"
            val code = codes.getAsJsonObject("activated")?.str(call.email ?: "") ?: run {
                val today = LocalDate.now().toString()
                if (today < coupon.str("validityStartDate")!!) return@edit "ERR_DISCOUNT_NOT_YET_AVAILABLE"
                if (coupon.str("validityEndDate")?.let { today > it } == true) return@edit "ERR_DISCOUNT_EXPIRED"
                val left = codes.getAsJsonArray("codes")
                if (left == null || left.isEmpty) return@edit "ERR_DISCOUNT_UNAVAILABLE"
                val handedOut = codes.getAsJsonObject("activated") ?: JsonObject().also { codes.add("activated", it) }
                left.remove(0).asString.also { handedOut.addProperty(call.email, it) }
            }
            state.getAsJsonObject("coupons").entrySet().forEach { (_, list) ->
                list.asJsonArray.filter { it.asJsonObject.get("discountId").asInt == id }.forEach { it.asJsonObject.addProperty("activated", true) }
            }
            coupon.apply {
                addProperty("activated", true)
                if (!has("banner")) addProperty("banner", "")
                addProperty("originalDiscountCode", code)
                addProperty("displayMode", codes.str("displayMode") ?: "CODE")
            }
        }
        if (result is JsonObject) backend.answer(call.exchange, "ActivateCoupon", result)
        else backend.respond(call.exchange, 200, refusal(result as String, "ActivateCoupon", "The coupon can't be activated"))
    }

    private fun milestone(call: BackendCall) {
        val id = call.json().str("milestoneId")
        val known = backend.edit { state ->
            if (state.getAsJsonArray("milestones")?.any { it.asString == id } != true) return@edit false
            val reached = state.getAsJsonArray("reachedMilestones") ?: JsonArray().also { state.add("reachedMilestones", it) }
            if (reached.none { it.asString == id }) reached.add(id)
            true
        }
        if (known) backend.answer(call.exchange, "NoData", JsonObject())
        else backend.respond(call.exchange, 200, refusal("ERR_MILESTONE_NOT_FOUND", "NoData", "No such milestone"))
    }

    /** Each given consent's action is recorded on the consent item of that name. */
    private fun consents(call: BackendCall) {
        val given = call.json().getAsJsonArray("inputGivenConsent") ?: JsonArray()
        backend.edit { state ->
            state.getAsJsonObject("consents")?.getAsJsonArray("consentGroups")?.forEach { group ->
                group.asJsonObject.getAsJsonArray("groupConsents").forEach { item ->
                    given.map { it.asJsonObject }.firstOrNull { it.str("consentItemName") == item.asJsonObject.str("consentItemName") }
                        ?.let { item.asJsonObject.addProperty("action", it.str("action")) }
                }
            }
        }
        backend.answer(call.exchange, "NoData", JsonObject())
    }
}
