package com.talrimex.mytelenor.genesys.flow

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import android.webkit.WebView
import androidx.core.view.allViews
import androidx.test.core.app.ApplicationProvider
import com.talrimex.mytelenor.R
import com.talrimex.mytelenor.genesys.DeviceMaps
import com.talrimex.mytelenor.genesys.ProgramStart
import com.talrimex.mytelenor.genesys.controller.YettelWebViewActivity
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.postpaid.DataReconciliationPostpaidActivity
import com.talrimex.mytelenor.genesys.controller.roaming.RoamingDetailActivity
import com.talrimex.mytelenor.genesys.view.fragment.pdf.PDFViewFragment
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The start page's "for another number", the other number and its code asked for (16b, 16c). */
private const val ANOTHER = "tap \"For another number\"; type \"Phone number\"=\"36201234999\"; tap \"Send code\""

/** The care pages of the other menu (contact channels, shop finder, insurances), each from sign-in through the menu to its result. */
class CareJobsTest : JobsTest() {

    private fun open(steps: String) = ProgramStart.run(login = LOGIN, seconds = 3, steps = steps)

    /** The addresses the activity's web views loaded. */
    private fun loaded(activity: Activity) = activity.window.decorView.allViews.filterIsInstance<WebView>().mapNotNull { shadowOf(it).lastLoadedUrl }.toList()

    /** 20a: the contact channels, the video chat among them as the remote configuration turns it on; "Call" opens the dialer. */
    @Test fun contactChannels() {
        val page = open("tap \"Other\"; tap \"Contact\"; tap \"Call\"").last().texts
        listOf("Customer service", "Video chat", "Find a shop", "Book an appointment", "Open FAQ", "Open phone book")
            .forEach { assertTrue("$it in $page", it in page) }
        assertTrue("the dialer: ${ProgramStart.outside}", ProgramStart.outside.any { it.action == Intent.ACTION_DIAL })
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

    /** 20b: a shop the back end gives no phone number opens its sheet too, with its address. */
    @Test fun shopFinderShopWithoutPhone() {
        ProgramStart.backendState("""{"shops": [{"name": "Szeged, Árkád", "postCode": "6724", "city": "Szeged", "address": "Londoni körút 3.",
            "openingTime": "H-Szo: 9:00-20:00;V: 10:00-18:00", "latitude": "46,2440", "longitude": "20,1620", "shopId": "S003"}]}""")
        val sheet = open("tap \"Other\"; tap \"Contact\"; tap \"Find a shop\"; tap \"Szeged, Árkád\"").last().texts
        assertTrue("the shop's sheet: $sheet", listOf("Szeged, Árkád", "Szeged Londoni körút 3.", "Opening hours").all { it in sheet })
    }

    /**
     * 18a, 18b, 18d: my insured device and the device offered insurance, from the back end's current and available insurances;
     * the offer's first package with the terms accepted, its summary and order (the dashboard, then the list with both
     * insured); then the first insurance's details, cancelled, and the list without it; then the bought one's details
     * (18c): its "what to do" page in the web view, and its contract, the back end's PDF of it in the viewer.
     */
    @Test fun insurances() {
        var whatToDo: List<String> = emptyList()
        val show = { screen: ProgramStart.Screen -> if (screen.activity is YettelWebViewActivity) whatToDo = loaded(screen.activity) }
        val ordered = ProgramStart.run(login = LOGIN, seconds = 3, show = show, steps = "tap \"Other\"; tap \"Insurance\"; tap \"View offer\"; tap \"Choose this\"; tap \"I accept all\"; tap \"Continue\"; " +
            "tap \"Order\"; tap \"Back\"; tap \"Other\"; tap \"Insurance\"; scroll")
        // the list scrolled to its end: the offers' empty state below the insured devices
        val insured = ordered.last().texts
        val screens = ordered + ProgramStart.run(seconds = 3, show = show, steps = "tap \"Details\"; tap \"Terminate this insurance\"; tap \"Cancel insurance\"; tap \"Back\"; " +
            "tap \"Details\"; tap \"What to do if it breaks\"; back; tap \"Biztosítási szerződés\"")
        val page = screens.first { it.step == "tap \"Insurance\"" }.texts
        assertTrue("the insured and the offered device, of the number: $page", "Galaxy S24" in page && "iPhone 15" in page && "36301234567" in page)
        val summary = screens.first { it.step == "tap \"Continue\"" }.texts
        assertTrue("the summary: $summary", "iPhone 15" in summary && "Order" in summary)
        assertTrue("the order's answer", "Your device is insured." in screens.first { it.step == "tap \"Order\"" }.texts)
        assertTrue("both insured: $insured", "Galaxy S24" in insured && "iPhone 15" in insured && "No insurance offer for now" in insured)
        assertTrue("the cancel's answer", "Your insurance is cancelled." in screens.first { it.step == "tap \"Cancel insurance\"" }.texts)
        val left = screens.last { it.step == "tap \"Back\"" }.texts
        assertTrue("the list without the cancelled one: $left", "iPhone 15" in left && "Galaxy S24" !in left)
        assertEquals("the detail's what-to-do page in the web view", listOf("https://www.example.hu/biztositas/teendok"), whatToDo)
        val activity = screens.last().activity
        assertTrue(ProgramStart.shownFragments(activity).any { it is PDFViewFragment })
        val pdf = activity.cacheDir.listFiles { file -> file.name.startsWith("DOC-") }!!.single()
        val text = PDDocument.load(pdf).use { PDFTextStripper().getText(it) }
        assertTrue(text, "Insurance contract C-" in text && "Device: Apple iPhone 15" in text)
    }

    /**
     * 16a: a prepaid subscriber reconciles the number's data from the other menu: the period, the name, mother's name, place
     * and date of birth (from the date picker), the ID card's number, the summary; the back end records it for the number.
     */
    @Test fun dataReconciliation() {
        ProgramStart.backendState("""{"account": {"subscriptions": [{"id": "1", "productDesc": "prepaid", "profileType": "prepaid",
            "msisdn": "36301234567", "nickName": "Saját", "pricePlanName": "Teszt kártya", "assignLevel": "subscription", "status": "ACTIVE"}]}}""")
        val named = open("tap \"Other\"; tap \"Data reconciliation\"; tap \"Start\"; type \"Last name\"=\"Kovács\"; type \"First name\"=\"Anna\"; " +
            "tap \"Next\"; type \"Mother's maiden name\"=\"Nagy\"")
        // the code's own check: a mother's name without a first and a last name keeps the step closed
        assertFalse(named.last().activity.findViewById<View>(R.id.buttonDataReconciliationMotherNameNext).isEnabled)
        val screens = named + ProgramStart.run(seconds = 3, steps = "type \"Mother's maiden name\"=\"Nagy Éva\"; tap \"Next\"; type \"Place of birth\"=\"Szeged\"; tap \"Next\"; " +
            "tap \"Date of birth\"; type \"Date of birth\"=\"1990-05-12\"; tap \"OK\"; tap \"Next\"; tap \"Next\"; type \"ID card number\"=\"123456AB\"; tap \"Next\"; tap \"Send\"; tap \"Back to home\"")
        val start = screens.first { it.step == "tap \"Data reconciliation\"" }.texts
        assertTrue("the number and its period: $start", "+36 30 123 4567" in start && "2026.01.01 - 2027.12.31" in start)
        val summary = screens.last { it.step == "tap \"Next\"" }.texts
        assertTrue("the summary: $summary", listOf("Kovács", "Anna", "Nagy Éva", "Szeged", "1990.05.12", "123456AB").all { it in summary })
        assertTrue("the result", screens.any { it.step == "tap \"Send\"" && "Data reconciled" in it.texts })
        // the success dialog's button leads home
        assertEquals("MainActivity", screens.last().activity.javaClass.simpleName)
        val record = state()["dataReconciliations"].asJsonArray.single().asJsonObject
        assertTrue("$record", record["ctn"].asString == "301234567" && record["birthDate"].asString == "1990.05.12")
    }

    /**
     * 19a, 19b: typing "Au" into the country search suggests the back end's Austria alone; choosing it opens the country's
     * page with its operators and the first one's prices, and the passes of its zone. 19c: the EU pass is activated
     * through the services calls; the number then has it.
     */
    @Test fun roamingCountry() {
        val screens = open("tap \"Other\"; tap \"Roaming\"; type \"Search for a country\"=\"Au\"; tap \"Ausztria\"; " +
            "tap \"EU Roaming 10 GB\"; tap \"Activate\"; tap \"Activate\"")
        val suggested = screens.first { it.step == "type \"Search for a country\"=\"Au\"" }.texts
        assertTrue("Austria suggested alone: $suggested", "Ausztria" in suggested && "Németország" !in suggested)
        val country = screens.first { it.step == "tap \"Ausztria\"" }
        assertTrue("the country's page: ${country.texts}", country.activity is RoamingDetailActivity && listOf("Information",
            "See the operators and prices", "A1 Telekom Austria", "Magenta Telekom", "Percdíj", "0 Ft/perc", "Roaming passes", "EU Roaming 10 GB").all { it in country.texts })
        assertTrue("activated: ${screens.last().texts}", state().getAsJsonObject("activeServices").getAsJsonArray("36301234567").any { it.asString == "ROAM1" })
    }

    /**
     * 20d: an employee searches the phone book from the other menu; the back end's colleagues of that name are listed.
     * The colleague is saved to the device's contacts, and the contacts app opens. 20e: the useful links tab lists the
     * employees' links of the back end's link list; a browser link leaves for the browser, a web-view link opens in the app.
     */
    @Test fun phoneBook() {
        ProgramStart.backendState("""{"account": {"subscriptions": [{"id": "1", "productDesc": "telenor", "profileType": "telenor",
            "msisdn": "36301234567", "nickName": "Saját", "pricePlanName": "Dolgozói", "assignLevel": "subscription", "status": "ACTIVE"}]}}""")
        // (the user has let the app use the contacts)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        val screens = open("tap \"Other\"; tap \"Phone book\"; type \"\"=\"Nagy\"; tap \"Keresés\"; tap \"Save to contacts\"; tap \"Useful links\"; " +
            "tap \"Company bus timetable\"; tap \"Intranet\"")
        val found = screens.first { it.step == "tap \"Keresés\"" }.texts
        assertTrue("the colleague found: $found", "Nagy Péter" in found && "Kiss Judit" !in found)
        val links = screens.first { it.step == "tap \"Useful links\"" }.texts
        assertTrue("the employees' links: $links", "Intranet" in links && "Company bus timetable" in links)
        val saved = shadowOf(screens.last().activity.contentResolver).getContentProviderOperations(ContactsContract.AUTHORITY)
            .map { it.resolveValueBackReferences(emptyArray(), 0).getAsString(ContactsContract.Data.DATA1) }
        assertEquals("the colleague in the device's contacts", listOf("36301000001", "Nagy Péter"), saved)
        val left = ProgramStart.outside.map { "${it.action} ${it.dataString ?: it.type}" }
        assertTrue("the contacts app, the browser's link: $left", "${Intent.ACTION_PICK} ${ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE}" in left &&
            "${Intent.ACTION_VIEW} https://www.example.hu/busz" in left)
        val web = screens.last().activity
        assertTrue("the web view: $web", web is YettelWebViewActivity && loaded(web) == listOf("https://intranet.example.hu/"))
    }

    /**
     * 16b: a prepaid subscriber reconciles someone else's prepaid number from the start page's "for another number": that
     * number signs in by the SMS code sent to it, its own period opens, then the steps (the ID documents by name); the back
     * end records the data.
     */
    @Test fun dataReconciliationForSomeoneElse() {
        ProgramStart.backendState("""{"account": {"subscriptions": [{"id": "1", "productDesc": "prepaid", "profileType": "prepaid",
            "msisdn": "36301234567", "nickName": "Saját", "pricePlanName": "Teszt kártya", "assignLevel": "subscription", "status": "ACTIVE"}]}}""")
        val screens = forAnotherNumber(open("tap \"Other\"; tap \"Data reconciliation\"; $ANOTHER"))
        val documents = screens.first { it.step == "tap \"Passport\"" }.texts
        assertTrue("the ID documents: $documents", listOf("ID card", "Old ID card", "Passport", "Driving licence").all { it in documents })
    }

    /**
     * 16c: a postpaid subscriber (the test account) reconciles a prepaid number from the reconciliation link: one start page
     * for a prepaid number, then the same sign-in of that number and steps as 16b; the back end records it for that number.
     */
    @Test fun dataReconciliationOfAPrepaidNumberByAPostpaidSubscriber() {
        val start = ProgramStart.run(login = LOGIN, uri = "selfcareapp://datareconciliation", seconds = 3, steps = ANOTHER)
        val pages = start.map { it.activity }.filterIsInstance<DataReconciliationPostpaidActivity>().distinct()
        assertEquals("one start page: ${start.last().texts}", 1, pages.size)
        forAnotherNumber(start)
    }

    /**
     * The other number's sign-in by its SMS code, its start page and the 7 steps to the back end's record of that number;
     * the user ends on the result's "Back to home" (which clears the app's kept result for the next run in this JVM).
     */
    private fun forAnotherNumber(start: List<ProgramStart.Screen>): List<ProgramStart.Screen> {
        assertTrue("the SMS code sent: ${start.last().texts}", start.any { it.step == "tap \"Send code\"" })
        val code = state().getAsJsonObject("smsCodes").entrySet().single { it.value.asJsonObject["msisdn"]?.asString == "36201234999" }.value.asJsonObject["code"].asString
        val screens = ProgramStart.run(seconds = 3, steps = "type \"SMS code\"=\"$code\"; tap \"Sign in\"; tap \"Start\"; type \"Last name\"=\"Kártyás\"; " +
            "type \"First name\"=\"Kata\"; tap \"Next\"; type \"Mother's maiden name\"=\"Szabó Ilona\"; tap \"Next\"; type \"Place of birth\"=\"Pécs\"; tap \"Next\"; " +
            "tap \"Date of birth\"; type \"Date of birth\"=\"1985-03-02\"; tap \"OK\"; tap \"Next\"; tap \"Passport\"; tap \"Next\"; type \"Passport number\"=\"AB1234567\"; tap \"Next\"; tap \"Send\"; tap \"Back to home\"")
        assertTrue("the other number's start page", screens.any { "+36 20 123 4999" in it.texts && "2026.01.01 - 2027.12.31" in it.texts })
        assertTrue("the result", screens.any { it.step == "tap \"Send\"" && "Data reconciled" in it.texts })
        val record = state()["dataReconciliations"].asJsonArray.single().asJsonObject
        assertTrue("$record", record["ctn"].asString == "201234999" && record["documentType"].asString == "Passport" && record["documentId"].asString == "AB1234567")
        return screens
    }
}
