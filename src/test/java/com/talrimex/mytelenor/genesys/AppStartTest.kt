package com.talrimex.mytelenor.genesys

import android.preference.PreferenceManager
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.JsonParser
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.controller.terms.TermsOfUseActivity
import com.talrimex.mytelenor.genesys.flow.common.forceupgrade.view.fragment.ForceUpdateDialogFragment
import com.talrimex.mytelenor.genesys.flow.cookies.controller.CookiesActivity
import com.talrimex.mytelenor.genesys.view.fragment.base.MaintenanceFragment
import com.talrimex.mytelenor.genesys.view.fragment.welcome.WelcomeFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.net.URL

/** The program starts from the launcher, as README's start command runs it, and shows what the back end's state calls for. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    private fun shown(screen: ProgramStart.Screen) = ProgramStart.shownFragments(screen.activity)

    /**
     * Each test starts on a new device (the app's preferences object is given this test's empty preferences) with the
     * back end in service and the app's version current.
     */
    @Before
    fun freshDevice() {
        YtelPreferencies.init(PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()))
        ProgramStart.backendState("""{"maintenance": false, "appVersions": {"android": {"minimumVersion": "1.0.0"}}}""")
    }

    @After
    fun close() = ProgramStart.close()

    private fun start(state: String): List<ProgramStart.Screen> {
        ProgramStart.backendState(state)
        return ProgramStart.run(seconds = 4)
    }

    @Test
    fun newUserSeesTheWelcomeScreenThenTermsAndCookieConsent() {
        val screens = start("""{"maintenance": false, "appVersions": {"android": {"minimumVersion": "1.0.0"}}}""")
        assertTrue(screens[0].activity is SplashActivity)
        assertTrue("welcome screen: ${screens[0].texts}", shown(screens[0]).any { it is WelcomeFragment })
        assertEquals(listOf(TermsOfUseActivity::class.java, CookiesActivity::class.java), screens.drop(1).map { it.activity.javaClass })
    }

    @Test
    fun maintenanceShowsTheMaintenanceScreen() {
        val splash = start("""{"maintenance": true}""").first()
        assertTrue("maintenance screen: ${splash.texts}", shown(splash).any { it is MaintenanceFragment })
        assertTrue(shown(splash).none { it is WelcomeFragment })
    }

    @Test
    fun anOutdatedVersionMustBeUpdated() {
        val splash = start("""{"maintenance": false, "appVersions": {"android": {"minimumVersion": "999.0.0"}}}""").first()
        val dialog = (splash.activity as FragmentActivity).supportFragmentManager.findFragmentByTag("ForceUpdateDialogFragmentTag")
        assertTrue("force update: ${splash.texts}", dialog is ForceUpdateDialogFragment && dialog.dialog!!.isShowing)
        assertTrue(shown(splash).none { it is WelcomeFragment })
    }

    @Test
    fun theMainScreenWithoutASessionGoesBackToTheStart() {
        ProgramStart.backendState("""{"maintenance": false, "appVersions": {"android": {"minimumVersion": "1.0.0"}}}""")
        val screens = ProgramStart.run(activity = ".MainActivity", seconds = 4)
        assertTrue(screens[0].activity is MainActivity)
        assertTrue((screens[0].activity as MainActivity).viewBinding.root.isAttachedToWindow)
        assertTrue("back at the start: ${screens.map { it.activity.javaClass.simpleName }}", screens[1].activity is SplashActivity)
    }

    @Test
    fun signingInFromTheWelcomeScreenReachesTheDashboard() {
        val dashboard = ProgramStart.run(login = LOGIN).last()
        assertTrue("${dashboard.activity}", dashboard.activity is MainActivity)
        // the number's nickname ("Saját", the back end's data) stands for it, with its plan
        assertTrue("the user's number and plan: ${dashboard.texts}", "Saját" in dashboard.texts && "Teszt tarifa" in dashboard.texts)
    }

    @Test
    fun aWrongPasswordShowsTheSignInPagesError() {
        val page = ProgramStart.run(login = "teszt@localhost:Wrong1234").last()
        assertTrue("the page's error: ${page.texts}", "Wrong e-mail or password." in page.texts)
        assertTrue(page.activity is SplashActivity)
    }

    @Test
    fun anExpiredSessionIsRefreshedAndTheCallMadeAgain() {
        ProgramStart.run(login = LOGIN)
        val old = YtelPreferencies.getAppsid()!!
        ProgramStart.backendState("""{"sessions": {"$old": {"expires": 0}}}""")
        val sheet = ProgramStart.run(steps = """tap "Profile"""").last()
        val sessions = JsonParser.parseString(URL("http://127.0.0.1:${BackendServer.DEFAULT_PORT}/backend/state").readText())
            .asJsonObject.getAsJsonObject("sessions").keySet()
        assertTrue("a new session: $sessions", YtelPreferencies.getAppsid() != old && YtelPreferencies.getAppsid() in sessions && old !in sessions)
        assertTrue("the account again: ${sheet.texts}", sheet.texts.any { "teszt@localhost" in it })
    }

    @Test
    fun loggingOutReturnsToTheWelcomeScreenWithoutTheSession() {
        val screens = ProgramStart.run(login = LOGIN, steps = """tap "Profile"; tap "Log out"""")
        assertTrue(screens.last().activity is SplashActivity)
        assertTrue("welcome: ${screens.last().texts}", shown(screens.last()).any { it is WelcomeFragment })
        assertEquals(null, YtelPreferencies.getAppsid())
    }

    companion object {
        const val LOGIN = "teszt@localhost:Teszt1234"

        @JvmStatic
        @BeforeClass
        fun startBackend() = ProgramStart.startBackend()

        @JvmStatic
        @AfterClass
        fun stopBackend() = ProgramStart.stopBackend()
    }
}
