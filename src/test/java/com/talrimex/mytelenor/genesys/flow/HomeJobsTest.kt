package com.talrimex.mytelenor.genesys.flow

import android.content.Intent
import android.content.res.Configuration
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.ProgramStart
import com.talrimex.mytelenor.genesys.SplashActivity
import com.talrimex.mytelenor.genesys.controller.FlutterContainerActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.view.custom.offer_cards.OfferCardsAdapter
import com.talrimex.mytelenor.genesys.view.fragment.information.FaqFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The signed-in home's jobs, each from the program's start: the test account signs in from the welcome
 * screen, then the user's taps and typing reach the job's result (the dashboard, the balances sheet, the "other" menu's
 * pages, the network and device hubs, the engagement dashboard, search, subscriptions and nickname, settings, rating).
 */
class HomeJobsTest : JobsTest() {

    /** Signs in, then runs the user's steps; the screens shown, each printed. */
    private fun start(steps: String? = null, uri: String? = null) =
        ProgramStart.run(login = LOGIN, steps = steps, uri = uri, seconds = 4) { println("=== ${it.activity.javaClass.simpleName} ${it.step ?: ""} ${it.texts}") }

    private fun fragments(screen: ProgramStart.Screen) = ProgramStart.shownFragments(screen.activity).map { it.javaClass.simpleName }

    private fun assertShown(screen: ProgramStart.Screen, vararg texts: String) =
        texts.forEach { assertTrue("$it in ${screen.texts}", screen.texts.any { shown -> it in shown }) }

    private fun assertNoKeys(screen: ProgramStart.Screen) =
        assertTrue("text keys: ${screen.texts}", screen.texts.none { it.startsWith("?") || it.startsWith("[?") })

    @Test fun dashboard() {
        val home = start().last()
        // gauge: plan, hipernet data left, renewal; tiles from the remote config, highlighted functions from the linklist
        assertShown(home, "Teszt tarifa", "12.5 GB", "Renews: 2027.01.01.", "Speed test", "Highlighted functions", "Prices and quotas abroad", "Your open bills")
        assertNoKeys(home)
        // the offer cards' first (the remote config's banner, a picture): its deep link opens the roaming page
        val cards = home.activity.window.decorView.allViews.filterIsInstance<ViewPager>().single { it.adapter is OfferCardsAdapter }
        assertEquals(2, cards.adapter!!.count)
        cards.getChildAt(0).performClick()
        ProgramStart.settle(4, quiet = true)
        assertTrue("RoamingFragment" in fragments(home))
        // back on the dashboard, the user pulls it down: it loads again, with what the back end holds now
        assertShown(ProgramStart.run(steps = """tap "Home"""", seconds = 4).last(), "12.5 GB")
        ProgramStart.backendState("""{"serviceCatalog": {"36301234567": {"balance": {"hipernet": {"value": 7.5}}}}}""")
        val screens = ProgramStart.run(steps = """pull "Highlighted functions"; tap "Get extra"; tap "Home"; tap "Prices and quotas abroad"; tap "Home"; tap "Parking"""", seconds = 4) {
            println("=== ${it.activity.javaClass.simpleName} ${it.step ?: ""} ${it.texts}")
        }
        assertShown(screens.single { it.step == """pull "Highlighted functions"""" }, "7.5 GB", "Teszt tarifa")
        // the gauge's "get extra" opens the services (postpaid), a highlighted function its link, the wallet's tile its Flutter page
        assertShown(screens.first { it.step == """tap "Get extra"""" }, "My services", "Internet")
        assertShown(screens.last { it.step == """tap "Prices and quotas abroad"""" }, "Roaming in the EU")
        assertEquals("/vas/parking", (screens.last().activity as FlutterContainerActivity).path)
    }

    /** A prepaid subscriber's home: the gauge's data, calls and balance tabs, and the bar's top-up. */
    @Test fun prepaidHome() {
        ProgramStart.backendState("""{"account": {"subscriptions": [{"id": "1", "productDesc": "prepaid", "profileType": "prepaid", "msisdn": "36301234567",
            "nickName": "Saját", "pricePlanName": "Teszt tarifa", "assignLevel": "subscription", "status": "ACTIVE"}]}}""")
        val screens = start("""tap "Balance"; tap "Top-up"""")
        val home = screens.first { it.step == """tap "Not now"""" }
        assertShown(home, "Data", "Calls", "Balance", "12.5 GB", "Top up", "Previous top-ups")
        assertNoKeys(home)
        assertShown(screens.first { it.step == """tap "Balance"""" }, "0 Ft", "Valid until: 2027.01.01.")
        assertShown(screens.last(), "Whom do you top up?")
    }

    /** The bar per profile: a business (B2B, SOHO), an employee's and a YOLO number's, each switched to from the profile sheet; each one's own item opens its page. */
    @Test fun barPerProfile() {
        val numbers = listOf("postpaid" to "Saját", "sme_kac_fleet" to "Flotta", "soho2" to "Iroda", "telenor" to "Munkatárs", "yolo" to "Yolo")
        ProgramStart.backendState("""{"account": {"subscriptions": [${numbers.mapIndexed { i, (type, name) -> """{"id": "${i + 1}", "productDesc": "$type",
            "profileType": "$type", "msisdn": "${if (i == 0) "36301234567" else "3670111000$i"}", "nickName": "$name", "pricePlanName": "Teszt tarifa", "assignLevel": "subscription", "status": "ACTIVE"}""" }.joinToString()}]}}""")
        fun bar(screen: ProgramStart.Screen) = (screen.activity as MainActivity).viewBinding.bottomNavigationView.menu.let { menu -> (0 until menu.size()).map { menu.getItem(it).title.toString() } }
        fun switch(name: String, tap: String? = null) =
            ProgramStart.run(steps = """tap "Home"; tap "Profile"; scroll; tap "$name"""" + (tap?.let { """; tap "$it"""" } ?: ""), seconds = 4).onEach { println("=== ${it.step} ${it.texts}") }
        start()
        val business = switch("Flotta", "Contact")
        assertEquals(listOf("Home", "Subscriptions", "Contact", "Other"), bar(business.last()))
        assertTrue("YettelContactsFragment" in fragments(business.last()))
        val soho = switch("Iroda", "Subscriptions")
        assertEquals(listOf("Home", "Bills", "Subscriptions", "Contact", "Other"), bar(soho.last()))
        assertTrue("MySubscriptionsFragment" in fragments(soho.last()))
        val employee = switch("Munkatárs", "Employees")
        assertEquals(listOf("Home", "Subscriptions", "Employees", "Services", "Other"), bar(employee.last()))
        assertShown(employee.last(), "For employees", "Colleagues")
        // a YOLO number opens its own dashboard (the Flutter module's); it maps to no segment: the app's bar has no items for it
        val yolo = switch("Yolo")
        val path = (yolo.last().activity as FlutterContainerActivity).path
        assertTrue("$path", path!!.contains("yolo/dashboard") && path.endsWith("36701110004"))
        assertEquals(emptyList<String>(), bar(yolo.first { it.activity is MainActivity }))
    }

    /** An employee's number: the employees page opens on its first tab, the bus timetable. */
    @Test fun employeesFirstTab() {
        ProgramStart.backendState("""{"account": {"subscriptions": [{"id": "1", "productDesc": "telenor", "profileType": "telenor", "msisdn": "36301234567",
            "nickName": "Munkatárs", "pricePlanName": "Teszt tarifa", "assignLevel": "subscription", "status": "ACTIVE"}]}}""")
        val screens = start("""tap "Employees"""")
        assertTrue(fragments(screens.last()).toString(), "BusTimetableFragment" in fragments(screens.last()))
    }

    @Test fun balancesSheet() {
        val sheet = start("""tap "Usage beyond your plan"""").last()
        assertShown(sheet, "Balances and quotas", "Available", "Usage")
        // the quotas page's rows: domestic data and its quota, mobile credit, roaming and its quota, calls and theirs
        val quotas = ProgramStart.shownFragments(sheet.activity).first { it.javaClass.simpleName == "BalanceListFragment" }
        assertEquals(7, quotas.requireView().allViews.filterIsInstance<RecyclerView>().first().adapter!!.itemCount)
    }

    @Test fun otherMenu() {
        val screens = start("""tap "Other"; tap "FAQ"""")
        // the remote configuration's entries for a postpaid subscriber, in its order; each opens its page
        val menu = screens[screens.size - 2].texts
        assertEquals(listOf("Other", "Settings", "Speed test", "Network", "Devices", "Insurance", "Roaming", "Prize games", "Coupons", "Markets", "Contact", "FAQ"), menu.take(12))
        // the FAQ's page: the web view loads the address its code names
        val faq = ProgramStart.shownFragments(screens.last().activity).single { it is FaqFragment }
        assertShown(screens.last(), "Frequently asked questions")
        assertEquals("https://mobileview.example/ugyintezes?utm_source=MobileApp&utm_medium=app_link&utm_campaign=0402_DCD_cons_ugyintezes",
            shadowOf(faq.requireView().allViews.filterIsInstance<WebView>().single()).lastLoadedUrl)
    }

    @Test fun otherMenuBesideAMailLink() {
        // a browser entry's mail link has neither host nor path; the menu still builds
        val settings = state().getAsJsonObject("remoteConfig").getAsJsonObject("other_menu").getAsJsonArray("result")[0]
        ProgramStart.backendState("""{"remoteConfig": {"other_menu": {"result": [$settings, {"id": "mail", "type": "browser", "redirectlevel": "NONE",
            "link": "mailto:info@localhost", "icon": "network", "name": {"hu": "Levél", "en": "Write to us"}, "visible": true, "segmentlist": ["postpaid"]}]}}}""")
        assertShown(start("""tap "Other"""").last(), "Settings", "Write to us")
    }

    @Test fun networkHub() {
        val screens = start("""tap "Other"; tap "Network"; tap "Roaming abroad"""")
        val hub = screens[screens.size - 2]
        assertShown(hub, "Network", "Offers for you")
        assertNoKeys(hub)
        assertTrue(fragments(screens.last()).toString(), "RoamingFragment" in fragments(screens.last()))
    }

    @Test fun deviceHub() {
        val screens = start("""tap "Devices"; tap "Device insurance"""")
        val hub = screens[screens.size - 2]
        assertShown(hub, "Devices", "Offers for you")
        assertNoKeys(hub)
        assertTrue(fragments(screens.last()).toString(), "InsurancesFragment" in fragments(screens.last()))
    }

    /** The engagement page: its stories need the prize draw's sign-up first (stored), its tiles open their games. */
    @Test fun engagementDashboard() {
        val screens = start("""tap "Other"; tap "Prize games"; tap "Win a phone!"; tap "Sign up"; tap "Win a phone!"; tap "Close"; tap "Quiz"""")
        val engagement = screens.first { it.step == """tap "Prize games"""" }
        assertEquals("DigestDashboardMainActivity", engagement.activity.javaClass.simpleName)
        assertShown(engagement, "Prize games", "Coupons", "Quiz", "Win a phone!")
        assertNoKeys(engagement)
        assertShown(screens.first { it.step == """tap "Win a phone!"""" }, "Quiz prize draw", "15 Jan 2027", "I take part in the prize draw.", "Sign up")
        assertTrue(YtelPreferencies.getIsSlicerConsentAccepted())
        assertTrue(screens.first { it.step == """tap "Sign up"""" }.texts.none { "Quiz prize draw" in it })
        // signed up, a story opens in the stories reader with its slides, and closes
        assertShown(screens.last { it.step == """tap "Win a phone!"""" }, "Play the quiz in January and win a new phone!")
        assertTrue(screens.first { it.step == """tap "Close"""" }.texts.none { "Play the quiz" in it })
        assertEquals("QuizGameActivity", screens.last().activity.javaClass.simpleName)
    }

    @Test fun appSearch() {
        val screens = start("""tap "Search"; type ""="qqqq"; type "qqqq"="kulfold"; tap "Roaming" 3""")
        assertShown(screens.first { it.step == """type ""="qqqq"""" }, "No results", "Try another search term.")
        val found = screens[screens.size - 2].texts
        assertTrue("$found", "Roaming" in found && "Settings" !in found)
        assertTrue("RoamingFragment" in fragments(screens.last()))
    }

    @Test fun subscriptionsDetailAndNickname() {
        val screens = start("""tap "Search"; type ""="előfizetés"; tap "My subscription"; tap "Céges"; back; tap "Saját"; type "Saját"="Munkahelyi"; tap "Save"; tap "Munkahelyi"; tap "Take a look"""")
        assertTrue("MySubscriptionsFragment" in fragments(screens.first { it.step == """tap "My subscription"""" }))
        // a subscription of the customer account: its own detail, active
        assertShown(screens.single { it.step == """tap "Céges"""" }, "Teszt Kft.", "30 GB belföldi adat", "Active")
        val detail = screens.first { it.step == """tap "Saját"""" }
        assertShown(detail, "Teszt Felhasználó", "Teszt tarifa", "Telefon A5", "Your devices", "1117 Budapest, Teszt utca 1.")
        val stored = state().getAsJsonObject("account").getAsJsonArray("subscriptions")[0].asJsonObject
        assertEquals("Munkahelyi", stored["nickName"]?.asString)
        assertShown(screens.last { it.step == """tap "Save"""" }, "Munkahelyi")
        assertShown(screens.last { it.step == """tap "Munkahelyi"""" }, "Subscription name", "Munkahelyi")
        // "your devices": the remote configuration's device shop in the app's web view
        val web = screens.last().activity.window.decorView.allViews.filterIsInstance<WebView>().single()
        assertEquals(state().getAsJsonObject("remoteConfig")["new_sales_webview_link"].asString, shadowOf(web).lastLoadedUrl)
    }

    @Test fun settings() {
        val screens = start("""tap "Other"; tap "Settings"; tap "Vibration"; tap "Biometric sign-in"; tap "Terms of use"; back; tap "Consents"; back; tap "Rate the app"; tap "Theme"; """ +
            """tap "Dark"; tap "Change theme"; tap "Language"; tap "Magyar"; tap "Change language"""")
        assertTrue("vibration and biometrics on", YtelPreferencies.isHapticEnabled() == true && YtelPreferencies.isBiometricsEnabled() == true)
        val settings = screens.first { it.step == """tap "Settings"""" }
        assertShown(settings, "Language", "Theme", "Vibration", "Biometric sign-in", "Rate the app", "Log out")
        assertNoKeys(settings)
        assertShown(screens.first { it.step == """tap "Terms of use"""" }, "Terms of use: by using the app you accept its terms and the privacy notice.")
        assertEquals("ConsentActivity", screens.first { it.step == """tap "Consents"""" }.activity.javaClass.simpleName)
        // rating: the back end's rating page opens outside the app
        assertEquals(listOf(state().getAsJsonObject("remoteConfig")["nps_link"].asString), ProgramStart.outside.filter { it.action == Intent.ACTION_VIEW }.map { it.dataString })
        assertShown(screens.first { it.step == """tap "Theme"""" }, "Light", "Dark", "Change theme")
        // the theme: stored, the app's night mode, the settings made anew in it
        val themed = screens.last { it.step == """tap "Change theme"""" }
        assertTrue(YtelPreferencies.isDarkMode() == true && AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
        assertEquals(Configuration.UI_MODE_NIGHT_YES, themed.activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertShown(themed, "Theme", "Dark")
        // the language: the app's locale, and the home made anew shows the Hungarian texts
        assertEquals("hu", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertShown(screens.last(), "Egyéb", "Nyitott számláid", "Megújul: 2027.01.01.")
        // (the night mode is the JVM's: the next test's device starts in the light one)
        ProgramStart.close()
        ThemeManager.setDark(false)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }

    /** With a newer version out, the settings' version row opens the store's page outside the app; then log out. */
    @Test fun settingsLogOut() {
        ProgramStart.backendState("""{"appVersions": {"android": {"minimumVersion": "12.0.0", "currentVersion": "12.26.0"}}}""")
        val out = start("""tap "Other"; tap "Settings"; tap "A new version is available"; tap "Log out"""").last()
        assertEquals(listOf("https://appgallery.huawei.com/#/app/C101401629?sharePrepath=ag"), ProgramStart.outside.filter { it.action == Intent.ACTION_VIEW }.map { it.dataString })
        assertTrue(out.activity is SplashActivity)
        assertEquals(null, YtelPreferencies.getAppsid())
    }

    /** A paid bill's RESULT_OK asks for a rating (the saved card's payment approved at the bank's 3-D Secure step); the user rates: never asked again. */
    @Test fun ratingAfterPayment() {
        ProgramStart.backendState("""{"account": {"selectedNumber": "36701230001"}}""")
        val screens = start("""tap "Bills"; tap "Pay the bills"; tap "Approve"; tap "Értékelem"""")
        assertShown(screens[screens.size - 2], "All your bills are paid", "Értékelj minket vagy mondd el a véleményed!")
        assertTrue(YtelPreferencies.isAlreadyRating(YtelPreferencies.getAccountEmail()!!))
        assertTrue(screens.last().texts.none { "Értékelj" in it })
    }

    @Test fun ratingDeepLink() {
        val main = start(uri = "selfcareapp://rating").last()
        assertTrue(main.activity is MainActivity)
        assertShown(main, "Értékelj minket vagy mondd el a véleményed!")
    }

    /** In Hungarian, the device hub's web-view offer opens its Hungarian page in the app's web view. */
    @Test fun aWebViewOfferOpensThePageOfTheAppsLanguage() {
        ProgramStart.backendState("""{"remoteConfig": {"banners": {"result": [{"id": "device-web", "image": {"hu": "", "en": ""}, "redirectlevel": "NONE", "type": "webview",
            "link": {"hu": "https://www.carrier.example/ajanlat", "en": "https://www.carrier.example/offer"}, "ericaevent": false, "segmentlist": ["postpaid"],
            "versionConditionActive": false, "conditionId": null, "pageVisibility": ["device"]}]}}}""")
        val web = start("""tap "Other"; tap "Settings"; tap "Language"; tap "Magyar"; tap "Change language"; tap "Készülékek"; tap "Sale offer. Click for details."""").last().activity
        assertEquals("https://www.carrier.example/ajanlat", (web as com.talrimex.mytelenor.genesys.controller.YettelWebViewActivity).fragmentData?.deepLink)
    }
}
