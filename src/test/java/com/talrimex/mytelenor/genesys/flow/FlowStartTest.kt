package com.talrimex.mytelenor.genesys.flow

import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.ProgramStart
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.fragment.OTPSubscriptionDetailFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Each flow starts the way the program starts it (its activity with the intent its caller builds, or its fragment in
 * the main screen through the deep link) and shows its first screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FlowStartTest {

    /**
     * The app's preferences object keeps the preferences of the first Application it saw; each test gives it this
     * device's (empty) ones and leaves them empty, so no session outlives its test.
     */
    @Before
    fun freshDevice() = YtelPreferencies.init(PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()))

    @After
    fun noSessionLeft() {
        ProgramStart.close()
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit().clear().commit()
    }

    /**
     * The session login stores (AccountManager.saveSessionData) for a postpaid subscriber who has seen the onboarding,
     * and the back end's session of that appsid.
     */
    private fun signedIn(otp: Boolean = false, onboarded: Boolean = true) {
        ProgramStart.backendState("""{"sessions": {"flow-test-session": {"email": "teszt@localhost", "expires": ${Long.MAX_VALUE}}}}""")
        YtelPreferencies.saveAppsid("flow-test-session")
        YtelPreferencies.setMsisdn("+36301234567")
        YtelPreferencies.setUserProfileType("postpaid")
        YtelPreferencies.setAccountEmail("teszt@localhost")
        YtelPreferencies.setOtpLogin(otp)
        if (onboarded) YtelPreferencies.setFirstTimeLaunch()
    }

    private fun fragments(screen: ProgramStart.Screen) = ProgramStart.shownFragments(screen.activity)

    /** A page of the main screen, opened by its deep link. */
    private fun mainScreen(uri: String): ProgramStart.Screen {
        val screen = ProgramStart.run(uri = uri, seconds = 5).first()
        println("=== ${screen.activity.javaClass.simpleName} ${fragments(screen).map { it.javaClass.simpleName }} ${screen.texts}")
        assertTrue(screen.activity is MainActivity && !screen.activity.isFinishing)
        return screen
    }

    @Test fun otpSubscriptionDetail() {
        signedIn(otp = true)
        assertTrue(fragments(mainScreen("selfcareapp://elofizetesem")).any { it is OTPSubscriptionDetailFragment })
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
