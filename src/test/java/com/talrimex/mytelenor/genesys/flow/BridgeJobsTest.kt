package com.talrimex.mytelenor.genesys.flow

import com.google.gson.JsonParser
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.ProgramStart
import com.talrimex.mytelenor.genesys.controller.FlutterContainerActivity
import com.talrimex.mytelenor.genesys.controller.YettelWebViewActivity
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.event.SessionInvalidatedEvent
import com.talrimex.mytelenor.genesys.flow.speedtest.controller.SpeedtestMainActivity
import com.talrimex.mytelenor.genesys.flow.networkpage.controller.NetworkPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The Flutter bridge's jobs from the program's start: the user opens a module (its tile or link), then the
 * module's Dart side calls the app, as its UI would, and the app does what each call asks.
 */
class BridgeJobsTest : JobsTest() {

    /** Network security from the network hub: the module reads its remote configuration, then asks for the customer account upgrade. */
    @Test
    fun theNetworkSecurityModuleReadsItsConfigurationAndItsCustomerAccountRequestShowsTheUpgradeOnTheMainScreen() {
        val screens = ProgramStart.run(
            login = LOGIN, uri = "selfcareapp://network",
            steps = """tap "Safe internet"; flutter "getNetSecRemoteConfig"; flutter "requestCA"; back""",
        )
        assertTrue(screens.any { (it.activity as? FlutterContainerActivity)?.path == "/networksecurity" })
        val config = JsonParser.parseString(ProgramStart.dartAnswers.single { it.startsWith("getNetSecRemoteConfig: ") }.substringAfter(": ")).asJsonObject
        val kept = state().getAsJsonObject("remoteConfig").getAsJsonObject("netsec_remoteconfig")
        assertEquals(kept.get("knowledgeHubWebviewUrl").asString, config.get("knowledgeHubWebviewUrl").asString)
        // the module closes over the hub; back on the main screen, the upgrade to the customer account
        assertTrue(screens.last { it.step == """flutter "requestCA"""" }.activity is NetworkPageActivity)
        val last = screens.last()
        assertTrue("the upgrade: ${last.texts}", last.activity is MainActivity && "Sign in to your customer account" in last.texts)
    }

    /** A module refreshes the session, stays open on a close that keeps it, opens a web page that goes back in its history, sends marketing events under its cart id, then sends the app to the background. */
    @Test
    fun aFlutterModuleRefreshesTheSessionItsWebPageGoesBackInItsHistoryAndTheAppGoesToTheBackground() {
        ProgramStart.run(login = LOGIN)
        val old = YtelPreferencies.getAppsid()
        val page = "http://localhost:8080/oauth/?locale=en"
        val screens = ProgramStart.run(
            uri = "selfcareapp://yolo",
            steps = """flutter "updateAppsid"; flutter "close"="{'finishActivity': false}"; flutter "open"="{'url': '$page'}"; """ +
                // (the web view's loading sheet stands for its 3 s and takes the back presses until then)
                """wait 3; tap "Sign in with an SMS code"; back; back; flutter "ericaEvent"="{'event': 'wallet_opened', 'params': {'tile': 'parking'}}"; """ +
                """flutter "updateCartId"="{'cartId': 'CART-77'}"; flutter "exponeaEvent"="{'location': '/vas/parking', 'title': 'Parking'}"; """ +
                """flutter "moveAppToBackground"""",
        )
        // the server holds the new session alone
        val sessions = state().getAsJsonObject("sessions")
        assertTrue(sessions.has(YtelPreferencies.getAppsid()))
        assertFalse(sessions.has(old))
        assertTrue(screens.single { it.step == """flutter "close"="{'finishActivity': false}"""" }.activity is FlutterContainerActivity)
        // the page's link opened the next page in the web view; the back press shows the page before, the next one closes it
        assertTrue(screens.last { it.step == """tap "Sign in with an SMS code"""" }.texts.contains("Send code"))
        val back = screens.first { it.step == "back" }
        assertTrue("the page before: ${back.texts}", back.activity is YettelWebViewActivity && "Password" in back.texts)
        assertTrue(screens.last { it.step == "back" }.activity is FlutterContainerActivity)
        // the module's marketing event reached the marketing platform with its properties
        val event = state().getAsJsonObject("erica").getAsJsonArray("events").map { it.asJsonObject }.last { it["event_type"].asString == "wallet_opened" }
        assertEquals("parking", event.getAsJsonObject("properties")["tile"].asString)
        // the module's cart id is the customer's id for the marketing platform, and its page visit is told under it
        val visit = state().getAsJsonObject("erica").getAsJsonArray("events").map { it.asJsonObject }.last { it["event_type"].asString == "page_visit" }
        assertEquals("/vas/parking" to "CART-77", visit.getAsJsonObject("properties")["location"].asString to visit.getAsJsonObject("customer_ids")["cart_id"].asString)
        assertTrue(shadowOf(screens.last().activity).isTaskMovedToBack)
    }

    /** A module's marketing event with no properties reaches the marketing platform, and the module gets its answer. */
    @Test
    fun aModulesMarketingEventWithoutPropertiesIsSentAndAnswered() {
        ProgramStart.run(login = LOGIN, uri = "selfcareapp://yolo", steps = """flutter "ericaEvent"="{'event': 'wallet_closed'}"""")
        assertTrue(ProgramStart.dartAnswers.contains("ericaEvent: null"))
        assertTrue(state().getAsJsonObject("erica").getAsJsonArray("events").any { it.asJsonObject["event_type"].asString == "wallet_closed" })
    }

    /**
     * In a module, the account e-mail editor's page (of the account pages' address, signed in by the app's SSO cookie)
     * refuses a wrong password and then changes the account's e-mail, its end closing the page (the app posts that the
     * session is invalidated); then the module's marketing content block shows, and its tap opens its link.
     */
    @Test
    fun aModuleChangesTheAccountEmailOnItsEditorPageAndItsContentBlockLinkOpens() {
        val ended = mutableListOf<SessionInvalidatedEvent>()
        CoreDependencyFactory.bus.register(object {
            @Subscribe fun onEnd(event: SessionInvalidatedEvent) { ended += event }
        })
        val screens = ProgramStart.run(
            login = LOGIN, uri = "selfcareapp://yolo",
            steps = """show "AccountEmailEditorHostViewImpl"; flutter "com.talrimex.mytelenor/native_view_3#loadUrl"; """ +
                """type "New e-mail"="uj.cim@localhost"; type "Password"="Rossz1234"; tap "Save"; type "Password"="Teszt1234"; tap "Save"; """ +
                """show "InappContentBlockViewImpl"="{'placeholderId': 'speedtest_1'}"; tap "Measure and win a smartphone!"""",
        )
        assertTrue(ProgramStart.dartCalls.any { it.startsWith("native_view_3/onWebViewReady: ") })
        val refused = screens.first { it.step == """tap "Save"""" }.texts
        assertTrue("the refusal: $refused", refused.containsAll(listOf("Wrong password.", "Current e-mail: teszt@localhost")))
        // the account and its session have the new e-mail; the page's end was not loaded but told on the bus
        val account = state().getAsJsonObject("account")
        assertEquals("uj.cim@localhost", account["email"].asString)
        assertEquals("uj.cim@localhost", state().getAsJsonObject("sessions").getAsJsonObject(YtelPreferencies.getAppsid())["email"].asString)
        assertEquals(1, ended.size)
        // the content block's HTML reached the module's view, and its link opened the speed test
        assertTrue(ProgramStart.dartCalls.any { it.matches(Regex("InAppContentBlockView/\\d+/onInAppContentBlockHtmlChanged: .*Measure and win.*")) })
        assertTrue(screens.last().activity is SpeedtestMainActivity)
    }
}
