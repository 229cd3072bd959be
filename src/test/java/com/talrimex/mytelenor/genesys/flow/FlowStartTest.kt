package com.talrimex.mytelenor.genesys.flow

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.preference.PreferenceManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.allViews
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.ProgramStart
import com.talrimex.mytelenor.genesys.controller.login.SuccessLoginActivity
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceHistoryFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceFacade
import com.talrimex.mytelenor.genesys.flow.authentication.empty_account.view.fragment.EmptyAccountFragment
import com.talrimex.mytelenor.genesys.flow.coupons.view.fragment.CouponsLandingFragment
import com.talrimex.mytelenor.genesys.flow.invoice.controller.InvoicePaymentActivity
import com.talrimex.mytelenor.genesys.flow.invoice.view.fragment.InvoiceDetailFragment
import com.talrimex.mytelenor.genesys.flow.invoice.view.fragment.InvoicesFragment
import com.talrimex.mytelenor.genesys.domain.model.account.AssignLevel
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.fragment.DigestDashboardFragment
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.fragment.MySubscriptionsFragment
import com.talrimex.mytelenor.genesys.flow.nativeoffers.view.fragment.NativeOffersFragment
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.fragment.OTPSubscriptionDetailFragment
import com.talrimex.mytelenor.genesys.model.AppTermsOfUseFactory
import com.talrimex.mytelenor.genesys.flow.xtv.view.fragment.XtvSelectCtnFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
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

    /** A flow of the signed-in app (the session of signedIn() unless the test gave its own). */
    private fun start(activity: String, bundle: Bundle? = null, vararg shown: String): ProgramStart.Screen {
        if (YtelPreferencies.getAppsid() == null) signedIn()
        val screen = ProgramStart.run(activity = activity, bundle = bundle, seconds = 5).first()
        assertTrue(screen.activity.javaClass.name.endsWith(activity.substringAfterLast('.')))
        assertFalse("${screen.activity} finishes", screen.activity.isFinishing)
        println("=== ${screen.activity.javaClass.simpleName} ${screen.texts}")
        shown.forEach { text -> assertTrue("$text in ${screen.texts}", screen.texts.any { text in it }) }
        return screen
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
