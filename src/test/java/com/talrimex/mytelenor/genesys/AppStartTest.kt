package com.talrimex.mytelenor.genesys

import androidx.fragment.app.FragmentActivity
import com.talrimex.mytelenor.genesys.controller.terms.TermsOfUseActivity
import com.talrimex.mytelenor.genesys.flow.common.forceupgrade.view.fragment.ForceUpdateDialogFragment
import com.talrimex.mytelenor.genesys.flow.cookies.controller.CookiesActivity
import com.talrimex.mytelenor.genesys.view.fragment.base.MaintenanceFragment
import com.talrimex.mytelenor.genesys.view.fragment.welcome.WelcomeFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The program starts from the launcher, as README's start command runs it, and shows what the back end's state calls for. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    private fun shown(screen: ProgramStart.Screen) = ProgramStart.shownFragments(screen.activity)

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

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = ProgramStart.startBackend()

        @JvmStatic
        @AfterClass
        fun stopBackend() = ProgramStart.stopBackend()
    }
}
