package com.talrimex.mytelenor.genesys.flow

import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.ProgramStart
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.fragment.OTPSubscriptionDetailFragment
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Each flow starts the way the program starts it (its activity with the intent its caller builds, or its fragment in
 * the main screen through the deep link) and shows its first screen.
 */
class FlowStartTest : JobsTest() {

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
}
