package com.talrimex.mytelenor.genesys

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talrimex.mytelenor.genesys.view.fragment.welcome.WelcomeFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The program starts from the launcher, as README's start command runs it, and greets a new user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun newUserSeesTheWelcomeScreen() {
        val splash = ProgramStart.run(seconds = 3).first()
        assertTrue(splash.activity is SplashActivity)
        fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        val welcome = all((splash.activity as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<WelcomeFragment>()
        assertTrue("welcome screen shown: ${splash.texts}", welcome.any { it.isVisible })
        assertTrue("language toggle in ${splash.texts}", "ENG" in splash.texts)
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
