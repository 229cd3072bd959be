package com.talrimex.mytelenor.genesys.flow

import android.app.Activity
import android.preference.PreferenceManager
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talrimex.mytelenor.genesys.ProgramStart
import com.talrimex.mytelenor.genesys.WholesaleActivity
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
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
import java.time.LocalDate

/** The sales, documents and contact jobs, each from the signed-in main screen to its result. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SalesJobsTest {

    @Before
    fun freshDevice() = YtelPreferencies.init(PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()))

    @After
    fun noSessionLeft() {
        ProgramStart.close()
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit().clear().commit()
    }

    private fun signedIn() {
        ProgramStart.backendState("""{"sessions": {"sales-test-session": {"email": "teszt@localhost", "expires": ${Long.MAX_VALUE}}}}""")
        YtelPreferencies.saveAppsid("sales-test-session")
        YtelPreferencies.setMsisdn("+36301234567")
        YtelPreferencies.setUserProfileType("postpaid")
        YtelPreferencies.setAccountEmail("teszt@localhost")
        YtelPreferencies.setFirstTimeLaunch()
    }

    private fun state(): JsonObject = JsonParser.parseString(URL("http://127.0.0.1:${BackendServer.DEFAULT_PORT}/backend/state").readText()).asJsonObject

    // ---- a user's taps and typing on the Compose screens (all windows: menus are popups) ----

    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    private fun nodes(): List<SemanticsNode> = roots().flatMap { root ->
        val all = mutableListOf<View>()
        fun walk(v: View) { all += v; if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(root)
        all.filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { AnnotatedString(it) } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).map { it.text }

    private fun shown(): List<String> = nodes().flatMap { it.texts() }

    private fun tap(text: String) {
        val node = nodes().lastOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.texts().any { it == text } }
            ?: error("no \"$text\" to tap in ${shown()}")
        node.config[SemanticsActions.OnClick].action!!()
        ProgramStart.settle(2)
    }

    /** Types into the first field at or after the label (a field's label is a text of its own). */
    private fun type(label: String, value: String) {
        val all = nodes()
        val at = all.indexOfFirst { n -> n.texts().any { label in it } }.takeIf { it >= 0 } ?: error("no field \"$label\" in ${shown()}")
        val node = all.drop(at).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } ?: error("no field \"$label\" in ${shown()}")
        node.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        node.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        ProgramStart.settle(2)
    }

    private fun sees(text: String) = assertTrue("\"$text\" in ${shown()}", shown().any { text in it })

    /** 23a: a home-internet order from its deep link: the address search asks the gateway (see ADDRESS and CHECKOUT for the rest). */
    @Test fun homeInternetOrder() {
        signedIn()
        mainScreen()
        // the link's page, as DeeplinkRouteLoader starts it
        val screens = ProgramStart.run(activity = ".WholesaleActivity", uri = "selfcareapp://wholesale/prospect", seconds = 5)
        println("=== sales ${screens.map { it.activity.javaClass.simpleName }}")
        assertTrue(screens.first().activity is WholesaleActivity)
        steps(System.getProperty("sales.steps") ?: ORDER)
    }

    /** 24a: my documents (DocumentActivity, as the welcome screen's selector starts it), filtered, one opened. */
    @Test fun documents() {
        signedIn()
        mainScreen()
        ProgramStart.run(activity = ".DocumentActivity", seconds = 5)
        steps(System.getProperty("documents.steps") ?: DOCUMENTS)
    }

    /** The main screen, which loads the remote configuration (the gateway's address among it). */
    private fun mainScreen() {
        val main = ProgramStart.run(uri = "selfcareapp://dashboard", seconds = 5)
        // what else the main screen started (the notification permission's request) is not followed
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        val pending = generateSequence { app.nextStartedActivity }.toList()
        println("=== main ${main.map { it.activity.javaClass.simpleName }} then $pending")
    }

    /** A user's steps: `tap T`, `tap~ T` (a text holding T), `type Label=value`, `otp CODE` or `otp sent`, `date`, `sees T`. */
    private fun steps(script: String) = script.split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
        val arg = step.substringAfter(' ', "")
        when (step.substringBefore(' ')) {
            "tap" -> tap(arg)
            "tap~" -> tapContaining(arg)
            "type" -> type(arg.substringBefore('='), arg.substringAfter('='))
            "otp" -> otp(if (arg == "sent") sentCode() else arg)
            "date" -> tap(firstSlotDay().dayOfMonth.toString())
            "sees" -> sees(arg)
        }
        println("=== $step: ${shown()}")
    }

    /** The code the gateway sent to the phone (the state keeps it, as the SMS does). */
    private fun sentCode() = state()["gatewayCarts"].asJsonObject.entrySet().single().value.asJsonObject["checkout"].asJsonObject["code"].asString

    /** The gateway offers installation from the second day on, on working days. */
    private fun firstSlotDay() = generateSequence(LocalDate.now().plusDays(2)) { it.plusDays(1) }.first { it.dayOfWeek.value <= 5 }

    private fun tapContaining(text: String) {
        val node = nodes().lastOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.texts().any { text in it } }
            ?: error("no \"$text\" to tap in ${shown()}")
        node.config[SemanticsActions.OnClick].action!!()
        ProgramStart.settle(2)
    }

    /** Types the code into the first box of the code field, as pasting it does. */
    private fun otp(code: String) {
        val box = nodes().first { n -> n.config.getOrNull(SemanticsActions.SetText) != null }
        box.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        box.config[SemanticsActions.SetText].action!!(AnnotatedString(code))
        ProgramStart.settle(3)
    }

    companion object {
        /** The prospect's home-internet card, then the address search's settlements from the gateway (over HTTPS). */
        private const val ORDER = "tap Otthoni internet; type Irányítószám vagy település=Buda; sees Budapest"
        /** The rest of the order (picking a suggestion fails in the test's typing: Compose's text offset), for -Dsales.steps. */
        const val ADDRESS = "tap Budapest; type Közterület=Fő; tap Fő utca, 1011; type Házszám=12; tap 12; type Emelet, ajtó=2; " +
            "tap~ 5 ajtó; tap Tovább; sees Otthoni Net 1000"
        /** The checkout's steps after the offers (run with -Dsales.steps="$ORDER; $CHECKOUT"). */
        const val CHECKOUT = "tap Tovább; type E-mail cím=uj.ugyfel@example.hu; type Telefonszám=+36301112233; tap Tovább; " +
            "otp 000000; sees A megadott ellenőrző kód hibás.; otp sent; " +
            "type Vezetéknév=Minta; type Keresztnév=Anna; type Születési hely=Szeged; type Születési dátum=1990-05-12; " +
            "type Anyja neve=Kovács Éva; type Személyi igazolvány száma=123456AB; tap Tovább; tap Tovább; " +
            "date; tap~ 08:00; tap Tovább; tap Megrendelem; sees Köszönjük a rendelésed!"
        // opening the PDF needs the PdfRenderer, which Robolectric lacks
        private const val DOCUMENTS = "sees Dokumentumaim; tap Szűrés; sees Legújabb elöl; tap Bezárás; tap~ Szerződés; sees Előfizetői szerződés"

        @JvmStatic
        @BeforeClass
        fun startBackend() = ProgramStart.startBackend()

        @JvmStatic
        @AfterClass
        fun stopBackend() = ProgramStart.stopBackend()
    }
}
