package com.talrimex.mytelenor.genesys.flow

import android.content.Context
import android.app.Activity
import android.os.Bundle
import android.provider.Settings
import android.preference.PreferenceManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.core.view.allViews
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.JsonParser
import androidx.test.platform.app.InstrumentationRegistry
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.ProgramStart
import com.talrimex.mytelenor.genesys.controller.login.SuccessLoginActivity
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceHistoryFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceFacade
import com.talrimex.mytelenor.genesys.domain.model.account.AssignLevel
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.flow.authentication.empty_account.view.fragment.EmptyAccountFragment
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.fragment.DigestDashboardFragment
import com.talrimex.mytelenor.genesys.flow.invoice.controller.InvoicePaymentActivity
import com.talrimex.mytelenor.genesys.flow.invoice.view.fragment.InvoiceDetailFragment
import com.talrimex.mytelenor.genesys.flow.invoice.view.fragment.InvoicesFragment
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.fragment.MySubscriptionsFragment
import com.talrimex.mytelenor.genesys.flow.speedtest.view.fragment.SpeedtestLandingFragment
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.fragment.OTPSubscriptionDetailFragment
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.fragment.SubscriptionDetailFragment
import com.talrimex.mytelenor.genesys.model.AppTermsOfUseFactory
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    private val navigatorData = bundleOf(BundleKey.FRAGMENT_DATA.value to FragmentData())

    @Test fun speedtest() {
        assertTrue(fragments(start(".flow.speedtest.controller.SpeedtestMainActivity", null, "speedtest_landing_title")).any { it is SpeedtestLandingFragment })
    }
    @Test fun digestDashboard() {
        assertTrue(fragments(start(".flow.digest_dashboard.controller.DigestDashboardMainActivity", null, "engagement_header")).any { it is DigestDashboardFragment })
    }
    @Test fun passiveSpeedtest() { start(".flow.speedtest.controller.PassiveSpeedtestActivity", null, "speedtest_passive_title_a") }
    @Test fun devicePage() { start(".flow.devicepage.controller.DevicePageMainActivity", null, "device_title") }
    @Test fun networkPage() { start(".flow.networkpage.controller.NetworkPageActivity", null, "network_noti_title") }
    @Test fun cookies() { start(".flow.cookies.controller.CookiesActivity", null, "Cookies") }
    @Test fun savedCard() { start(".flow.payment.savedCard.controller.SavedCardMainActivity", navigatorData, "4242") }
    @Test fun prosuli() { start(".flow.prosuli.controller.ProsuliActivity", navigatorData, "Pro School") }
    @Test fun spotFinder() { start(".flow.spotfinder.controller.SpotFinderActivity") }
    @Test fun services() { start(".flow.services.controller.ServicesActivity", null, "services_your_services") }
    @Test fun dap() {
        signedIn()
        val dap = start(".flow.dap.controller.DAPMainActivity").activity
        // back from the DAP app (the back end's authorize address), the flow asks for the request's status
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(dap); callActivityOnResume(dap) }
        ProgramStart.settle(2)
        assertTrue("?en: dap_inprogress_title" in ProgramStart.texts(dap))
    }

    @Test fun onboard() {
        signedIn(onboarded = false)
        start(".flow.onboard.controller.OnboardActivity", null, "onboarding_postpaid_welcome_text")
    }
    @Test fun accountEditor() {
        signedIn()
        val screen = start(".flow.accounteditor.controller.AccountEditorActivity", null, "editaccount_title")
        // login: the password row's edit button opens the change-password sheet at its first step
        val compose = screen.activity.window.decorView.allViews.filterIsInstance<ViewRootForTest>().first()
        compose.semanticsOwner.getAllSemanticsNodes(false)
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.any { "editaccount_password_btn" in it } == true }
            .config[SemanticsActions.OnClick].action!!()
        ProgramStart.settle(2)
        val texts = ProgramStart.texts(screen.activity)
        println("=== change password $texts")
        assertTrue("change password: $texts", texts.any { "changepassword_bottomsheet_text" in it })
    }
    @Test fun addAccount() {
        signedIn()
        start(".flow.addaccount.controller.activity.AddAccountActivity", null, "addsubscriber_ctn_label")
    }
    @Test fun subscriptionDetail() {
        signedIn()
        val subscription = Subscription("1", null, "postpaid", null, "36301234567", null, null, null, null, AssignLevel.SUBSCRIPTION, null)
        val screen = start(".flow.subscriptiondetail.controller.SubscriptionDetailActivity", bundleOf(BundleKey.PARCELABLE.value to subscription))
        assertTrue(fragments(screen).any { it is SubscriptionDetailFragment })
    }

    // Bills: the back end's invoices (backend-data.json "invoices") on the bills page, and the detail and payment
    // screens the page opens (InvoicesFragment's intents, followed from the main screen with their extras).
    private fun bills(): Pair<ProgramStart.Screen, InvoicesFragment> {
        signedIn()
        val screen = mainScreen("selfcareapp://mybills")
        return screen to fragments(screen).filterIsInstance<InvoicesFragment>().single()
    }
    private val InvoicesFragment.openBills get() = viewModel.statePages.value[0].pageFacade as OpenInvoiceFacade

    @Test fun invoices() {
        val bills = bills().second
        assertEquals(listOf("500012345678", "500012298765"), bills.openBills.openInvoices.value.map { it.invoiceNumber })
        val history = bills.viewModel.statePages.value[1].pageFacade as InvoiceHistoryFacade
        assertEquals(listOf("500012251234"), history.closedInvoices.value.map { it.invoiceNumber })
    }
    @Test fun invoiceDetail() {
        val (screen, bills) = bills()
        bills.onOpenInvoiceDetailSelected(bills.openBills.openInvoices.value.first())
        val intent = shadowOf(screen.activity).nextStartedActivity
        assertTrue(fragments(start(intent.component!!.className, intent.extras, "5000 1234 5678")).any { it is InvoiceDetailFragment })
    }
    @Test fun invoicePayment() {
        val (screen, bills) = bills()
        bills.openBills.payInvoice()
        val intent = shadowOf(screen.activity).nextStartedActivity
        val payment = ProgramStart.run(activity = intent.component!!.className, bundle = intent.extras).first()
        println("=== ${payment.activity.javaClass.simpleName} ${payment.texts}")
        assertTrue(payment.activity is InvoicePaymentActivity && payment.texts.any { "barion_redirect_title" in it })
        // The back end started the payment at the card gateway; the app handed the gateway's page to the browser and
        // closed its payment screen.
        val started = JsonParser.parseString(URL("http://127.0.0.1:${BackendServer.DEFAULT_PORT}/backend/state").readText())
            .asJsonObject["invoicePayments"].asJsonArray.last().asJsonObject
        assertEquals("""["500012298765","500012345678"]""", started["invoiceNumbers"].toString())
        assertEquals(Activity.RESULT_OK, shadowOf(payment.activity).resultCode)
    }
    @Test fun mySubscriptions() {
        signedIn()
        assertTrue(fragments(mainScreen("selfcareapp://elofizetesem")).any { it is MySubscriptionsFragment })
    }
    @Test fun otpSubscriptionDetail() {
        signedIn(otp = true)
        assertTrue(fragments(mainScreen("selfcareapp://elofizetesem")).any { it is OTPSubscriptionDetailFragment })
    }

    // login: the post-login router, started as login starts it (no extras) with the session login stores
    @Test fun successLoginEmptyAccount() {
        signedIn()
        ProgramStart.backendState("""{"account": {"subscriptions": [], "orders": [], "customers": []}}""")
        try {
            val screen = start(".controller.login.SuccessLoginActivity", null, "accountlogin_empty_account_title")
            assertTrue(fragments(screen).any { it is EmptyAccountFragment })
        } finally {
            // the back end's state from its data file again
            ProgramStart.stopBackend()
            ProgramStart.startBackend()
        }
    }
    @Test fun successLogin() {
        signedIn()
        val deviceId = Settings.Secure.getString(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Secure.ANDROID_ID)
        YtelPreferencies.setTermsOfUseAccepted(deviceId, AppTermsOfUseFactory.getTerms().termsCMSKey)
        val screens = ProgramStart.run(activity = ".controller.login.SuccessLoginActivity", seconds = 5)
        println("=== ${screens.map { it.activity.javaClass.simpleName }} ${screens.last().texts}")
        assertTrue(screens[0].activity is SuccessLoginActivity && screens[1].activity is MainActivity)
    }

    @Test fun appSearch() {
        signedIn()
        val main = mainScreen("selfcareapp://dashboard").activity as MainActivity
        main.showSearch()
        ProgramStart.settle(2)
        val texts = ProgramStart.texts(main)
        println("=== search $texts")
        assertTrue("search: $texts", "[?en: olivia_close]" in texts)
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
