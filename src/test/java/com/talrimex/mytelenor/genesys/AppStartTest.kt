/*
 * Start-up tests built on JobsTest. Each test sets the back end's state as JSON through
 * ProgramStart.backendState. It then runs the program for some seconds, optionally with a login
 * and tap steps, and gets back the screens shown, each with its activity and its texts. The checks
 * cover a new user's path, maintenance, a forced update, a direct start into MainActivity, sign-in
 * to the dashboard, a language switch, a rejected password, a session refresh and logout.
 */
package com.talrimex.mytelenor.genesys

import androidx.fragment.app.FragmentActivity
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.controller.terms.TermsOfUseActivity
import com.talrimex.mytelenor.genesys.flow.JobsTest
import com.talrimex.mytelenor.genesys.flow.common.forceupgrade.view.fragment.ForceUpdateDialogFragment
import com.talrimex.mytelenor.genesys.flow.cookies.controller.CookiesActivity
import com.talrimex.mytelenor.genesys.flow.onboard.controller.OnboardActivity
import com.talrimex.mytelenor.genesys.view.fragment.base.MaintenanceFragment
import com.talrimex.mytelenor.genesys.view.fragment.welcome.WelcomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The program starts from the launcher, as README's start command runs it, and shows what the back end's state calls for. */
class AppStartTest : JobsTest() {

    /**
     * Lists the fragments shown in a screen's activity, so that checks can tell which page is up.
     */
    private fun shown(screen: ProgramStart.Screen) = ProgramStart.shownFragments(screen.activity)

    /** Each test starts on a new device with the back end in service and the app's version current. */
    @Before
    fun inService() = ProgramStart.backendState("""{"maintenance": false, "appVersions": {"android": {"minimumVersion": "1.0.0"}}}""")

    /**
     * Sets the given back-end state, runs for 4 seconds, and returns the screens in the order they
     * appeared.
     */
    private fun start(state: String): List<ProgramStart.Screen> {
        ProgramStart.backendState(state)
        return ProgramStart.run(seconds = 4)
    }

    @Test
    fun newUserSeesTheWelcomeScreenThenTermsAndCookieConsent() {
        // Same state as the @Before one, set again so this test states its own input.
        val screens = start("""{"maintenance": false, "appVersions": {"android": {"minimumVersion": "1.0.0"}}}""")
        assertTrue(screens[0].activity is SplashActivity)
        assertTrue("welcome screen: ${screens[0].texts}", shown(screens[0]).any { it is WelcomeFragment })
        // After the splash come terms of use and then cookie consent, as separate activities in
        // this order.
        assertEquals(listOf(TermsOfUseActivity::class.java, CookiesActivity::class.java), screens.drop(1).map { it.activity.javaClass })
    }

    @Test
    fun maintenanceShowsTheMaintenanceScreen() {
        // The first screen is the splash, where the maintenance fragment shows in place of the
        // welcome one.
        val splash = start("""{"maintenance": true}""").first()
        assertTrue("maintenance screen: ${splash.texts}", shown(splash).any { it is MaintenanceFragment })
        assertTrue(shown(splash).none { it is WelcomeFragment })
    }

    @Test
    fun anOutdatedVersionMustBeUpdated() {
        // A minimum version of 999.0.0 is above the app's version, so start-up must stop at the
        // force-update dialog.
        val splash = start("""{"maintenance": false, "appVersions": {"android": {"minimumVersion": "999.0.0"}}}""").first()
        // The dialog is found by its tag; the test needs it to exist and to be showing.
        val dialog = (splash.activity as FragmentActivity).supportFragmentManager.findFragmentByTag("ForceUpdateDialogFragmentTag")
        assertTrue("force update: ${splash.texts}", dialog is ForceUpdateDialogFragment && dialog.dialog!!.isShowing)
        assertTrue(shown(splash).none { it is WelcomeFragment })
    }

    @Test
    fun theMainScreenWithoutASessionGoesBackToTheStart() {
        ProgramStart.backendState("""{"maintenance": false, "appVersions": {"android": {"minimumVersion": "1.0.0"}}}""")
        // Starts straight into MainActivity on a device with no stored session.
        val screens = ProgramStart.run(activity = ".MainActivity", seconds = 4)
        assertTrue(screens[0].activity is MainActivity)
        assertTrue("the start clears the task", (screens[0].activity as MainActivity).isDestroyed)
        assertTrue("back at the start: ${screens.map { it.activity.javaClass.simpleName }}", screens[1].activity is SplashActivity)
    }

    @Test
    fun signingInFromTheWelcomeScreenReachesTheDashboard() {
        // Signs in with LOGIN under the in-service state from @Before.
        val screens = ProgramStart.run(login = LOGIN)
        val dashboard = screens.last()
        assertTrue("${dashboard.activity}", dashboard.activity is MainActivity)
        // the first sign-in's onboarding, closed with its button
        assertTrue(screens.any { it.activity is OnboardActivity } && !YtelPreferencies.getFirstTimeLaunch())
        // the number's nickname ("Saját", the back end's data) stands for it, with its plan
        assertTrue("the user's number and plan: ${dashboard.texts}", "Saját" in dashboard.texts && "Teszt tarifa" in dashboard.texts)
    }

    @Test
    fun theWelcomeScreenSwitchesToHungarian() {
        // The steps tap through the two consent screens by their buttons and then tap HU. After
        // that, the welcome screen shows a Hungarian label and its switch offers ENG.
        val welcome = ProgramStart.run(steps = """tap "Accept all"; tap "Accept"; tap "HU"""", seconds = 4).last()
        assertTrue("Hungarian: ${welcome.texts}", "Ügyfél vagyok" in welcome.texts && "ENG" in welcome.texts)
    }

    @Test
    fun aWrongPasswordShowsTheSignInPagesError() {
        // The login string is e-mail and password split by a colon. Here the password is wrong, so
        // the run stays on the splash with the page's error text.
        val page = ProgramStart.run(login = "teszt@localhost:Wrong1234").last()
        assertTrue("the page's error: ${page.texts}", "Wrong e-mail or password." in page.texts)
        assertTrue(page.activity is SplashActivity)
    }

    @Test
    fun anExpiredSessionIsRefreshedAndTheCallMadeAgain() {
        ProgramStart.run(login = LOGIN)
        // Signing in first stores a session id, which is then expired on the back end by setting
        // its expires to 0.
        val old = YtelPreferencies.getAppsid()!!
        ProgramStart.backendState("""{"sessions": {"$old": {"expires": 0}}}""")
        val sheet = ProgramStart.run(steps = """tap "Profile"""").last()
        // The refresh must store a new session id that the back end knows and remove the old one
        // from the back end's sessions.
        val sessions = state().getAsJsonObject("sessions").keySet()
        assertTrue("a new session: $sessions", YtelPreferencies.getAppsid() != old && YtelPreferencies.getAppsid() in sessions && old !in sessions)
        assertTrue("the account again: ${sheet.texts}", sheet.texts.any { "teszt@localhost" in it })
    }

    @Test
    fun loggingOutReturnsToTheWelcomeScreenWithoutTheSession() {
        // Logs out through Profile; the stored session id must then be null and the welcome screen
        // shown again.
        val screens = ProgramStart.run(login = LOGIN, steps = """tap "Profile"; tap "Log out"""")
        assertTrue(screens.last().activity is SplashActivity)
        assertTrue("welcome: ${screens.last().texts}", shown(screens.last()).any { it is WelcomeFragment })
        assertEquals(null, YtelPreferencies.getAppsid())
    }
}
