package com.talrimex.mytelenor.genesys.flow

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.ContentUris
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.dranenor.speedtest.sdk.SpeedtestSDK
import com.google.gson.JsonParser
import com.huawei.hms.push.RemoteMessage as HmsMessage
import com.mellano.iot.mobile.esim.sdk.LpaEuiccManagerShadow
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.ProgramStart
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.broadcastreceiver.ExponeaReceiver
import com.talrimex.mytelenor.genesys.controller.FlutterContainerActivity
import com.talrimex.mytelenor.genesys.controller.YettelWebViewActivity
import com.talrimex.mytelenor.genesys.controller.consent.ConsentActivity
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.firebase.push.YtelFirebaseMessagingService
import com.talrimex.mytelenor.genesys.flow.accounteditor.controller.AccountEditorActivity
import com.talrimex.mytelenor.genesys.flow.cookies.controller.CookiesActivity
import com.talrimex.mytelenor.genesys.flow.speedtest.view.fragment.SpeedtestResultFragment
import com.talrimex.mytelenor.genesys.flow.invoice.view.fragment.InvoicesFragment
import com.talrimex.mytelenor.genesys.push.YtelHmsMessagingService
import com.talrimex.mytelenor.genesys.view.fragment.dashboard.YettelDashboardV2
import com.talrimex.mytelenor.genesys.view.fragment.services.ServiceCategoryFragmentV2
import com.talrimex.mytelenor.genesys.view.fragment.settings.SettingsFragment
import com.talrimex.mytelenor.genesys.widget.YettelAppWidgetProvider
import com.talrimex.mytelenor.genesys.widget.parking.ParkingWidgetProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import kotlin.math.roundToInt

/**
 * The device jobs, each from the program's start (sign-in, then the user's steps, a push message, a placed
 * widget or a call from the Flutter side) to its result on the screen and in the back end's state.
 */
class DeviceJobsTest : JobsTest() {

    @Test
    fun speedtestFromTheDashboardShowsTheMeasuredSpeedsAndTheBackEndKeepsThem() {
        // the landing's prize-draw block (below the start button: the user scrolls to it) leads to the speed-test prize game's sign-up
        val screens = ProgramStart.run(login = LOGIN, steps = """tap "Speed test"; scroll; tap "Measure and win a smartphone!"; tap "Sign me up"; back; tap "Start"""")
        val signUp = screens.last { it.step == """tap "Sign me up"""" }
        assertTrue("the sign-up: ${signUp.texts}", "Signed up" in signUp.texts)
        assertTrue(YtelPreferencies.getSpeedtestConsent())
        // the prize draw, one of the marketing project's consent categories, is the customer's campaign consent; the sign-up is the customer's consent to it there
        val consent = state().getAsJsonArray("campaignConsents").first().asJsonObject
        assertEquals(listOf("prize_draw", "valid"), listOf(consent.get("category").asString, consent.get("mode").asString))
        val entries = state().getAsJsonObject("erica").getAsJsonArray("events").map { it.asJsonObject }.filter { it.get("event_type").asString == "consent" }
        assertTrue("the consents: $entries", entries.any { entry -> listOf("category", "action").map { entry.getAsJsonObject("properties").get(it).asString } == listOf("prize_draw", "accept") })
        val result = screens.last()
        assertTrue(ProgramStart.shownFragments(result.activity).any { it is SpeedtestResultFragment })
        val kept = state().getAsJsonArray("speedtestResults").single().asJsonObject
        assertEquals("ACTIVE_MEASUREMENT", kept.get("testType").asString)
        val download = kept.getAsJsonObject("result").getAsJsonObject("download").get("speedMbps").asDouble
        assertTrue("the measured download speed: ${result.texts}", download.toInt().toString() in result.texts || download.roundToInt().toString() in result.texts)
        assertEquals(download.toString(), state().getAsJsonArray("speedtestPrizeGame").single().asJsonObject.get("downloadSpeed").asString)
    }

    @Test
    fun backgroundMeasurementSwitchedOnSendsItsScansAndStartsAgainAfterABoot() {
        // (the switch is below the landing's prize-draw block: the user scrolls to it)
        ProgramStart.run(login = LOGIN, steps = """tap "Speed test"; scroll; tap "Background measurement"""")
        val scans = { state().getAsJsonArray("speedtestResults")?.count { it.asJsonObject.get("testType").asString == "BACKGROUND_SCAN" } ?: 0 }
        assertTrue("background scans: ${state().get("speedtestResults")}", scans() > 0)
        assertTrue(YtelPreferencies.isSpeedTestBackgroundScanOn())
        // the device restarts (the app, its measuring and notifications end); the system's boot broadcast starts the measuring again
        val context = ApplicationProvider.getApplicationContext<Application>()
        ProgramStart.close()
        SpeedtestSDK.getInstance().stopAllTaskManagers()
        ProgramStart.settle(1)
        val notifications = context.getSystemService(NotificationManager::class.java).also { it.cancelAll() }
        val before = scans()
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        ProgramStart.settle(5, quiet = true)
        assertTrue("background scans after the boot: ${state().get("speedtestResults")}", scans() > before)
        val running = context.getString(R.string.yettel_app_is_running_in_the_background)
        assertTrue(shadowOf(notifications).allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == running })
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
    fun aPushMessagesRefreshCommandsReloadItsNotificationOpensItsPageAndANewTokenReachesTheModules() {
        ProgramStart.run(login = LOGIN)
        // the credit changes on the server; a command message reloads the balance and the cards
        ProgramStart.backendState("""{"serviceCatalog": {"36301234567": {"balance": {"mobileBalanceAmount": {"amount": 990.0, "unit": "HUF"}}}}}""")
        ProgramStart.run(steps = """push "commands=[%22REFRESH_BALANCE%22,%22REFRESH_CARDS%22]"""")
        assertEquals(990.0, ResponseHandler.balancesLiveData.value?.summary?.details?.mobileBalanceAmount?.amount)
        assertEquals(listOf("device-offer-1"), ResponseHandler.cardsLiveData.value?.map { it.id })
        val campaign = "%7B%22subject%22:%22Your bill%22,%22platform%22:%22android%22,%22campaign_name%22:%22bills%22,%22action_name%22:%22push%22%7D"
        val page = ProgramStart.run(steps = """push "title=Your bill&message=A new bill&url=selfcareapp://mybills&attributes=$campaign"; tap "Your bill"""").last()
        // (a marketing platform's message: its tap's click goes to the app's push-click receiver, which brings up the main screen)
        val click = shadowOf(ApplicationProvider.getApplicationContext<Application>()).broadcastIntents.single { it.action == ExponeaReceiver.ACTION_PUSH_CLICKED }
        assertEquals(listOf(ExponeaReceiver::class.java.name), page.activity.packageManager.queryBroadcastReceivers(click, 0).map { it.activityInfo.name })
        assertTrue("the bills: ${page.texts}", ProgramStart.shownFragments(page.activity).any { it is InvoicesFragment })
        // the other store's build takes the message in its Huawei service: the message's deep link opens its page
        Robolectric.buildService(YtelHmsMessagingService::class.java).create().get()
            .onMessageReceived(HmsMessage(mapOf("title" to "Your settings", "message" to "Check them", "deeplink" to "selfcareapp://settings")))
        val settings = ProgramStart.run(steps = """tap "Your settings"""").last()
        assertTrue("the settings: ${settings.texts}", ProgramStart.shownFragments(settings.activity).any { it is SettingsFragment })
        // the platform gives the app a new push token; a Flutter module the user opens gets it in its session
        Robolectric.buildService(YtelFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-2")
        ProgramStart.run(uri = "selfcareapp://yolo")
        assertTrue(ProgramStart.dartCalls.toString(), ProgramStart.dartCalls.any { it.startsWith("session: ") && "pushToken=fcm-token-2" in it })
    }

    @Test
    fun thePlacedDataWidgetShowsTheDataLeft() {
        ProgramStart.run(login = LOGIN)
        val widgets = shadowOf(AppWidgetManager.getInstance(ApplicationProvider.getApplicationContext()))
        val id = ProgramStart.widget("YettelAppWidgetProvider")
        ProgramStart.settle(5)
        val view = widgets.getViewFor(id)
        assertEquals("12.5", view.findViewById<TextView>(R.id.tariffValue).text.toString())
        assertEquals("GB", view.findViewById<TextView>(R.id.tariffUnit).text.toString())
        // with the number it counts for
        assertEquals("+36 30 123 4567", view.findViewById<TextView>(R.id.textViewWidgetCTN).text.toString())
        // data used meanwhile: 90 minutes on, the device's scheduler runs the app's widget job, and the widget shows what is left then
        ProgramStart.backendState("""{"serviceCatalog": {"36301234567": {"balance": {"dataBalance": {"value": 8.25}}}}}""")
        ProgramStart.runDueJobs(minutes = 90)
        assertEquals("8.25", widgets.getViewFor(id).findViewById<TextView>(R.id.tariffValue).text.toString())
        // a tap on the widget opens the services
        val page = ProgramStart.run(steps = """tap "8.25"""").last()
        assertTrue("the services: ${page.texts}", ProgramStart.shownFragments(page.activity).any { it is ServiceCategoryFragmentV2 })
    }

    @Test
    fun theDataWidgetPlacedWithNoNetworkSaysThereIsNoInternet() {
        ProgramStart.run(login = LOGIN)
        // the device loses its network, then the user places the data widget
        val context = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        connectivity.allNetworks.forEach { shadowOf(connectivity).setNetworkCapabilities(it, ShadowNetworkCapabilities.newInstance()) }
        val id = ProgramStart.widget("YettelAppWidgetProvider")
        ProgramStart.settle(5)
        val message = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id).findViewById<TextView>(R.id.errorMessage)
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(context.getString(R.string.hipernet_widget_error_message_no_internet), message.text.toString())
    }

    @Test
    fun theDataWidgetThatCouldNotLoadRefreshesWithItsRefreshButton() {
        // the selected number's data is not known to the back end yet, so the widget has no figures from before
        ProgramStart.backendState("""{"account": {"selectedNumber": "36701230001", "primaryNumber": "36701230001"}}""")
        ProgramStart.run(login = LOGIN)
        // the back end can't be reached when the user places the data widget: it shows its refresh button, which the user taps
        ProgramStart.stopBackend()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val id = ProgramStart.widget("YettelAppWidgetProvider")
        ProgramStart.settle(5)
        val refresh = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id).findViewById<View>(R.id.refreshButton)
        assertEquals(View.VISIBLE, refresh.visibility)
        refresh.performClick()
        // the tap asks the widget's provider to refresh
        val tap = shadowOf(context).broadcastIntents.lastOrNull { it.action == YettelAppWidgetProvider.REFRESH_CLICKED }
        assertEquals(ComponentName(context, YettelAppWidgetProvider::class.java), tap?.component)
    }

    @Test
    fun inTheHolidaySeasonThePlacedDataWidgetShowsItsSeasonalLayer() {
        ProgramStart.backendState("""{"remoteConfig": {"isChristmasTime": true}}""")
        ProgramStart.run(login = LOGIN)
        val id = ProgramStart.widget("YettelAppWidgetProvider")
        ProgramStart.settle(5)
        val view = shadowOf(AppWidgetManager.getInstance(ApplicationProvider.getApplicationContext())).getViewFor(id)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.imageViewWidgetBitmapLayer).visibility)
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
                """flutter "chatSendMessage"="{'type': 'textMessage', 'data': 'Is my bill paid?'}"; flutter "chatSendTypingEvent"; flutter "chatLeaveConversation"""",
        )
        val entries = ProgramStart.dartCalls.last { it.startsWith("onChatEntriesChanged") && "Is my bill paid?" in it }
        assertTrue(entries, "Is my bill paid?" in entries)
        // the typing is sent with no error for the chat screen; leaving the conversation clears its entries
        assertTrue(ProgramStart.dartCalls.toString(), ProgramStart.dartCalls.none { it.startsWith("onChatError") })
        assertEquals("onChatEntriesChanged: {}", ProgramStart.dartCalls.last())
    }

    @Test
    fun theParkingWidgetShowsTheRunningParkingAndItsStopOpensTheParkingModule() {
        startParking()
        // the user places the parking widget on the home screen
        val parking = ProgramStart.run(login = LOGIN, steps = """widget "ParkingWidgetProvider"; tap "Stop"""").last().activity
        val widgets = AppWidgetManager.getInstance(parking)
        val shown = shownTexts(shadowOf(widgets).getViewFor(widgets.getAppWidgetIds(ComponentName(parking, ParkingWidgetProvider::class.java)).single()))
        assertTrue("the widget: $shown", "Parking in progress." in shown && "Stop" in shown)
        // the tap was sent to the parking widget's own provider (a device hands a manifest receiver no implicit broadcast)
        val tap = shadowOf(ApplicationProvider.getApplicationContext<Application>()).broadcastIntents.last { it.hasExtra("PARKING_WIDGET_COMMAND") }
        assertEquals(ComponentName(parking, ParkingWidgetProvider::class.java), tap.component)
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

    /** The Flutter side's calls that open the app's screens: the account editor, a link's page, a web page; then the logout. */
    @Test
    fun aFlutterModulesCallsOpenTheAccountEditorALinkedPageAWebPageAndLogTheUserOut() {
        val screens = ProgramStart.run(
            login = LOGIN, uri = "selfcareapp://yolo",
            steps = """flutter "editAccount"; back; flutter "deeplinkTo"="{'deeplink': 'selfcareapp://mybills'}"""",
        )
        assertTrue(screens.any { it.activity is AccountEditorActivity && it.step == "flutter \"editAccount\"" })
        assertTrue("the bills: ${screens.last().texts}", ProgramStart.shownFragments(screens.last().activity).any { it is InvoicesFragment })
        val web = "http://localhost:8080/dap/authorize"
        ProgramStart.close()
        // (the page shows once its loader's 3 s have passed)
        val page = ProgramStart.run(uri = "selfcareapp://yolo", steps = """flutter "open"="{'url': '$web'}"; wait 3""").last().activity
        assertEquals(web, (page as YettelWebViewActivity).window.decorView.allViews.filterIsInstance<WebView>().single().url)
        // the module logs the user out: the session ends and the app shows its welcome screen
        ProgramStart.close()
        val last = ProgramStart.run(uri = "selfcareapp://yolo", steps = """flutter "logout"""").last()
        assertTrue("the welcome screen: ${last.texts}", "I am a customer" in last.texts)
        assertEquals(null, YtelPreferencies.getAppsid())
    }

    /** The Flutter side's calls that ask the app for data or change its state: the account, the session, banners, a downloaded file, the widgets, the settings. */
    @Test
    fun aFlutterModulesCallsGetTheAccountRefreshTheSessionDownloadABillAndRefreshTheWidgets() {
        ProgramStart.run(login = LOGIN)
        val context = ApplicationProvider.getApplicationContext<Application>()
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val widget = ProgramStart.widget("ParkingWidgetProvider")
        val appsid = YtelPreferencies.getAppsid()
        // the module takes the bill's PDF from the back end with the session, as the Dart side does, and hands its content over
        val pdf = (URL("http://127.0.0.1:${BackendServer.DEFAULT_PORT}/genesysappservice/v2/invoicePDF").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("appsid", appsid)
            outputStream.use { it.write("""{"edhId": "EDH500012345678", "invoiceNumber": "500012345678"}""".toByteArray()) }
            JsonParser.parseString(inputStream.reader().readText()).asJsonObject.getAsJsonObject("payload").get("data").asString
        }
        // the device's Downloads collection (Robolectric has no media provider) keeps what the app writes to its next entry
        val downloads = ByteArrayOutputStream()
        shadowOf(context.contentResolver).run {
            setNextDatabaseIdForInserts(1)
            registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), downloads)
        }
        // meanwhile the user starts a parking in the module
        startParking()
        val last = ProgramStart.run(
            uri = "selfcareapp://yolo",
            steps = """flutter "getAccount"; flutter "updateAppsid"; flutter "getDashboardBanners"; """ +
                """flutter "fileDownloadStart"="{'fileName': 'bill'}"; """ +
                """flutter "fileDownloadEnd"="{'fileName': 'bill', 'fileExtension': 'pdf', 'content': '$pdf', 'success': true}"; flutter "fileOpen"="{'fileName': 'bill', 'fileExtension': 'pdf'}"; """ +
                """flutter "fileDownloadEnd"="{'fileName': 'bill', 'fileExtension': 'pdf', 'content': '$pdf', 'success': true, 'publicStorage': false}"; """ +
                """flutter "updateWidgets"; flutter "updateAppSettings"="{'settings': '{\"isBiometricsEnabled\": false, \"isVibrationEnabled\": false, """ +
                """\"languageCode\": \"en\", \"theme\": \"DARK\", \"appVersion\": {\"version\": \"12.25.1\", \"updateStatus\": \"UP_TO_DATE\"}}'}"; flutter "close"""",
        ).last()
        val answers = ProgramStart.dartAnswers.associate { it.substringBefore(": ") to it.substringAfter(": ") }
        assertTrue(answers["getAccount"], "\"email\":\"teszt@localhost\"" in answers["getAccount"].orEmpty())
        // a new session replaced the old one
        assertTrue(YtelPreferencies.getAppsid().let { it != null && it != appsid })
        assertTrue(answers["getDashboardBanners"], "home-roaming" in answers["getDashboardBanners"].orEmpty())
        // a public file goes to the Downloads, where another app opens it; a private one to the app's files
        val saved = shadowOf(context.contentResolver).insertStatements.single().contentValues
        assertEquals(listOf("bill.pdf", "Download"), listOf(saved.getAsString(MediaStore.Downloads.DISPLAY_NAME), saved.getAsString(MediaStore.Downloads.RELATIVE_PATH)))
        assertTrue(Base64.getDecoder().decode(pdf).contentEquals(downloads.toByteArray()))
        assertEquals("true", answers["fileOpen"])
        assertTrue(Base64.getDecoder().decode(pdf).contentEquals(File(context.filesDir, "bill.pdf").readBytes()))
        assertEquals("The file is downloaded", ShadowToast.getTextOfLatestToast())
        assertTrue("the widget: ${shownTexts(widgets.getViewFor(widget))}", "Parking in progress." in shownTexts(widgets.getViewFor(widget)))
        // the settings the user changed in the module are the app's
        assertTrue(YtelPreferencies.isDarkMode())
        assertTrue(last.activity is MainActivity)
    }

    @Test
    fun leavingTheParkingZoneAsksToStopTheParkingAndOpensTheParkingModule() {
        parkThenLeave()
        val parking = ProgramStart.run(steps = """tap "Leállítás"""").last().activity
        assertEquals("/vas", (parking as FlutterContainerActivity).path)
        assertTrue(stopAsked())
    }

    @Test
    fun aStoppedParkingNoLongerAsksWhenLeavingItsZone() {
        // the user stops the parking in the module before closing it: the zone is no longer watched
        parkThenLeave("""flutter "parkingStopped"="{'transactionId': '4711'}"; """)
        ProgramStart.settle(2, quiet = true)
        assertFalse(stopAsked())
    }

    /**
     * The user starts a parking at the car in the parking module (then the module's [more] steps) and closes it, walks
     * off, comes back to the car (100 m on, outside the zone's 50 m, and back) and then drives off.
     */
    private fun parkThenLeave(more: String = "") {
        ProgramStart.location(47.4979, 19.0402)
        ProgramStart.run(login = LOGIN, uri = "selfcareapp://vas/parking",
            steps = """flutter "parkingStarted"="{'transactionId': 4711, 'latitude': 47.4979, 'longitude': 19.0402}"; ${more}flutter "close"""")
        listOf(47.4988, 47.4979, 47.4988).forEach { ProgramStart.location(it, 19.0402) }
    }

    /** Whether a notification asks to stop the parking. */
    private fun stopAsked() = shadowOf(ApplicationProvider.getApplicationContext<Application>().getSystemService(NotificationManager::class.java))
        .allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "Leállítsuk a parkolást?" }

    private fun shownTexts(view: View) = view.allViews.mapNotNull { (it as? TextView)?.takeIf { text -> text.visibility == View.VISIBLE }?.text?.toString() }.toList()

    /** A parking of the test number that runs from 10 minutes ago for two hours, in the back end. */
    private fun startParking() {
        val now = ZonedDateTime.now().truncatedTo(ChronoUnit.SECONDS)
        val time = { minutes: Long -> now.plusMinutes(minutes).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")) }
        ProgramStart.backendState("""{"parkings": {"36301234567": [{"msisdn": "36301234567", "sesameId": 4711, "parkingDetails": {
            "status": "RUNING", "startTime": "${time(-10)}", "expectedEndTime": "${time(110)}", "isFinished": false,
            "vehicle": {"licensePlateNumber": "ABC123", "countryCode": "H", "category": "CAR"},
            "zoneInfo": {"zoneCode": "1010", "isEstimatedTarif": false, "isFixTicketZone": false, "zoneType": "ONSITE"}},
            "costInfo": {"parkingCost": 450.0, "comfortFee": 0.0}}]}}""")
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
            "roaming" to "RoamingFragment", "dolgozok/telefonkonyv" to "EmployeesFragment", "services/data" to "ServicesActivity",
            "vas/highway" to "FlutterContainerActivity",
        )
    }

    /** Settings left with back drop the changed choice: opened again they show the stored ones, and saving keeps them. */
    @Test
    fun aCookieChoiceLeftWithBackIsNotSavedLater() {
        ProgramStart.run(steps = """tap "Cookie settings"; tap "Marketing cookies"; back; tap "Cookie settings"; tap "Save settings"""")
        assertEquals(listOf(false, false, false), listOf("marketing_cookies", "functional_cookies", "performance_cookies").map { prefs().getBoolean(it, true) })
    }
}
