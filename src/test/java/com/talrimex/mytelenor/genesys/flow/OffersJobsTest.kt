package com.talrimex.mytelenor.genesys.flow

import android.app.Activity
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talrimex.mytelenor.genesys.ProgramStart
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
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

/**
 * The jobs of the offers, TV, coupons, games and campaigns area, each from its first screen (as the program opens it
 * for a signed-in subscriber) through the user's taps to its result, and the back end's state after it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OffersJobsTest {

    @Before
    fun signedIn() {
        YtelPreferencies.init(PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()))
        ProgramStart.backendState("""{"sessions": {"offers-test-session": {"email": "teszt@localhost", "expires": ${Long.MAX_VALUE}}}}""")
        YtelPreferencies.saveAppsid("offers-test-session")
        YtelPreferencies.setMsisdn("+36301234567")
        YtelPreferencies.setUserProfileType("postpaid")
        YtelPreferencies.setAccountEmail("teszt@localhost")
        YtelPreferencies.setOtpLogin(false)
        YtelPreferencies.setFirstTimeLaunch()
    }

    @After
    fun noSessionLeft() {
        ProgramStart.close()
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit().clear().commit()
    }

    private val navigatorData = bundleOf(BundleKey.FRAGMENT_DATA.value to FragmentData())

    /** Starts the activity and taps the shown texts in turn; gives the texts of the last screen. */
    private fun play(activity: String, vararg taps: String, fragmentData: Boolean = false): List<String> {
        val screen = ProgramStart.run(activity = activity, bundle = navigatorData.takeIf { fragmentData }, seconds = 5).last().activity
        taps.forEach { text ->
            assertTrue("$text in ${ProgramStart.texts(screen)}", tap(screen, text))
            ProgramStart.settle(3)
        }
        return ProgramStart.texts(screen).also { println("=== ${screen.javaClass.simpleName} $it") }
    }

    private fun state(): JsonObject = JsonParser.parseString(URL("http://127.0.0.1:8080/backend/state").readText()).asJsonObject

    @Test fun changePlanToConfirmation() {
        val texts = play(".flow.offers.controller.ChangePlanActivity", "alabama_card_button", "alabama_confirm_button", fragmentData = true)
        assertTrue(texts.any { "alabama_success_title" in it || "Tariff changed" in it })
        val order = state().getAsJsonArray("priceplanOrders").last().asJsonObject
        assertEquals("completed", order.get("state").asString)
        assertEquals(2, order.getAsJsonArray("documents").size())
        assertEquals("Tarifa 20 GB", state().getAsJsonObject("account").getAsJsonArray("subscriptions")[0].asJsonObject.get("pricePlanName").asString)
    }

    @Test fun deviceRenewalToCheckout() {
        play(".flow.offers.controller.DeviceRenewalActivity", "device_renewal_choose", "device_renewal_order_next", fragmentData = true)
        val cart = state().getAsJsonArray("carts").last().asJsonObject
        assertEquals("Telefon A5", cart.get("handsetName").asString)
        val page = URL("http://127.0.0.1:8080/webshop/checkout/${cart.get("cartId").asString}").readText()
        assertTrue(page, "Tarifa 20 GB" in page)
    }

    @Test fun couponRedeemed() {
        val texts = play(".flow.coupons.controller.CouponsActivity", "20% off every coffee", "coupons_activate_btn")
        assertTrue(texts.toString(), "KAVE-7Q2M" in texts)
        assertTrue(state().getAsJsonObject("coupons").getAsJsonArray("en").any { it.asJsonObject.get("discountId").asInt == 301 && it.asJsonObject.get("activated").asBoolean })
    }

    /** The server refuses an expired coupon; the coupon list's screen takes the refusal and shows its error. */
    @Test fun expiredCouponRefused() {
        val screen = ProgramStart.run(activity = ".flow.coupons.controller.CouponsActivity", seconds = 5).last().activity
        listOf("1000 Ft off", "coupons_activate_btn").forEach { tap(screen, it); ProgramStart.settle(3) }
        repeat(2) { screen.onBackPressed(); ProgramStart.settle(3) }
        assertTrue(ProgramStart.texts(screen).toString(), ProgramStart.texts(screen).any { "coupons_error_expired_title" in it || "has expired" in it })
        assertTrue(state().getAsJsonObject("couponCodes").getAsJsonObject("302").getAsJsonArray("codes").size() == 1)
    }

    @Test fun quizWon() {
        val texts = play(".flow.quizgame.controller.QuizGameActivity", "Geography", "Budapest", "quiz_next_btn", "Tisza", "quiz_next_btn", "Balaton")
        assertTrue(texts.toString(), texts.any { "quiz_success_giveaway_title" in it || "you won" in it })
        assertTrue(texts.toString(), texts.any { "prizegame_quiz_title" in it || "Quiz prize draw" in it })
    }

    @Test fun quizLost() {
        val texts = play(".flow.quizgame.controller.QuizGameActivity", "Geography", "Vienna", "quiz_next_btn", "Danube", "quiz_next_btn", "Velence")
        assertTrue(texts.toString(), texts.any { "quiz_lose_title" in it || "Not this time" in it })
    }

    @Test fun netvilleBuildingAdded() {
        val texts = play(".controller.netvill.NetvillMainActivity", "netville_onboarding_start_btn", "netville_dashboard_start_btn",
            "Fifth-generation", "netville_next_question_btn", "A base station", "netville_next_question_btn", "A subscription without")
        assertTrue(texts.toString(), texts.any { "netville_partial_success_title" in it || "A new building" in it })
        val city = state().getAsJsonObject("netville").getAsJsonObject("cities").getAsJsonObject("teszt@localhost")
        assertEquals(2, city.get("buildingId").asInt)
        assertTrue(city.has("lastAttempt"))
    }

    private fun tap(activity: Activity, text: String): Boolean {
        fun node(n: SemanticsNode): SemanticsNode? {
            val shown = (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
            if (shown.any { text in it }) return n
            n.children.forEach { child -> node(child)?.let { return it } }
            return null
        }
        fun view(v: View): Boolean {
            if (!v.isShown) return false
            if (v is ViewRootForTest) {
                var n = node(v.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
                while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
                n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()?.let { return true }
            }
            if (v is TextView && text in v.text.toString()) {
                var clickable: View? = v
                while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
                return (clickable ?: v).performClick()
            }
            return v is ViewGroup && (0 until v.childCount).any { view(v.getChildAt(it)) }
        }
        return view(activity.window.decorView)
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
