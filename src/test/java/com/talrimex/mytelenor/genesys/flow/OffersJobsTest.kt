package com.talrimex.mytelenor.genesys.flow

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talrimex.mytelenor.genesys.ProgramStart
import com.talrimex.mytelenor.genesys.controller.FlutterContainerActivity
import com.talrimex.mytelenor.genesys.controller.YettelWebViewActivity
import com.talrimex.mytelenor.genesys.controller.netvill.NetvillMainActivity
import com.talrimex.mytelenor.genesys.controller.netvilleprize.NetvillePrizeLandingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The jobs of the offers, TV, coupons, games and campaigns area, each from the program's start (sign-in, then the
 * user's steps from the main screen, or the job's deep link given to the signed-in app) to its result on the screen
 * and in the back end's state.
 */
class OffersJobsTest : JobsTest() {

    /** The profiling consent among the consents. */
    private fun profiling(consents: JsonObject) = consents.getAsJsonArray("consentGroups")[0].asJsonObject.getAsJsonArray("groupConsents")[0].asJsonObject

    /** Signs in, then opens the deep link (if any) and takes the steps; gives the last screen's texts. */
    private fun job(steps: String, uri: String? = null): List<String> =
        ProgramStart.run(login = LOGIN, uri = uri, steps = steps).last().texts.also { println("=== $it") }

    /** The order's contract documents are listed before it is placed. */
    @Test fun offersPageToPlanChange() {
        val documents = job("""tap "Offers"; tap "Change tariff"; tap "Choose this"; tap "Contract documents"""")
        assertTrue(documents.toString(), "Contract summary" in documents && "Tariff terms" in documents)
        // a document opens in the device's PDF viewer, handed over from the app's files
        ProgramStart.outside.clear()
        ProgramStart.run(steps = """tap "Contract summary"""")
        val viewed = ProgramStart.outside.last()
        assertEquals("application/pdf" to "content://com.talrimex.mytelenor.fileprovider", viewed.type to viewed.data.toString().substringBeforeLast("/cache/"))
        val texts = ProgramStart.run(steps = """back; tap "Place order"""").last().texts
        assertTrue(texts.toString(), "Tariff changed" in texts)
        val order = state().getAsJsonArray("priceplanOrders").last().asJsonObject
        assertEquals("completed", order.get("state").asString)
        assertEquals("Tarifa 20 GB", state().getAsJsonObject("account").getAsJsonArray("subscriptions")[0].asJsonObject.get("pricePlanName").asString)
    }

    /** The cart's checkout page of the webshop opens in the app's web view; the order is placed there. */
    @Test fun offersPageToDeviceRenewal() {
        val checkout = job("""tap "Offers"; tap "New phone with tariff"; tap "Choose"; tap "Order"""")
        assertTrue(checkout.toString(), "Checkout" in checkout && "Telefon A5" in checkout)
        val placed = ProgramStart.run(steps = """tap "Place order"""").last().texts
        assertTrue(placed.toString(), "Order placed" in placed)
        val cart = state().getAsJsonArray("carts").last().asJsonObject
        assertEquals("Telefon A5" to "ordered", cart.get("handsetName").asString to cart.get("state").asString)
    }

    /**
     * A TV package ordered with a new TV account's e-mail (one of an existing account is refused); from the success screen's button back to the packages, it is
     * changed for another; a streaming service ordered beside it shows its activation code; the set-top boxes page lists
     * the active box and (once one not yet connected is on the account) the inactive one, whose booking page opens; the
     * streaming service is swapped for the other HBO one; with that box a TV package's order offers its call-back page,
     * or the order without the box; the streaming service is cancelled, then the TV package, with the boxes' fee.
     */
    @Test fun tvActivatedChangedCancelled() {
        val taken = job("""tap "Offers"; tap "TV and streaming"; tap "Tarifa 20 GB"; tap "Next"; tap "Order TV"; tap "Order"; tap "Order";
            type "name@example.com"="foglalt@example.hu"; type "name@example.com"="foglalt@example.hu"; tap "Activate"""")
        assertTrue(taken.toString(), "This e-mail already has a TV account." in taken)
        val activated = ProgramStart.run(steps = """type "foglalt@example.hu"="tv@example.com"; type "foglalt@example.hu"="tv@example.com"; tap "Activate"""").last().texts
        assertTrue(activated.toString(), "Your TV package is active." in activated)
        val subscription = { state().getAsJsonArray("xtvSubscriptions")[0].asJsonObject }
        val tv = { subscription().getAsJsonArray("activeXTVProductsAndServices").map { it.asJsonObject.get("id").asString } }
        assertEquals(listOf("XTVS"), tv())
        val changed = ProgramStart.run(steps = """tap "Order streaming too"; tap "TV"; tap "Change"; tap "Order"""").last().texts
        assertTrue(changed.toString(), "Your TV package is active." in changed)
        assertEquals(listOf("XTVM"), tv())
        ProgramStart.backendState("""{"xtvSubscriptions": [${subscription().apply {
            add("inactiveTVBoxes", JsonParser.parseString("""[{"description": "HD set-top box", "serialNo": "SN HD-000456", "subscriptionId": "36301234567"}]"""))
        }}]}""")
        val code = ProgramStart.run(steps = """tap "Order streaming too"; tap "Order"; tap "Order"; tap "Order TV too"; tap "Streaming"; tap "Details"""").last().texts
        val coupon = subscription().getAsJsonArray("activeXTVProductsAndServices").map { it.asJsonObject }.single { it.get("id").asString == "HBOMAX" }.get("coupon").asString
        assertTrue(code.toString(), "Your activation code" in code && coupon in code)
        val boxes = ProgramStart.run(steps = """back; tap "More"; tap "Inactive"; tap "Book an appointment"""")
        val active = boxes.first { it.step == """tap "More"""" }.texts
        assertTrue(active.toString(), "4K set-top box" in active && "990 Ft / hó" in active && "Request a call" in active)
        val inactive = boxes.first { it.step == """tap "Inactive"""" }.texts
        assertTrue(inactive.toString(), "HD set-top box" in inactive && "Book an appointment" in inactive)
        assertTrue(boxes.last().activity is YettelWebViewActivity)
        // HBO Max swapped for the HBO pack
        val pack = ProgramStart.run(steps = """back; tap "Back"; tap "Streaming"; tap "Change"""").last().texts
        assertTrue(pack.toString(), "HBO Pack" in pack && "HBO pack included.\nMax included." in pack && "2990" in pack)
        val swapped = ProgramStart.run(steps = """tap "Order"""").last().texts
        assertTrue(swapped.toString(), "Your streaming service is active." in swapped)
        assertEquals(listOf("XTVM", "HBOPAK"), tv())
        // with the box not yet connected, the TV package's order offers the box's call-back page first, then the order without it
        val box = ProgramStart.run(steps = """tap "Order TV too"; tap "Change"; tap "Request a call"; back; tap "Order without box"; tap "Order"""")
        val withBox = box.first { it.step == """tap "Change"""" }.texts
        assertTrue(withBox.toString(), "Set-top box needed" in withBox && "We call you back to set up the box." in withBox)
        assertTrue(box.first { it.step == """tap "Request a call"""" }.activity is YettelWebViewActivity)
        assertTrue(box.last().texts.toString(), "Your TV package is active." in box.last().texts)
        assertEquals(listOf("HBOPAK", "XTVS"), tv())
        val ended = ProgramStart.run(steps = """tap "Order streaming too"; tap "Cancel"; tap "Cancel package"""").last().texts
        assertTrue(ended.toString(), "Your streaming service has ended." in ended)
        assertEquals(listOf("XTVS"), tv())
        val cancelled = ProgramStart.run(steps = """tap "Done"; tap "Offers"; tap "TV and streaming"; tap "TV"; tap "Cancel"; tap "Cancel package"""").last().texts
        assertTrue(cancelled.toString(), "Your TV package has ended; a fee applies." in cancelled)
        assertEquals(emptyList<String>(), tv())
    }

    /**
     * With the profiling consent declined the coupons' stories lie under the consent overlay: a tap asks for the consent,
     * allowed, the back end records it and the dialog goes. An expired coupon's activation is refused; from the refusal
     * back, another coupon gives the code's card.
     */
    @Test fun couponRedeemed() {
        val consents = state().getAsJsonObject("consents").also { profiling(it).addProperty("action", "decline") }
        ProgramStart.backendState("""{"consents": $consents}""")
        val asked = job("""tap "Coupons"; tap "Spin for a coupon!"""")
        assertTrue(asked.toString(), "Stories with coupons" in asked)
        val allowed = ProgramStart.run(steps = """tap "Allow"""").last().texts
        assertTrue(allowed.toString(), "Spin for a coupon!" in allowed && "Stories with coupons" !in allowed)
        assertEquals("accept", profiling(state().getAsJsonObject("consents")).get("action").asString)
        val refused = ProgramStart.run(steps = """tap "1000 Ft off a cinema ticket"; tap "Activate"""").last().texts
        assertTrue(refused.toString(), "The coupon has expired" in refused)
        val texts = ProgramStart.run(steps = """tap "Back to the coupons"; tap "Coupons"; tap "20% off every coffee"; tap "Activate"""").last().texts
        assertTrue(texts.toString(), "KAVE-7Q2M" in texts)
        assertTrue(state().getAsJsonObject("coupons").getAsJsonArray("en").any { it.asJsonObject.get("discountId").asInt == 301 && it.asJsonObject.get("activated").asBoolean })
    }

    /** The shop's prize draw from its link: the user signs up with name and e-mail, then takes the prize to the coupons. */
    @Test fun retailPrizeDrawSignUp() {
        val signedUp = job("""tap "Sign up"; type "Name"="Teszt Elek"; type "E-mail address"="teszt@example.com"; tap "Send"""", uri = "selfcareapp://retailprizedraw")
        assertTrue(signedUp.toString(), "You are in the draw" in signedUp)
        val coupons = ProgramStart.run(steps = """tap "To my coupons"""").last().texts
        assertTrue(coupons.toString(), "20% off every coffee" in coupons)
    }

    /**
     * A story's slide button hands its prize link to the app, which reaches the milestone and opens the prize coupon,
     * not listed before; the prize's deep link does the same.
     */
    @Test fun milestoneCouponCollected() {
        val screens = ProgramStart.run(login = LOGIN, steps = """tap "Coupons"; tap "Your quiz prize"; tap "Collect the prize"""")
        val landing = screens.first { it.step == """tap "Coupons"""" }.texts
        assertTrue(landing.toString(), "Your quiz prize" in landing && landing.none { "A free pizza for the quiz" in it })
        assertTrue(screens.last().texts.toString(), screens.last().texts.any { "A free pizza for the quiz" in it } && "You won a pizza!" !in screens.last().texts)
        assertTrue(state().getAsJsonArray("reachedMilestones").any { it.asString == "quiz-win-11" })
        ProgramStart.backendState("""{"reachedMilestones": []}""")
        val texts = ProgramStart.run(uri = "selfcareapp://coupons?id=304&milestone=quiz-win-11").last().texts
        assertTrue(texts.toString(), texts.any { "A free pizza for the quiz" in it })
        assertTrue(state().getAsJsonArray("reachedMilestones").any { it.asString == "quiz-win-11" })
    }

    @Test fun quizWonAndLost() {
        val won = job("""tap "Offers"; tap "Quiz"; tap "Geography"; tap "Budapest"; tap "Next"; tap "Tisza"; tap "Next"; tap "Balaton"""")
        assertTrue(won.toString(), "Well done, you won with 10 points!" in won && "Quiz prize draw" in won)
        val lost = ProgramStart.run(steps = """tap "Not now"; tap "Geography"; tap "Vienna"; tap "Next"; tap "Danube"; tap "Next"; tap "Velence"; wait 3""").last().texts
        assertTrue(lost.toString(), "Not this time: 0 points" in lost)
    }

    /** A building added uses the day's attempt: back in the city, play waits for tomorrow. */
    @Test fun netvilleBuildingAdded() {
        val texts = job("""tap "Offers"; tap "Netville"; tap "Let's start"; tap "Play"; tap "Fifth-generation"; tap "Next question"; tap "A base station"; tap "Next question"; tap "A subscription without"""")
        assertTrue(texts.toString(), "A new building is up!" in texts)
        val city = state().getAsJsonObject("netville").getAsJsonObject("cities").getAsJsonObject("teszt@localhost")
        assertEquals(2, city.get("buildingId").asInt)
        // the button opens the game's rating at random (a number above 33 of 0..99), else the city
        val locked = ProgramStart.run(steps = """tap "Back to the city"""").last().texts
        assertTrue(locked.toString(), "Play again tomorrow" in locked || "Did you like the game?" in locked)
    }

    /**
     * The fifth building finishes the city: its prize draw (the city quiz's game) takes the sign-up and closes to the
     * city, whose button clears it for a new one (to be played from tomorrow).
     */
    @Test fun netvilleFinishedToPrizeDraw() {
        ProgramStart.backendState("""{"netville": {"cities": {"teszt@localhost": {"cityName": "Netville", "quizTopicId": 2, "buildingId": 5, "cityFinished": false}}}}""")
        val screens = ProgramStart.run(login = LOGIN, steps = """tap "Offers"; tap "Netville"; tap "Let's start"; tap "Play"; tap "Fifth-generation";
            tap "Next question"; tap "A base station"; tap "Next question"; tap "A subscription without"; tap "Sign up for the draw";
            tap "Sign up for the draw"; type "Name"="Teszt Elek"; type "E-mail address"="teszt@example.com"; tap "Send"""")
        assertTrue(screens.any { it.activity is NetvillePrizeLandingActivity && "Netville city prize draw" in it.texts })
        assertTrue(screens.last().texts.toString(), screens.last().activity is NetvillMainActivity && "Your city is finished!" in screens.last().texts)
        assertTrue(state().getAsJsonObject("netville").getAsJsonObject("cities").getAsJsonObject("teszt@localhost").get("cityFinished").asBoolean)
        val again = ProgramStart.run(steps = """tap "Build a new city"""").last().texts
        assertTrue(again.toString(), "Your city" in again && "Play again tomorrow" in again)
        assertEquals(1, state().getAsJsonObject("netville").getAsJsonObject("cities").getAsJsonObject("teszt@localhost").get("buildingId").asInt)
    }

    /** The programme's page from its tile on the offers page, then its join page with the schools' map. */
    @Test fun prosuliJoinPage() {
        val texts = job("""tap "Offers"; tap "Pro School"; tap "Join"""")
        assertTrue(texts.toString(), "Find a school near you." in texts)
    }

    /**
     * Before any sign-in: the new customer's page (in Hungarian, where its spot finder tile is offered), the spot
     * finder's sign-up form; the back end records the subscriber and the parking page opens.
     */
    @Test fun spotFinderSignUp() {
        val screens = ProgramStart.run(steps = """tap "Accept all"; tap "Accept"; tap "HU"; tap "Új ügyfél vagyok"; tap "Parkolóhely-kereső";
            tap "Kipróbálom"; type "Vezetéknév"="Kovács"; type "Keresztnév"="Anna"; type "E-mail cím"="anna@example.hu";
            type "E-mail cím még egyszer"="anna@example.hu"; tap "Checkbox"; tap "Feliratkozom"""")
        assertTrue(screens.last().activity.javaClass.simpleName, screens.last().activity is FlutterContainerActivity)
        assertTrue(state().getAsJsonArray("newsletterSubscribers").any { it.asJsonObject.get("email").asString == "anna@example.hu" })
        val subscriber = state().getAsJsonArray("newsletterSubscribers").last().asJsonObject
        assertEquals("Anna" to "Kovács", subscriber.get("firstName").asString to subscriber.get("lastName").asString)
    }

    /** The markets page from the other menu: its first button scrolls to the set-up, whose limit button opens the VAS page. */
    @Test fun marketsPage() {
        val screens = ProgramStart.run(login = LOGIN, steps = """tap "Other"; tap "Markets"; tap "How to set it up"; tap "My purchase limit"""")
        assertTrue(screens.last().activity.javaClass.simpleName, screens.last().activity is FlutterContainerActivity)
        assertTrue(screens[screens.size - 2].texts.toString(), "Set up mobile payment" in screens[screens.size - 2].texts)
    }

    /** Grab'n'Go from its tile on the offers page; its switch-over button opens the services the number can order. */
    @Test fun grabNGoSwitchOver() {
        val texts = job("""tap "Offers"; tap "Grab'n'Go home internet"; tap "Switch to us"""")
        assertTrue(texts.toString(), "Napijegy" in texts && "EU Roaming 10 GB" in texts)
    }

    /**
     * Before any sign-in: the new customer's page takes the newsletter sign-up; two differing e-mails are refused by the
     * form, matching ones are sent, the back end records the subscriber and the page closes to the welcome screen.
     */
    @Test fun xmasNewsletterSignUp() {
        val differing = ProgramStart.run(steps = """tap "Accept all"; tap "Accept"; tap "I am a new customer"; type "Last name"="kovács";
            type "First name"="anna"; type "E-mail address"="anna@example.com"; type "E-mail address again"="anna@example.org";
            tap "Accept the privacy notice"; tap "Subscribe"""").last().texts
        // (the differing e-mails leave "Subscribe" disabled: the tap does nothing, as on a phone)
        assertTrue(differing.toString(), "Subscribe" in differing && !state().has("newsletterSubscribers"))
        val done = ProgramStart.run(steps = """type "E-mail address again"="anna@example.com"; tap "Subscribe"; tap "OK"""")
        assertTrue(done.toString(), done.any { "You have signed up" in it.texts } && "I am a customer" in done.last().texts)
        val subscriber = state().getAsJsonArray("newsletterSubscribers").last().asJsonObject
        assertEquals("Anna Kovács <anna@example.com>", "${subscriber.get("firstName").asString} ${subscriber.get("lastName").asString} <${subscriber.get("email").asString}>")
    }

    /** With the profiling consent declined the summary first asks for it; allowed, the back end records it and the summary shows. */
    @Test fun wrappedSummary() {
        val consents = state().getAsJsonObject("consents").also { profiling(it).addProperty("action", "decline") }
        ProgramStart.backendState("""{"consents": $consents}""")
        val texts = job("""tap "Allow"""", uri = "selfcareapp://wrapped")
        assertTrue(texts.toString(), "Your year" in texts && "See your year" !in texts)
        assertEquals("accept", profiling(state().getAsJsonObject("consents")).get("action").asString)
    }

    /** The spot finder's terms box shows no check mark (and is not announced as checked) until it is tapped. */
    @Test fun spotFinderTermsBoxStartsUnchecked() {
        val form = ProgramStart.run(steps = """tap "Accept all"; tap "Accept"; tap "HU"; tap "Új ügyfél vagyok"; tap "Parkolóhely-kereső";
            tap "Kipróbálom"""").last().texts
        assertTrue(form.toString(), "Feliratkozom" in form && "[Checked]" !in form)
        val checked = ProgramStart.run(steps = """tap "Checkbox"""").last().texts
        assertTrue(checked.toString(), "[Checked]" in checked)
    }

    /** With no handset offer for the number, the device renewal shows its error screen. */
    @Test fun deviceRenewalWithoutHandsetOffers() {
        ProgramStart.backendState("""{"handsetOffers": []}""")
        val texts = job("""tap "Offers"; tap "New phone with tariff"""")
        assertTrue(texts.toString(), "A technical error occurred." in texts)
    }

    /** Without profiling consents the summary's page gives its error screen rather than loading for ever. */
    @Test fun wrappedWithoutProfilingConsents() {
        val consents = state().getAsJsonObject("consents").also { it.getAsJsonArray("consentGroups")[0].asJsonObject.add("groupConsents", com.google.gson.JsonArray()) }
        ProgramStart.backendState("""{"consents": $consents}""")
        // (the app's consents of an earlier test in this JVM go, as at a sign-out)
        com.talrimex.mytelenor.genesys.core.network.ResponseHandler.reInitLiveData()
        val texts = ProgramStart.run(login = LOGIN, uri = "selfcareapp://wrapped").last().texts
        assertTrue(texts.toString(), "Something went wrong" in texts)
    }
}
