package com.talrimex.mytelenor.genesys.flow

import com.talrimex.mytelenor.genesys.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/** The sales and documents jobs, each from the program's start (sign-in, then the job's deep link and a user's steps) to its result. */
class SalesJobsTest : JobsTest() {

    private fun List<ProgramStart.Screen>.after(step: String) = last { it.step == step }.texts

    /**
     * 23a: a home-internet order from its deep link, at an address the user picks among the gateway's suggestions (not the
     * first settlement, a house without flats), its offers, then the checkout's contact data, for which the gateway sends
     * the phone a code; the code, the personal data, the address and an installation slot, then the order, which the
     * gateway records.
     */
    @Test fun homeInternetOrder() {
        val start = ProgramStart.run(login = LOGIN, uri = "selfcareapp://wholesale/prospect", seconds = 3, steps = ADDRESS + "tap \"Otthoni Net 1000\"; " + CONTACT)
        val offers = start.first { it.step == "tap \"Tovább\"" }.texts
        assertTrue("the offers: $offers", "Otthoni Net 1000" in offers)
        // the chosen offer (the top one, which the cart holds) with its monthly fee in the bar, and its next step taken
        assertTrue("the chosen offer: ${start.after("tap \"Otthoni Net 1000\"")}", "7 990 Ft/hó" in start.after("tap \"Otthoni Net 1000\""))
        assertTrue("the code's entry: ${start.last().texts}", "Ellenőrző kód" in start.last().texts)
        val cart = state()["gatewayCarts"].asJsonObject.entrySet().single().value.asJsonObject
        // the cart is at the house's own MAD id, as the house has no flats; the code went to the phone
        assertEquals("9e2f4a10-7c3b-4d8e-a1f2-000000020015", cart["installationAddress"].asJsonObject["madId"].asString)
        assertTrue("$cart", "Szeged" in cart["installationAddress"].toString() && cart["checkout"].asJsonObject.has("code"))
        // the code from the SMS, a digit at a time, then the personal data, the address, the installation's first day and slot, the summary
        val code = cart["checkout"].asJsonObject["code"].asString
        // a wrong code first (a digit the code lacks, in each field): the gateway refuses it; each field then takes the right digit
        // (where the form's loading screen was drawn while the code was checked, the form comes back with empty fields)
        val wrong = ('0'..'9').first { it !in code }
        val refused = ProgramStart.run(steps = code.map { "type \"\"=\"$wrong\"" }.joinToString("; ")).last()
        assertTrue("the refusal: ${refused.texts}", "A megadott ellenőrző kód hibás." in refused.texts)
        val field = if ("$wrong" in refused.texts) "$wrong" else ""
        val day = generateSequence(LocalDate.now().plusDays(2)) { it.plusDays(1) }.first { it.dayOfWeek.value <= 5 }
        val order = ProgramStart.run(steps = code.map { "type \"$field\"=\"$it\"; " }.joinToString("") + PERSONAL + "tap \"Tovább\"; " +
            (if (day.month != LocalDate.now().month) "tap \"Next\"; " else "") + "tap \"${day.dayOfMonth}\"; tap \"08:00\"; tap \"Tovább\"; tap \"Megrendelem\"")
        assertTrue("the order's success: ${order.last().texts}", "Köszönjük a rendelésed!" in order.last().texts)
        val recorded = state()["gatewayOrders"].asJsonArray.single().asJsonObject
        assertEquals("Kovács", recorded["checkout"].asJsonObject["personal"].asJsonObject["PersonalData.LastName"].asString)
        assertTrue("$recorded", "$day" in recorded["checkout"].asJsonObject["installation"].toString() && "\"0005\"" in recorded["cartItems"].toString())
    }

    /** 23a: an order left after its offer was chosen: the address search, opened again, says why it offers to go on with it. */
    @Test fun anAbandonedOrderIsExplainedOnReturn() {
        ProgramStart.run(login = LOGIN, uri = "selfcareapp://wholesale/prospect", seconds = 3, steps = ADDRESS + "tap \"Otthoni Net 1000\"; tap \"Tovább\"")
        val popup = ProgramStart.run(uri = "selfcareapp://wholesale/address-search", seconds = 3).last().texts
        assertTrue("the popup: $popup", "Folytatom a rendelést" in popup && "Félbehagyott rendelés" in popup)
    }

    /** 24a: my documents (the documents page as its deep link opens it), filtered by a type, one opened from the gateway. */
    @Test fun documents() {
        val screens = ProgramStart.run(login = LOGIN, activity = ".DocumentActivity", seconds = 4,
            steps = "tap \"Szűrés\"; tap \"Szerződések\"; tap \"Szűrés\"; tap \"Szerződés\"")
        val list = screens.after("tap \"Szűrés\"")
        assertTrue("the list: $list", "Dokumentumaim" in list && "2025.03.14. | +36 30 123 4567" in list && "Visszaigazolás" !in list)
        val sheet = screens.first { it.step == "tap \"Szűrés\"" }.texts
        assertTrue("the filter: $sheet", "Legújabb elöl" in sheet && "Szerződések" in sheet)
        assertTrue("the document: ${screens.last().texts}", screens.last().texts.any { "Előfizetői szerződés" in it })
    }

    companion object {
        /**
         * The prospect's home-internet card, then the address, each part typed into the first empty field: Szeged (the
         * second settlement), Kárász utca 15 (a house without flats, found by its first digit), then the offers.
         */
        private const val ADDRESS = "tap \"Otthoni internet\"; type \"\"=\"e\"; tap \"Szeged\"; " +
            "type \"\"=\"u\"; tap \"Kárász utca, 6720\"; type \"\"=\"1\"; tap \"15\"; tap \"Tovább\"; "
        /** The offers' next step, then the contact data, each into the first empty field. */
        /** The personal data, each into the first empty field, then the address (the cart's, as given). */
        private const val PERSONAL = "type \"\"=\"Kovács\"; type \"\"=\"Anna\"; type \"\"=\"Szeged\"; type \"\"=\"1990-05-12\"; " +
            "type \"\"=\"Nagy Éva\"; type \"\"=\"123456AB\"; tap \"Tovább\"; "
        private const val CONTACT = "tap \"Tovább\"; type \"\"=\"uj.ugyfel@example.hu\"; type \"\"=\"+36301112233\"; tap \"Tovább\""
    }

    /** 24a: a document the gateway gives with an empty date: its subtitle in the list is the separator and the number, no "null". */
    @Test fun aDocumentWithoutADateIsListedWithItsNumber() {
        ProgramStart.backendState("""{"gatewayDocuments": [{"id": "D-2026-0009", "documentTemplateName": "Előfizetői szerződés",
            "documentTemplateCategory": "Szerződés", "documentTemplateCategoryGroup": "Szerződések", "date": "", "ban": "100200300",
            "msisdn": "36301234567", "docType": "contract"}]}""")
        val list = ProgramStart.run(login = LOGIN, activity = ".DocumentActivity", seconds = 4).last().texts
        assertTrue("the list: $list", "| +36 30 123 4567" in list.map { it.trim() })
    }
}
