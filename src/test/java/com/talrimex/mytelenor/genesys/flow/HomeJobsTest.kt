package com.talrimex.mytelenor.genesys.flow

import android.app.Activity
import android.preference.PreferenceManager
import android.view.View
import android.widget.ListView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.core.view.allViews
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.JsonParser
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.ProgramStart
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.SplashActivity
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.domain.model.account.AssignLevel
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.fragment.settings.SettingsFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.net.URL

/**
 * The signed-in home's jobs (issue 19), from the main screen as the program opens it for a signed-in postpaid
 * subscriber: the dashboard with the back end's balance, quotas and remote configuration, the balances sheet, the
 * "other" menu, a subscription's detail and nickname, app search, settings and the rating deep link.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {

    @Before
    fun freshDevice() = YtelPreferencies.init(PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()))

    @After
    fun noSessionLeft() {
        ProgramStart.close()
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit().clear().commit()
    }

    /** The session that login stores, and the back end's session of that appsid (as FlowStartTest signs in). */
    private fun signedIn() {
        ProgramStart.backendState("""{"sessions": {"home-test-session": {"email": "teszt@localhost", "expires": ${Long.MAX_VALUE}}}}""")
        YtelPreferencies.saveAppsid("home-test-session")
        YtelPreferencies.setMsisdn("+36301234567")
        YtelPreferencies.setUserProfileType("postpaid")
        YtelPreferencies.setAccountEmail("teszt@localhost")
        YtelPreferencies.setOtpLogin(false)
        YtelPreferencies.setFirstTimeLaunch()
    }

    /** The program's start (which loads the text book), then the main screen's page of the deep link. */
    private fun main(uri: String = "selfcareapp://dashboard"): MainActivity {
        signedIn()
        ProgramStart.run(seconds = 6)
        val screen = ProgramStart.run(uri = uri, seconds = 8).first()
        println("=== $uri ${screen.texts}")
        return screen.activity as MainActivity
    }

    private fun texts(activity: Activity) = ProgramStart.texts(activity).also { println("=== $it") }

    private fun nodes(activity: Activity): List<SemanticsNode> =
        activity.window.decorView.allViews.filterIsInstance<ViewRootForTest>().toList()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }

    private fun SemanticsNode.says(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            config.getOrNull(SemanticsProperties.ContentDescription)?.any { it == text } == true

    /** Taps the Compose element that shows the text (or the nearest clickable one around it). */
    private fun tap(activity: Activity, text: String) {
        var node: SemanticsNode? = nodes(activity).first { it.says(text) }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!()
        ProgramStart.settle(3)
    }

    private fun type(activity: Activity, value: String, field: (SemanticsNode) -> Boolean = { true }) {
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null && field(it) }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        ProgramStart.settle(2)
    }

    private fun backendState() = JsonParser.parseString(URL("http://127.0.0.1:${BackendServer.DEFAULT_PORT}/backend/state").readText()).asJsonObject

    @Test fun dashboard() {
        val texts = texts(main())
        // gauge: plan, hipernet data left, renewal; tiles and highlighted functions from the remote config and linklist
        listOf("Teszt tarifa", "12.5 GB", "Renews: 2027.01.01.", "Speed test", "Highlighted functions", "Your open bills")
            .forEach { assertTrue("$it in $texts", it in texts) }
        assertTrue(texts.none { it.startsWith("?") })
    }

    @Test fun balancesSheet() {
        val main = main()
        main.findViewById<View>(R.id.constraintLayoutGaugeBottom).performClick()
        ProgramStart.settle(6)
        val texts = texts(main)
        listOf("Balances and quotas", "Available", "Usage")
            .forEach { assertTrue("$it in $texts", texts.any { t -> it in t }) }
    }

    @Test fun otherMenuOpensSettings() {
        val main = main()
        main.navigationManager.showOtherMenu()
        ProgramStart.settle(2)
        val menu = main.findViewById<ListView>(R.id.listViewBottomMenu)
        val settings = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as? com.talrimex.mytelenor.genesys.core.model.menu.MenuItem)?.id == "settings" }
        menu.performItemClick(menu.adapter.getView(settings, null, menu), settings, settings.toLong())
        ProgramStart.settle(3)
        assertTrue(ProgramStart.shownFragments(main).any { it is SettingsFragment })
        val texts = texts(main)
        assertTrue("Language" in texts && "Log out" in texts)
    }

    @Test fun settingsLogOut() {
        val main = main("selfcareapp://settings")
        tap(main, "Log out")
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next?.component?.className)
        assertEquals(null, YtelPreferencies.getAppsid())
    }

    @Test fun subscriptionDetailAndNickname() {
        signedIn()
        ProgramStart.run(seconds = 6)
        val subscription = Subscription("1", null, "postpaid", null, "36301234567", null, null, null, null, AssignLevel.SUBSCRIPTION, null)
        val detail = ProgramStart.run(activity = ".flow.subscriptiondetail.controller.SubscriptionDetailActivity",
            bundle = bundleOf(BundleKey.PARCELABLE.value to subscription), seconds = 6).first().activity
        val texts = texts(detail)
        listOf("Teszt Felhasználó", "Teszt tarifa", "Telefon A5", "Your devices", "1117 Budapest, Teszt utca 1.")
            .forEach { assertTrue("$it in $texts", texts.any { t -> it in t }) }
        type(detail, "Munkahelyi")
        tap(detail, "Save")
        val stored = backendState().getAsJsonObject("account").getAsJsonArray("subscriptions")[0].asJsonObject
        assertEquals("Munkahelyi", stored["nickName"]?.asString)
    }

    @Test fun appSearch() {
        val main = main()
        main.showSearch()
        ProgramStart.settle(2)
        assertTrue("Popular searches" in texts(main))
        type(main, "kulfold")
        val found = texts(main)
        assertTrue("Roaming" in found && "Settings" !in found)
        tap(main, "Roaming")
        assertTrue(ProgramStart.shownFragments(main).any { it.javaClass.simpleName == "RoamingFragment" })
    }

    @Test fun ratingDeepLink() {
        val main = main("selfcareapp://rating")
        val texts = texts(main)
        assertTrue("$texts", "Értékelj minket vagy mondd el a véleményed!" in texts)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = ProgramStart.startBackend()

        @JvmStatic
        @AfterClass
        fun stopBackend() = ProgramStart.stopBackend()
    }
}
