package com.talrimex.mytelenor.genesys.flow

import com.talrimex.mytelenor.genesys.DeviceMaps
import com.talrimex.mytelenor.genesys.ProgramStart
import com.talrimex.mytelenor.genesys.controller.roaming.RoamingDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The care pages of the other menu (contact channels, shop finder, insurances), each from sign-in through the menu to its result. */
class CareJobsTest : JobsTest() {

    private fun open(steps: String) = ProgramStart.run(login = LOGIN, seconds = 3, steps = steps)

    /** 20a: the contact channels, the video chat among them as the remote configuration turns it on. */
    @Test fun contactChannels() {
        val page = open("tap \"Other\"; tap \"Contact\"").last().texts
        listOf("Customer service", "Video chat", "Find a shop", "Book an appointment", "Open FAQ", "Open phone book")
            .forEach { assertTrue("$it in $page", it in page) }
    }

    /**
     * 20b: the shop finder from the contact page: the back end's shops as the map's markers; the search for "Szeged" leaves
     * its shop alone; a tap on its marker opens the shop's sheet with its address and opening hours.
     */
    @Test fun shopFinder() {
        open("tap \"Other\"; tap \"Contact\"; tap \"Find a shop\"")
        fun markers() = DeviceMaps.last!!.markers.map { it.title }
        assertEquals("the shops on the map", setOf("Budapest, Allee", "Budapest, Westend", "Szeged, Árkád"), markers().toSet())
        val screens = ProgramStart.run(seconds = 3, steps = "tap \"Search\"; type \"\"=\"Szeged\n\"; tap \"Szeged, Árkád\"")
        assertEquals("the shop found", listOf("Szeged, Árkád"), markers())
        val sheet = screens.last().texts
        assertTrue("the shop's sheet: $sheet", listOf("Szeged, Árkád", "Szeged Londoni körút 3.", "Opening hours", "9:00-20:00").all { it in sheet })
    }

    /**
     * 18a, 18b, 18d: my insured device and the device offered insurance, from the back end's current and available insurances;
     * the offer's first package with the terms accepted, its summary and order (the dashboard, then the list with both
     * insured); then the first insurance's details, cancelled, and the list without it.
     */
    @Test fun insurances() {
        val screens = open("tap \"Other\"; tap \"Insurance\"; tap \"View offer\"; tap \"Choose this\"; tap \"I accept all\"; tap \"Continue\"; " +
            "tap \"Order\"; tap \"Back\"; tap \"Other\"; tap \"Insurance\"; tap \"Details\"; tap \"Terminate this insurance\"; tap \"Cancel insurance\"; tap \"Back\"")
        val page = screens.first { it.step == "tap \"Insurance\"" }.texts
        assertTrue("the insured and the offered device: $page", "Galaxy S24" in page && "iPhone 15" in page)
        val summary = screens.first { it.step == "tap \"Continue\"" }.texts
        assertTrue("the summary: $summary", "iPhone 15" in summary && "Order" in summary)
        assertTrue("the order's answer", "Your device is insured." in screens.first { it.step == "tap \"Order\"" }.texts)
        val insured = screens.last { it.step == "tap \"Insurance\"" }.texts
        assertTrue("both insured: $insured", "Galaxy S24" in insured && "iPhone 15" in insured && "No insurance offer for now" in insured)
        assertTrue("the cancel's answer", "Your insurance is cancelled." in screens.first { it.step == "tap \"Cancel insurance\"" }.texts)
        val left = screens.last().texts
        assertTrue("the list without the cancelled one: $left", "iPhone 15" in left && "Galaxy S24" !in left)
    }

    /**
     * 16a: a prepaid subscriber reconciles the number's data from the other menu: the period, the name, mother's name, place
     * and date of birth (from the date picker), the ID card's number, the summary; the back end records it for the number.
     */
    @Test fun dataReconciliation() {
        ProgramStart.backendState("""{"account": {"subscriptions": [{"id": "1", "productDesc": "prepaid", "profileType": "prepaid",
            "msisdn": "36301234567", "nickName": "Saját", "pricePlanName": "Teszt kártya", "assignLevel": "subscription", "status": "ACTIVE"}]}}""")
        val screens = open("tap \"Other\"; tap \"Data reconciliation\"; tap \"Start\"; type \"Last name\"=\"Kovács\"; type \"First name\"=\"Anna\"; " +
            "tap \"Next\"; type \"Mother's maiden name\"=\"Nagy Éva\"; tap \"Next\"; type \"Place of birth\"=\"Szeged\"; tap \"Next\"; " +
            "tap \"Date of birth\"; type \"Date of birth\"=\"1990-05-12\"; tap \"OK\"; tap \"Next\"; tap \"Next\"; type \"ID card number\"=\"123456AB\"; tap \"Next\"; tap \"Send\"")
        val start = screens.first { it.step == "tap \"Data reconciliation\"" }.texts
        assertTrue("the number and its period: $start", "+36 30 123 4567" in start && "2026.01.01 - 2027.12.31" in start)
        val summary = screens.last { it.step == "tap \"Next\"" }.texts
        assertTrue("the summary: $summary", listOf("Kovács", "Anna", "Nagy Éva", "Szeged", "1990.05.12", "123456AB").all { it in summary })
        assertTrue("the result: ${screens.last().texts}", "Data reconciled" in screens.last().texts)
        val record = state()["dataReconciliations"].asJsonArray.single().asJsonObject
        assertTrue("$record", record["ctn"].asString == "301234567" && record["birthDate"].asString == "1990.05.12")
    }

    /**
     * 19a, 19b: typing "Au" into the country search suggests the back end's Austria alone; choosing it opens the country's
     * page with its operators and the first one's prices and services.
     */
    @Test fun roamingCountry() {
        val screens = open("tap \"Other\"; tap \"Roaming\"; type \"Search for a country\"=\"Au\"; tap \"Ausztria\"")
        val suggested = screens.first { it.step == "type \"Search for a country\"=\"Au\"" }.texts
        assertTrue("Austria suggested alone: $suggested", "Ausztria" in suggested && "Németország" !in suggested)
        val country = screens.last()
        assertTrue("the country's page: ${country.texts}", country.activity is RoamingDetailActivity &&
            listOf("A1 Telekom Austria", "Magenta Telekom", "Percdíj", "0 Ft/perc").all { it in country.texts })
    }

    /** 20d: an employee searches the phone book from the other menu; the back end's colleagues of that name are listed. */
    @Test fun phoneBook() {
        ProgramStart.backendState("""{"account": {"subscriptions": [{"id": "1", "productDesc": "telenor", "profileType": "telenor",
            "msisdn": "36301234567", "nickName": "Saját", "pricePlanName": "Dolgozói", "assignLevel": "subscription", "status": "ACTIVE"}]}}""")
        val found = open("tap \"Other\"; tap \"Phone book\"; type \"\"=\"Nagy\"; tap \"Keresés\"").last().texts
        assertTrue("the colleague found: $found", "Nagy Péter" in found && "Kiss Judit" !in found)
    }
}
