package com.talrimex.mytelenor.genesys.flow

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.ProgramStart
import com.talrimex.mytelenor.genesys.controller.custom_feedback.CustomFeedbackActivity
import com.talrimex.mytelenor.genesys.flow.services.controller.ServicesActivity
import com.talrimex.mytelenor.genesys.view.fragment.pdf.PDFViewFragment
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The jobs of bills, card payments, top-up and add-on services, each from the program's start: sign-in, then the
 * user's steps (or the job's deep link given to the signed-in app), to the result on the screen and in the back end.
 */
class BillsJobsTest : JobsTest() {

    private fun job(steps: String, uri: String? = null): List<ProgramStart.Screen> =
        ProgramStart.run(login = LOGIN, uri = uri, steps = steps, show = { println("=== ${it.activity.javaClass.simpleName} after ${it.step}: ${it.texts}") })

    /** The card gateway's page, in the device's browser: the card typed and sent. */
    private fun card(number: String = "4242 4242 4242 4242") = """type "Card number"="$number"; type "Expiry (MM/YY)"="12/30"; type "CVC"="123"; tap "Pay""""

    @Test fun payOpenBillsByCardToTheHistory() {
        val screens = job("""tap "Bills"; tap "Pay 13,480 Ft"; ${card()}; tap "Bill history"""")
        val gateway = screens.first { "Card payment" in it.texts }
        assertTrue(gateway.texts.toString(), "Amount: 13480 HUF" in gateway.texts)
        assertTrue(state().getAsJsonArray("invoices").all { it.asJsonObject["status"].asString == "C" })
        // the gateway sent the browser back to the bills page: nothing is open, the history has them
        assertTrue(screens[screens.size - 2].texts.toString(), "All your bills are paid" in screens[screens.size - 2].texts)
        assertEquals(screens.last().texts.toString(), 3, screens.last().texts.count { it.endsWith(" Ft") })
    }

    /** With more open bills than the screen holds, the payment button stays pinned below the list. */
    @Test fun manyOpenBillsKeepThePayButtonShown() {
        val bill = state().getAsJsonArray("invoices")[0].asJsonObject
        val bills = (1..15).map { n -> bill.deepCopy().apply { addProperty("invoiceNumber", "5000123400%02d".format(n)); addProperty("totalAmount", 1000.0); addProperty("totalDueAmount", 1000.0) } }
        ProgramStart.backendState("""{"invoices": $bills}""")
        val screen = job("""tap "Bills"""").last()
        assertTrue(screen.texts.toString(), "Pay 15,000 Ft" in screen.texts)
    }

    /** The bills screen made anew by a configuration change (a rotation) loads its bills again. */
    @Test fun billsLoadAgainAfterTheScreenIsRemade() {
        val bills = job("""tap "Bills"""").last()
        assertTrue(bills.texts.toString(), "Pay 13,480 Ft" in bills.texts)
        bills.activity.recreate()
        val remade = ProgramStart.run(steps = "wait 2").last()
        assertTrue(remade.texts.toString(), "Pay 13,480 Ft" in remade.texts)
    }

    /** The bill's detail, then its PDF, which the back end makes from the bill, in the detail's sheet. */
    @Test fun invoiceDetailAndItsPdf() {
        val screens = job("""tap "Bills"; tap "Details"; tap "View the bill"""")
        val detail = screens.last { it.step == """tap "Details"""" }
        listOf("5000 1234 5678", "8 990 Ft", "Pay the bills", "View the bill").forEach { assertTrue(detail.texts.toString(), it in detail.texts) }
        val activity = screens.last().activity
        // the sheet shows the PDF in the viewer, whose pages are those the device's renderer reads from the file
        val sheet = ProgramStart.shownFragments(activity).filterIsInstance<PDFViewFragment>().single()
        assertEquals(1, sheet.requireView().allViews.filterIsInstance<RecyclerView>().single().adapter!!.itemCount)
        // its page shows as a picture: drawn at the view's width in the page's proportions (595 x 842 points), its text dark on white
        val page = sheet.requireView().allViews.filterIsInstance<ImageView>().single { it.drawable is BitmapDrawable }
        val bitmap = (page.drawable as BitmapDrawable).bitmap
        assertEquals(page.width, bitmap.width)
        assertEquals(842.0 / 595, bitmap.height.toDouble() / bitmap.width, 0.01)
        assertTrue((0 until bitmap.height).any { y -> (0 until bitmap.width).any { x -> Color.red(bitmap.getPixel(x, y)) < 128 } })
        // shared, the file goes to the system's chooser, readable through the app's file provider
        ProgramStart.run(steps = """tap "Share the bill"""")
        val chooser = ProgramStart.outside.last()
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val pdf = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "application/pdf", "content://com.talrimex.mytelenor.fileprovider/cache/500012345678.pdf"),
            listOf(chooser.action, share.action, share.type, pdf.toString()))
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val text = PDDocument.load(activity.contentResolver.openInputStream(pdf)).use { PDFTextStripper().getText(it) }
        assertTrue(text, "Invoice 500012345678" in text && "Due: 8990.0 HUF by 20270105" in text)
    }

    /** The saved card belongs to the customer account: its number is selected. */
    @Test fun savedCardReplacedRemovedThenRegistered() {
        ProgramStart.backendState("""{"account": {"selectedNumber": "36701230001"}}""")
        val screens = job(
            """wait 1; tap "Replace the card"; tap "Go on to give the card"; ${card("5555 5555 5555 4444")}; wait 1; tap "Payment consent"; tap "Withdraw the consent"; tap "Withdraw"; """ +
                """tap "Save a card"; tap "Go on to give the card"; tap "Accept"; ${card("4000 0000 0000 0002")}; wait 1""", "selfcareapp://savedcard"
        )
        assertTrue(screens.any { "****4242" in it.texts })
        assertTrue(screens.any { "****4444" in it.texts })
        assertTrue(screens.any { "You have no saved card." in it.texts })
        val cards = state().getAsJsonObject("paymentCards").getAsJsonArray("cards")
        assertEquals(listOf("0002"), cards.map { it.asJsonObject["lastFourDigits"].asString })
        assertTrue(screens.last().texts.toString(), "****0002" in screens.last().texts)
    }

    /**
     * Over the 3-D Secure limit, the card's bank challenges the payment on the app's 3-D Secure page first: declined,
     * the payment fails and the bills stay open (the app's failure page); paid again and approved, they are paid.
     */
    @Test fun payBillsWithTheSavedCard() {
        ProgramStart.backendState("""{"account": {"selectedNumber": "36701230001"}}""")
        val screens = job("""tap "Bills"; tap "Pay the bills"; tap "Decline"; tap "OK"; tap "Pay the bills"; tap "Approve"""")
        assertTrue(screens.any { "Approve the payment of 13480 HUF with the card ending 4242." in it.texts })
        val declined = screens.first { it.step == "tap \"Decline\"" }
        assertTrue(declined.texts.toString(), "The payment did not go through: your bills are still open." in declined.texts)
        assertTrue(screens.filter { it.step == "tap \"OK\"" }.any { "13 480 Ft" in it.texts })
        val payments = state().getAsJsonArray("invoicePayments").toList().takeLast(2).map { it.asJsonObject["threeDSecure"].asString to it.asJsonObject["status"].asString }
        assertEquals(listOf("Declined" to "Failed", "Approved" to "Succeeded"), payments)
        assertTrue(state().getAsJsonArray("invoices").all { it.asJsonObject["status"].asString == "C" })
        assertTrue(screens.last().texts.toString(), "All your bills are paid" in screens.last().texts)
    }

    /** Beside the customer's Visa, a saved card of a provider the app does not know: the Visa still pays the bills. */
    @Test fun payBillsWithTheSavedCardBesideAnUnknownProvidersCard() {
        val visa = state().getAsJsonObject("paymentCards").getAsJsonArray("cards")[0].asJsonObject
        val unknown = visa.deepCopy().apply { addProperty("cardProvider", "Unknown"); addProperty("lastFourDigits", "1111"); addProperty("bankCardSeqNo", 2); addProperty("isPreferredCard", false) }
        ProgramStart.backendState("""{"account": {"selectedNumber": "36701230001"}, "paymentCards": {"cards": [$visa, $unknown]}}""")
        val screens = job("""tap "Bills"; tap "Pay the bills"""")
        assertTrue(screens.any { "Approve the payment of 13480 HUF with the card ending 4242." in it.texts })
    }

    /** A customer with no saved card pays and saves the card: the gateway settles the bills and keeps the card. */
    @Test fun payBillsAndSaveTheCard() {
        ProgramStart.backendState("""{"account": {"selectedNumber": "36701230001"}, "paymentCards": {"cards": []}}""")
        val screens = job("""tap "Bills"; tap "Pay and save the card"; tap "Accept"; ${card("5555 5555 5555 4444")}""")
        assertTrue(state().getAsJsonArray("invoices").all { it.asJsonObject["status"].asString == "C" })
        val cards = state().getAsJsonObject("paymentCards").getAsJsonArray("cards")
        assertEquals(listOf("4444"), cards.map { it.asJsonObject["lastFourDigits"].asString })
        assertTrue(screens.last().texts.toString(), "All your bills are paid" in screens.last().texts)
    }

    @Test fun topUpMyOwnNumber() {
        val screens = job("""tap "Myself"; tap "1000 Ft"; tap "Next"; tap "Top up"; ${card()}""", "selfcareapp://topup")
        assertTrue(screens.any { "+36 30 123 4567" in it.texts })
        val balance = state().getAsJsonObject("serviceCatalog").getAsJsonObject("36301234567").getAsJsonObject("balance")
        assertEquals(2500.0, balance.getAsJsonObject("mobileBalanceAmount")["amount"].asDouble, 0.0)
    }

    @Test fun topUpFeedbackWithoutItsDataClosesQuietly() {
        val screens = ProgramStart.run(login = LOGIN, activity = ".controller.custom_feedback.CustomFeedbackActivity", seconds = 4)
        assertTrue("${screens.last().activity}", screens.last().activity !is CustomFeedbackActivity)
    }

    @Test fun topUpAnotherNumber() {
        val screens = job(
            """tap "Someone else"; tap "Anna"; tap "3000 Ft"; tap "Next"; tap "Top up"; ${card()}""", "selfcareapp://topup"
        )
        assertTrue(state().getAsJsonArray("topups").any { it.asJsonObject["msisdn"].asString == "36201112233" && it.asJsonObject["status"].asString == "Succeeded" })
    }

    @Test fun activateThenCancelAnAddOn() {
        // the active services' link, straight after the sign-in, lists the number's services (its link asks for them)
        val ordered = job("""back; tap "Services"; tap "Internet"; tap "Napijegy"; tap "Activate"; tap "Not now"; tap "Activate"; tap "Activate"""", "selfcareapp://services/active")
        val linked = ordered.last { it.activity is ServicesActivity && it.step == null }.texts
        assertTrue(linked.toString(), "Net 5 GB" in linked && "Napijegy" !in linked)
        // the first order put off in its confirmation: the back end dropped it, the second is confirmed
        val orders = state().getAsJsonObject("serviceTransactions").entrySet().map { it.value.asJsonObject }.filter { it["soc"].asString == "NETDAY" }
        assertEquals(listOf("Dismissed", "Confirmed"), orders.map { it["status"].asString })
        // the category lists the campaign offers beside the add-ons
        assertTrue(ordered.any { "10 GB féláron" in it.texts && "Napijegy" in it.texts })
        assertTrue(ordered.last().texts.toString(), "Order done" in ordered.last().texts)
        val active = { state().getAsJsonObject("activeServices").getAsJsonArray("36301234567").map { it.asString } }
        assertTrue("NETDAY" in active())
        // back on the services page, its own "my services" tile lists the number's active services, not those it may order
        val cancelled = ProgramStart.run(steps = """tap "OK"; tap "My services"; tap "Net 5 GB"; tap "Cancel the service"; tap "Cancel the service"""")
        val mine = cancelled.first { it.step == """tap "My services"""" }.texts
        assertTrue(mine.toString(), "Net 5 GB" in mine && "EU Roaming 10 GB" !in mine)
        assertTrue(cancelled.last().texts.toString(), "Cancellation done" in cancelled.last().texts)
        assertTrue("NET5GB" !in active())
    }

    /** A campaign offer from its link (its details from the back end), ordered and confirmed: the number has its service. */
    @Test fun orderACampaignOffer() {
        // a second offer beside the first, ordered by its own soc
        val first = state()["campaignOffers"].asJsonArray[0].asJsonObject
        ProgramStart.backendState("""{"campaignOffers": [$first, ${first.deepCopy().apply { addProperty("soc", "CAMP20GB"); addProperty("description", "20 GB adat 30 napig") }}]}""")
        val screens = job("""tap "Activate"; tap "Activate"""", "selfcareapp://services/offer?soc=CAMP20GB")
        assertTrue(screens.any { "20 GB adat 30 napig" in it.texts })
        assertTrue(screens.last().texts.toString(), "Order done" in screens.last().texts)
        assertTrue(state().getAsJsonObject("activeServices").getAsJsonArray("36301234567").any { it.asString == "CAMP20GB" })
    }

    /** Network security from its category, on its own screen: ordered and confirmed, then cancelled from the active services. */
    @Test fun activateThenCancelNetworkSecurity() {
        val ordered = job("""tap "Services"; tap "Network security"; tap "Netbiztonság"; tap "Activate"; tap "Activate"""")
        assertTrue(ordered.last().texts.toString(), "Order done" in ordered.last().texts)
        val active = { state().getAsJsonObject("activeServices").getAsJsonArray("36301234567").map { it.asString } }
        assertTrue("NETSEC" in active())
        // back from the result, the active services' link (which asks for the lists anew)
        ProgramStart.run(steps = """tap "OK"""")
        val cancelled = ProgramStart.run(uri = "selfcareapp://services/active", steps = """tap "Netbiztonság"; tap "Cancel the service"; tap "Cancel the service"""")
        assertTrue(cancelled.last().texts.toString(), "Cancellation done" in cancelled.last().texts)
        assertTrue("NETSEC" !in active())
    }

    /**
     * From the services page's gifting tile, a gig thrown to a friend moves from the number's data to the friend's; the month's free gig
     * gone, the next throw costs, and one to a number the network does not serve is refused.
     */
    @Test fun throwAGigToAFriend() {
        val screens = job("""tap "Services"; tap "Gifting"; tap "Throw a gig!"; tap "Anna"; tap "Send"; wait 3; tap "Close"; tap "Béla"; tap "Send"; tap "OK"; back""")
        assertTrue(screens.any { "The gig is thrown!" in it.texts })
        assertTrue(screens.any { "The throw costs 490 Ft" in it.texts })
        assertTrue("Your friend can't get it" in screens.last { it.step == """tap "Send"""" }.texts)
        // the refusal's OK leaves the throw (not back to its earlier success); the dashboard's gauge has the gig less
        assertTrue("Gifting" in screens.last { it.step == """tap "OK"""" }.texts)
        assertTrue(screens.last().texts.toString(), "11.5 GB" in screens.last().texts)
        val data = { msisdn: String -> state().getAsJsonObject("serviceCatalog").getAsJsonObject(msisdn).getAsJsonObject("balance").getAsJsonObject("dataBalance")["value"].asDouble }
        assertEquals(11.5, data("36301234567"), 0.0)
        assertEquals(1.5, data("36201112233"), 0.0)
        assertTrue(state().getAsJsonObject("activeServices").getAsJsonArray("36201112233").any { it.asString == "THROW1JEL" })
        assertEquals(1, state().getAsJsonArray("transfers").size())
    }

    /**
     * A new number saved while topping it up, then a contact renamed (another contact's number refused first) and one
     * deleted, from the top-up's contact list.
     */
    @Test fun topUpContactsAddedEditedDeleted() {
        val screens = job(
            """tap "Someone else"; tap "New number"; type "Phone number *"="+36705551234"; tap "Save to contacts"; type "Nickname"="Cili"; """ +
                """tap "Choose the amount"; back; back; back; tap "Edit"; tap "Edit the contact"; type "Phone number"="+36705556677"; tap "Save"; """ +
                """type "Phone number"="+36201112233"; type "Nickname"="Anni"; tap "Save"; back; """ +
                """tap "Delete the contact"; tap "Delete"""", "selfcareapp://topup"
        )
        assertTrue(screens.any { "Cili" in it.texts && "Anni" in it.texts })
        // Béla's number given to Anna: the back end refuses a number that is a contact already, the app says so
        assertTrue(screens.any { "This number is one of your contacts already." in it.texts })
        assertTrue(screens.last().texts.toString(), "The contact is deleted." in screens.last().texts)
        val contacts = state().getAsJsonObject("account").getAsJsonArray("contacts").map { it.asJsonObject["name"].asString to it.asJsonObject["msisdn"].asString }
        assertEquals(listOf("Béla" to "+36705556677", "Cili" to "+36705551234"), contacts)
    }

    /**
     * A Flutter module's card payment in the app's payment web view: the module has it load the card gateway's page of
     * the payment it started, the customer pays, and the gateway's return address ends in the module; then a saved-card
     * payment's 3-D Secure challenge in the app's 3-D Secure view, approved at the card's bank, gives the module its result.
     */
    @Test fun cardPaymentsOfAFlutterModule() {
        ProgramStart.backendState("""{"invoicePayments": [
            {"transactionId": "MODULE-1", "invoiceNumbers": ["500012345678", "500012298765"], "total": 13480, "status": "Started", "returnUrl": "http://localhost:8080/payment/redirect-back"},
            {"transactionId": "MODULE-2", "total": 2990, "card": "4242", "status": "Started", "threeDSecure": "Pending"}]}""")
        val secure = """{\"acsUrl\": \"http://localhost:8080/gateway/3ds\", \"creq\": \"MODULE-2\"}"""
        val screens = job(
            """show "PaymentWebViewHostImpl"; flutter "payment"; flutter "com.talrimex.mytelenor/native_view_2#loadUrl"="{'url': 'http://localhost:8080/gateway/pay?Id=MODULE-1'}"; ${card()}; """ +
                """show "Payment3DSHostView"; flutter "startPayment3DS"="{'theme': 'light', 'texts': {'title': '3-D Secure'}, 'secureData': '$secure'}"; tap "Approve"""", "selfcareapp://yolo"
        )
        assertTrue(screens.any { "Amount: 13480 HUF" in it.texts })
        assertTrue(screens.any { "Approve the payment of 2990 HUF with the card ending 4242." in it.texts })
        val calls = ProgramStart.dartCalls.toList()
        listOf("native_view_2/onWebViewReady", "native_view_2/onWebViewBarionRedirectBack", "native_view_4/onPayment3DSResult: \"SUCCESS\"")
            .forEach { call -> assertTrue(calls.toString(), calls.any { it.startsWith(call) }) }
        assertTrue(state().getAsJsonArray("invoices").all { it.asJsonObject["status"].asString == "C" })
        val payments = state().getAsJsonArray("invoicePayments").map { it.asJsonObject }
        assertEquals(listOf("Succeeded", "Approved"), listOf(payments[0]["status"].asString, payments[1]["threeDSecure"].asString))
    }
}
