package com.talrimex.mytelenor.genesys.flow

import android.appwidget.AppWidgetManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.mellano.iot.mobile.esim.sdk.LpaEuiccManagerShadow
import com.talrimex.mytelenor.genesys.ProgramStart
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.FlutterContainerActivity
import com.talrimex.mytelenor.genesys.controller.consent.ConsentActivity
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.flow.cookies.controller.CookiesActivity
import com.talrimex.mytelenor.genesys.flow.speedtest.view.fragment.SpeedtestResultFragment
import com.talrimex.mytelenor.genesys.flow.invoice.view.fragment.InvoicesFragment
import com.talrimex.mytelenor.genesys.view.fragment.dashboard.YettelDashboardV2
import com.talrimex.mytelenor.genesys.widget.YettelAppWidgetProvider
import com.talrimex.mytelenor.genesys.widget.parking.ParkingWidgetProvider
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import kotlin.math.roundToInt

/**
 * The device jobs (issue 23), each from the program's start (sign-in, then the user's steps, a push message, a placed
 * widget or a call from the Flutter side) to its result on the screen and in the back end's state.
 */
class DeviceJobsTest : JobsTest() {

    @Test
    fun speedtestFromTheDashboardShowsTheMeasuredSpeedsAndTheBackEndKeepsThem() {
        val result = ProgramStart.run(login = LOGIN, steps = """tap "Speed test"; tap "Start"""").last()
        assertTrue(ProgramStart.shownFragments(result.activity).any { it is SpeedtestResultFragment })
        val kept = state().getAsJsonArray("speedtestResults").single().asJsonObject
        assertEquals("ACTIVE_MEASUREMENT", kept.get("testType").asString)
        val download = kept.getAsJsonObject("result").getAsJsonObject("download").get("speedMbps").asDouble
        assertTrue("the measured download speed: ${result.texts}", download.toInt().toString() in result.texts || download.roundToInt().toString() in result.texts)
        assertEquals(download.toString(), state().getAsJsonArray("speedtestPrizeGame").single().asJsonObject.get("downloadSpeed").asString)
    }

    @Test
    fun backgroundMeasurementSwitchedOnSendsItsScans() {
        ProgramStart.run(login = LOGIN, steps = """tap "Speed test"; tap "Background measurement"""")
        val types = state().getAsJsonArray("speedtestResults")?.map { it.asJsonObject.get("testType").asString }
        assertTrue("background scans: $types", types.orEmpty().contains("BACKGROUND_SCAN"))
        assertTrue(YtelPreferencies.isSpeedTestBackgroundScanOn())
    }

    @Test
    fun cookieChoicesPerTypeAreStoredThenRejectedAndAConsentDeclinedFromSettings() {
        val first = ProgramStart.run(steps = """tap "Cookie settings"; tap "Marketing cookies"; tap "Save settings"""").last()
        assertTrue(first.activity !is CookiesActivity)
        assertEquals(listOf(true, false, false), listOf("marketing_cookies", "functional_cookies", "performance_cookies").map { prefs().getBoolean(it, false) })
        assertTrue(YtelPreferencies.getIsCookiesConsentSet())
        // signing in no longer asks; settings' cookie row asks again, and the user rejects them all
        ProgramStart.run(login = LOGIN, uri = "selfcareapp://settings", steps = """tap "Cookie settings"; tap "Reject all"""")
        assertEquals(listOf(false, false, false), listOf("marketing_cookies", "functional_cookies", "performance_cookies").map { prefs().getBoolean(it, true) })
        // in the statements the user declines the profiling and saves (the screen closes after its 5 s)
        ProgramStart.close()
        val last = ProgramStart.run(uri = "selfcareapp://consent", steps = """tap "Decline"; tap "Save"; wait 5""").last()
        assertTrue(last.activity !is ConsentActivity)
        val profiling = state().getAsJsonObject("consents").getAsJsonArray("consentGroups")
            .flatMap { it.asJsonObject.getAsJsonArray("groupConsents") }.single { it.asJsonObject.get("consentItemName").asString == "tnhu_ctn_profiling" }
        assertEquals("decline", profiling.asJsonObject.get("action").asString)
    }

    /** Each route of the router for a signed-in user: the page (a main screen's fragment or an activity) it lands on. */
    @Test
    fun eachDeepLinkLandsOnItsPage() {
        ProgramStart.run(login = LOGIN)
        val wrong = ROUTES.mapNotNull { (route, page) ->
            ProgramStart.close()
            val screens = runCatching { ProgramStart.run(uri = "selfcareapp://$route", seconds = 2) }.getOrElse { return@mapNotNull "$route: $it" }
            val shown = screens.flatMap { screen ->
                listOf(screen.activity.javaClass.simpleName) +
                    (if (screen.activity is FragmentActivity) ProgramStart.shownFragments(screen.activity).map { it.javaClass.simpleName } else emptyList())
            }
            "$route: $shown".takeIf { page !in shown }
        }
        assertEquals(emptyList<String>(), wrong)
    }

    @Test
    fun aPushMessagesRefreshCommandsReloadAndItsNotificationOpensItsPage() {
        ProgramStart.run(login = LOGIN)
        // the credit changes on the server; a command message reloads the balance and the cards
        ProgramStart.backendState("""{"serviceCatalog": {"36301234567": {"balance": {"mobileBalanceAmount": {"amount": 990.0, "unit": "HUF"}}}}}""")
        ProgramStart.run(steps = """push "commands=[%22REFRESH_BALANCE%22,%22REFRESH_CARDS%22]"""")
        assertEquals(990.0, ResponseHandler.balancesLiveData.value?.summary?.details?.mobileBalanceAmount?.amount)
        assertEquals(listOf("device-offer-1"), ResponseHandler.cardsLiveData.value?.map { it.id })
        val page = ProgramStart.run(steps = """push "title=Your bill&message=A new bill&url=selfcareapp://mybills"; tap "Your bill"""").last()
        assertTrue("the bills: ${page.texts}", ProgramStart.shownFragments(page.activity).any { it is InvoicesFragment })
    }

    @Test
    fun thePlacedDataWidgetShowsTheDataLeft() {
        ProgramStart.run(login = LOGIN)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val id = widgets.createWidget(YettelAppWidgetProvider::class.java, R.layout.appwidget_hipernet)
        ProgramStart.settle(5)
        val view = widgets.getViewFor(id)
        assertEquals("12.5", view.findViewById<TextView>(R.id.tariffValue).text.toString())
        assertEquals("GB", view.findViewById<TextView>(R.id.tariffUnit).text.toString())
    }

    @Test
    fun aFlutterModulesTopUpCallOpensTheTopUpAndItsResultShowsTheDashboard() {
        val screens = ProgramStart.run(login = LOGIN, uri = "selfcareapp://yolo/esim", steps = """flutter "topup"="{'msisdn': '36301234567'}"""")
        // the module opens with the link's route
        assertTrue(screens.any { (it.activity as? FlutterContainerActivity)?.path == "/yolo/esim" })
        assertEquals("TopupActivity", screens.last().activity.javaClass.simpleName)
        // a module opened by its link ends with its result: the app under it reloads the account and shows the dashboard
        ProgramStart.close()
        val last = ProgramStart.run(uri = "selfcareapp://yolo", steps = """flutter "navigateTo"="{'screen': 'yettel_dashboard'}"""").last()
        assertTrue("the dashboard: ${last.texts}", ProgramStart.shownFragments(last.activity).any { it is YettelDashboardV2 })
    }

    @Test
    fun aChatMessageGoesToTheChatServiceAndItsEntriesComeBackToTheChatScreen() {
        ProgramStart.run(
            login = LOGIN, uri = "selfcareapp://yolo/chat",
            steps = """flutter "chatStartConversation"="{'ban': 'BA-1001', 'ctn': '36301234567'}"; """ +
                """flutter "chatSendMessage"="{'type': 'textMessage', 'data': 'Is my bill paid?'}"""",
        )
        val entries = ProgramStart.dartCalls.last { it.startsWith("onChatEntriesChanged") }
        assertTrue(entries, "Is my bill paid?" in entries)
    }

    @Test
    fun theParkingWidgetShowsTheRunningParkingAndItsStopOpensTheParkingModule() {
        val now = ZonedDateTime.now().truncatedTo(ChronoUnit.SECONDS)
        val time = { minutes: Long -> now.plusMinutes(minutes).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")) }
        ProgramStart.backendState("""{"parkings": {"36301234567": [{"msisdn": "36301234567", "sesameId": 4711, "parkingDetails": {
            "status": "RUNING", "startTime": "${time(-10)}", "expectedEndTime": "${time(110)}", "isFinished": false,
            "vehicle": {"licensePlateNumber": "ABC123", "countryCode": "H", "category": "CAR"},
            "zoneInfo": {"zoneCode": "1010", "isEstimatedTarif": false, "isFixTicketZone": false, "zoneType": "ONSITE"}},
            "costInfo": {"parkingCost": 450.0, "comfortFee": 0.0}}]}}""")
        ProgramStart.run(login = LOGIN)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val id = widgets.createWidget(ParkingWidgetProvider::class.java, R.layout.widget_parking_short)
        ProgramStart.settle(2, quiet = true)
        val shown = widgets.getViewFor(id).allViews.mapNotNull { (it as? TextView)?.takeIf { view -> view.visibility == View.VISIBLE }?.text?.toString() }.toList()
        assertTrue("the widget: $shown", "Parking in progress." in shown && "Stop" in shown)
        val parking = ProgramStart.run(steps = """tap "Stop"""").last().activity
        // the parking module opens on the stop of that parking
        val link = Uri.parse((parking as FlutterContainerActivity).path)
        assertEquals("/vas/parking", link.path)
        assertEquals(listOf("", "36301234567", "4711"), listOf("stop", "msisdn", "transactionId").map { link.getQueryParameter(it) })
    }

    @Test
    fun anESimProfileIsReleasedByThePlatformDownloadedOnTheDeviceAndActive() {
        val iccid = "8936300000000000017"
        ProgramStart.run(
            login = LOGIN, uri = "selfcareapp://yolo/esim",
            steps = """flutter "onESimInitialization"; flutter "onESimCapabilityCheck"; flutter "onESimActivation"=""" +
                """"{'carrierToken': 'carrier-token-301234567', 'msisdn': '+36301234567', 'iccid': '$iccid', 'profileType': 'eSIM'}"""",
        )
        val calls = ProgramStart.dartCalls.map { it.substringBefore(':') }
        assertEquals(listOf("onESimInitSuccess", "onESimAuthSuccess", "onESimGetCodeSuccess", "onESimActivationStarted", "onESimActivationSuccess"),
            calls.filter { it.startsWith("onESim") && it != "onESimDownloadPolling" })
        val profile = state().getAsJsonObject("esim").getAsJsonObject("profiles").getAsJsonObject(iccid)
        // the device's eUICC downloaded the profile of the code the platform issued, which the platform then holds active
        assertEquals("Active", profile.get("status").asString)
        assertTrue(profile.get("activationCode").asString in LpaEuiccManagerShadow.installed)
    }

    companion object {
        private val ROUTES = listOf(
            "dashboard" to "YettelDashboardV2", "mybills" to "InvoicesFragment", "settings" to "SettingsFragment",
            "topup" to "TopupFragment", "kapcsolat" to "YettelContactsFragment", "informacio" to "FaqFragment",
            "insurance" to "InsurancesFragment", "elofizetesem" to "MySubscriptionsFragment", "services" to "ServiceCategoryFragmentV2",
            "yetteltv" to "XtvMainActivity", "grab_n_go" to "GrabNGoActivity", "prosuli" to "ProsuliActivity",
            "coupons" to "CouponsActivity", "quiz" to "QuizGameActivity", "device" to "DevicePageMainActivity",
            "network" to "NetworkPageActivity", "wrapped" to "WrappedActivity", "retailprizedraw" to "PhonebagLandingActivity",
            "throwagb" to "ThrowAgbMainActivity", "szolgaltatasok/gifting" to "GiftingActivity", "markets" to "MarketsActivity",
            "consent" to "ConsentActivity", "speedtest" to "SpeedtestMainActivity", "passivemeasurement" to "PassiveSpeedtestActivity",
            "netville" to "NetvillMainActivity", "emirates" to "NetvillePrizeLandingActivity", "engagement" to "DigestDashboardMainActivity",
            "selfcareofferpp" to "ChangePlanActivity", "savedcard" to "SavedCardMainActivity",
            "selfcareofferppwithdevice" to "DeviceRenewalActivity", "yolo/chat" to "FlutterContainerActivity",
        )
    }
}
