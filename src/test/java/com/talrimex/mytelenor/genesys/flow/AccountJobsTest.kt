package com.talrimex.mytelenor.genesys.flow

import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.allViews
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talrimex.mytelenor.genesys.ProgramStart
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.model.AppTermsOfUseFactory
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
 * The account jobs, each from the signed-in program's screen where a user starts it, through the taps and typing the
 * user does, to its result on the screen and in the back end's state.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest {

    @Before
    fun signedIn() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        YtelPreferencies.init(PreferenceManager.getDefaultSharedPreferences(context))
        ProgramStart.backendState("""{"sessions": {"account-test": {"email": "teszt@localhost", "expires": ${Long.MAX_VALUE}}}}""")
        YtelPreferencies.saveAppsid("account-test")
        YtelPreferencies.setMsisdn("+36301234567")
        YtelPreferencies.setUserProfileType("postpaid")
        YtelPreferencies.setAccountEmail("teszt@localhost")
        YtelPreferencies.setOtpLogin(false)
        YtelPreferencies.setFirstTimeLaunch()
        YtelPreferencies.setTermsOfUseAccepted(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID), AppTermsOfUseFactory.getTerms().termsCMSKey)
    }

    @After
    fun noSessionLeft() {
        ProgramStart.close()
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit().clear().commit()
        // the back end's state from its data files again
        ProgramStart.stopBackend()
        ProgramStart.startBackend()
    }

    private fun start(activity: String): Activity = ProgramStart.run(activity = activity, seconds = 4).last().activity

    /** The shown windows: activities, dialogs, sheets. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>)
            .filter { it.isShown }.reversed()
    }

    private fun nodes(): List<SemanticsNode> = windows().flatMap { it.allViews.filterIsInstance<ViewRootForTest>() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun SemanticsNode.says(text: String) = (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { text in it }

    private fun shown(): List<String> = windows().flatMap { window ->
        window.allViews.filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() } +
            window.allViews.filterIsInstance<ViewRootForTest>().flatMap { root ->
                root.semanticsOwner.getAllSemanticsNodes(false).flatMap { node ->
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
                }
            }
    }

    /** Taps what shows the text (a view's text or description, a Compose node's; the last such), then lets the program go on. */
    private fun tap(text: String, seconds: Long = 3) {
        val view = windows().flatMap { it.allViews }.firstOrNull { it.isShown && ((it as? TextView)?.text?.contains(text) == true || it.contentDescription?.contains(text) == true) }
        val clickable = view?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.isClickable } }
        if (clickable != null) clickable.performClick()
        else nodes().lastOrNull { SemanticsActions.OnClick in it.config && it.says(text) }?.let { it.config[SemanticsActions.OnClick].action!!() }
            ?: error("nothing shown says \"$text\": ${shown()}")
        ProgramStart.settle(seconds)
    }

    /** Types into the shown Compose text field of the index. */
    private fun type(value: String, index: Int = 0) {
        nodes().filter { SemanticsActions.SetText in it.config }.getOrNull(index)?.let { it.config[SemanticsActions.SetText].action!!(AnnotatedString(value)) }
            ?: error("no field $index: ${shown()}")
        ProgramStart.settle(1)
    }

    /** Scrolls the shown lists to their end. */
    private fun scroll() {
        nodes().filter { SemanticsActions.ScrollBy in it.config }.forEach { it.config[SemanticsActions.ScrollBy].action!!(0f, 5000f) }
        ProgramStart.settle(1)
    }

    private fun state(): JsonObject = JsonParser.parseString(URL("http://127.0.0.1:${BackendServer.DEFAULT_PORT}/backend/state").readText()).asJsonObject
    private fun account() = state().getAsJsonObject("account")

    private fun assertShown(text: String) = shown().let { assertTrue("$text in $it", it.any { shown -> text in shown }) }

    @Test fun changePasswordAndWrongCurrentPassword() {
        start(".flow.accounteditor.controller.AccountEditorActivity")
        tap("editaccount_password_btn")
        type("Rossz1234")
        tap("changepassword_bottomsheet_btn")
        type("UjJelszo2024", 0)
        type("UjJelszo2024", 1)
        tap("changepassword_bottomsheet_btn", 4)
        assertEquals("Teszt1234", account()["password"].asString)
    }

    @Test fun changePassword() {
        start(".flow.accounteditor.controller.AccountEditorActivity")
        tap("editaccount_password_btn")
        type("Teszt1234")
        tap("changepassword_bottomsheet_btn")
        type("UjJelszo2024", 0)
        type("UjJelszo2024", 1)
        tap("changepassword_bottomsheet_btn", 4)
        assertEquals("UjJelszo2024", account()["password"].asString)
    }

    @Test fun removeASubscriptionAndACustomerAccount() {
        start(".flow.accounteditor.controller.AccountEditorActivity")
        tap("editaccount_remove_ca_btn")
        tap("delete_btn_caption", 4)
        assertEquals(0, account()["customers"].asJsonArray.size())
        scroll()
        tap("editaccount_remove_subscription_btn")
        tap("delete_btn_caption", 4)
        assertEquals(listOf("36301234567"), account()["subscriptions"].asJsonArray.map { it.asJsonObject["msisdn"].asString })
    }

    @Test fun deleteTheAccount() {
        start(".flow.accounteditor.controller.AccountEditorActivity")
        scroll()
        tap("editaccount_delete_account_btn")
        tap("delete_action_btn", 4)
        assertTrue(state()["account"] == null)
        assertShown("deleteaccount_success_title")
    }

    @Test fun changeTheNotificationNumber() {
        start(".flow.accounteditor.controller.AccountEditorActivity")
        tap("editaccount_primary_number_btn")
        tap("+36 30 987 6543")
        tap("accountdetails_primaryctn_save", 4)
        assertEquals("36309876543", account()["primaryNumber"].asString)
        assertShown("+36 30 987 6543")
    }

    @Test fun attachACustomerThroughDap() {
        val dap = start(".flow.dap.controller.DAPMainActivity")
        val request = state().getAsJsonObject("dapRequests").keySet().single()
        // the DAP app identifies the user (its address, which the app handed to the browser)
        URL("http://127.0.0.1:${BackendServer.DEFAULT_PORT}/dap/authorize?requestId=$request").readText()
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(dap); callActivityOnResume(dap) }
        ProgramStart.settle(14)
        assertTrue(account()["customers"].asJsonArray.any { it.asLong == 5004L })
        assertEquals(Activity.RESULT_OK, shadowOf(dap).resultCode)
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
