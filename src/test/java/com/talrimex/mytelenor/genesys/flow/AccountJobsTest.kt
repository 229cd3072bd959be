/*
 * Drives whole account journeys through the app's UI from sign-in. Each journey is a ProgramStart
 * script of steps such as tap, type, scroll and back. Tests check both the texts collected from
 * the screens and the back end's JSON state read through state(). signedIn runs a script with a
 * login and logs every screen, and later ProgramStart.run calls without a login go on with further
 * steps. backendState is handed a JSON fragment before a journey starts. account and numbers pull
 * the signed-in account and its number lists out of that state, so each assertion reads what the
 * back end recorded.
 */
package com.talrimex.mytelenor.genesys.flow

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.allViews
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendServer
import com.google.gson.JsonParser
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.ProgramStart
import com.talrimex.mytelenor.genesys.SplashActivity
import com.talrimex.mytelenor.genesys.controller.FlutterContainerActivity
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.fragment.OTPSubscriptionDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * The account jobs from the program's start: the user signs in from the welcome screen, then taps and types through
 * the job to its result on the screen and in the back end's state.
 */
class AccountJobsTest : JobsTest() {

    /**
     * login defaults to LOGIN, and the registration test passes a phone number instead. Each
     * screen is printed with its activity, step and texts, so a failing run leaves a trace of
     * where it went.
     */
    private fun signedIn(steps: String, login: String = LOGIN) = ProgramStart.run(login = login, steps = steps, seconds = 4)
        .onEach { println("=== ${it.activity.javaClass.simpleName} ${it.step} ${it.texts}") }

    private fun account() = state().getAsJsonObject("account")
    /**
     * A number list may hold plain strings or objects with an msisdn field; both reduce to the
     * number string, so customers and subscriptions compare as lists of strings.
     */
    private fun numbers(key: String) = account()[key].asJsonArray.map { if (it.isJsonObject) it.asJsonObject["msisdn"].asString else it.asString }

    /**
     * A journey shows a text if any of its screens does, and a screen shows it if any of its texts
     * contains it as a substring.
     */
    private fun List<ProgramStart.Screen>.shows(text: String) = any { it.shows(text) }
    private fun ProgramStart.Screen.shows(text: String) = texts.any { text in it }

    /**
     * Opens the account editor from the profile; several tests below start their own scripts with
     * it.
     */
    private val editor = """tap "Profile"; tap "Edit account""""

    @Test fun switchTheActiveNumber() {
        // Tapping a number in the profile makes it the selected one; the assertion reads
        // selectedNumber from the back end, not from the UI.
        val main = signedIn("""tap "Profile"; tap "+36 70 123 0001"""").last()
        assertEquals("36701230001", account()["selectedNumber"].asString)
        assertTrue("the new number's dashboard: ${main.texts}", main.activity is MainActivity && "Üzleti 30 GB" in main.texts)
        // the numbers assigned one by one, in the sheet's last group
        val own = ProgramStart.run(steps = """tap "Profile"; scroll; tap "Tablet"""", seconds = 4).last()
        // The run above passes no login and starts again with Profile, going on from the dashboard
        // that the first run ended on.
        assertEquals("36309876543", account()["selectedNumber"].asString)
        assertTrue("its dashboard: ${own.texts}", "Net 10 GB" in own.texts)
    }

    @Test fun choosePrimaryNumberAfterSignIn() {
        // With selectedNumber null the account starts with no chosen number, so the script first
        // picks one and saves it.
        ProgramStart.backendState("""{"account": {"selectedNumber": null}}""")
        val main = signedIn("""tap "+36 70 123 0001"; tap "Save"; tap "Not now"""").last()
        // Choosing and saving after sign-in is checked through primaryNumber in the back end.
        assertEquals("36701230001", account()["primaryNumber"].asString)
        assertTrue("the chosen number's dashboard: ${main.texts}", main.activity is MainActivity && "Üzleti 30 GB" in main.texts)
    }

    /**
     * Builds the shared script for adding a number. owner is the answer tapped: Yes leads on to
     * the customer account password and No to an SMS code in the tests below.
     */
    private fun addANumber(number: String, owner: String) =
        """$editor; scroll; tap "Add a number"; type "Phone number"="$number"; tap "Continue"; tap "$owner"; tap "Continue""""

    @Test fun addANumberAsItsCustomerAccountOwner() {
        // a number too short leaves "Continue" disabled: the tap does nothing
        val short = signedIn("""$editor; scroll; tap "Add a number"; type "Phone number"="20555"; tap "Continue"""").last()
        // Still on the number screen: the ownership question has not appeared and the Phone number
        // field is still shown.
        assertTrue("still the number: ${short.texts}", "Yes" !in short.texts && "Phone number" in short.texts)
        // substringAfter drops the editor steps and the Add a number tap, so this run continues on
        // the phone number screen that the previous run left open. 9999 is the wrong password
        // tried first.
        ProgramStart.run(steps = addANumber("205550001", "Yes").substringAfter("\"Add a number\"; ") + """; type "Customer account password"="9999"; tap "Continue"""", seconds = 4)
        assertTrue("a wrong CA password is refused", !numbers("customers").contains("5003"))
        // The second attempt is typed on the password screen that stays open after the refusal.
        val screens = ProgramStart.run(steps = """type "Customer account password"="4321"; tap "Continue"""", seconds = 4)
        assertTrue(numbers("customers").contains("5003"))
        assertTrue("added: ${screens.last().texts}", "Added" in screens.last().texts)
    }

    @Test fun addANumberAsItsSubscriberBySmsCode() {
        // Answering No leads to SMS verification; the back end keeps the code it generated under
        // smsCodes.
        signedIn(addANumber("209990001", "No"))
        // the code the back end "sent" to the number
        val code = state().getAsJsonObject("smsCodes").entrySet().single().value.asJsonObject["code"].asString
        // Makes a wrong code by adding one and wrapping at a million, padded to six digits: 999999
        // gives 000000, and 012345 gives 012346.
        val wrong = "%06d".format((code.toInt() + 1) % 1_000_000)
        // The wrong code goes first and the right one second, both in a single run.
        val screens = ProgramStart.run(steps = """type "6 digit code"="$wrong"; tap "Continue"; type "6 digit code"="$code"; tap "Continue"""", seconds = 4)
            .onEach { println("=== ${it.activity.javaClass.simpleName} ${it.step} ${it.texts}") }
        // The added number is stored with the country prefix: 36209990001 for the typed 209990001.
        assertTrue(numbers("subscriptions").contains("36209990001"))
        assertTrue("added: ${screens.last().texts}", "Added" in screens.last().texts)
    }

    @Test fun changePasswordAfterAWrongCurrentOne() {
        // %s takes the current password, so the same script runs once with a wrong one and once
        // with the right one.
        val change = """tap "Edit password"; type "Current password"="%s"; tap "Next"; type "New password"="UjJelszo2024"; type "New password again"="UjJelszo2024"; tap "Next""""
        // With a wrong current password the sheet reports the failure and the stored password
        // stays as it was.
        assertTrue(signedIn("$editor; " + change.format("Rossz1234")).last().texts.contains("The password was not changed"))
        assertEquals("Teszt1234", account()["password"].asString)
        // Close sheet dismisses the failure before the script runs again with the right current
        // password.
        val done = ProgramStart.run(steps = """tap "Close sheet"; """ + change.format("Teszt1234"), seconds = 4).last()
        assertTrue("changed: ${done.texts}", done.texts.contains("Password changed"))
        assertEquals("UjJelszo2024", account()["password"].asString)
    }

    /** The success screen draws its picture in the top area above the title (a box that screen readers skip). */
    @Test fun changedPasswordShowsTheSuccessPicture() {
        // Makes the same change as above in one go, with the right current password.
        val done = signedIn("""$editor; tap "Edit password"; type "Current password"="Teszt1234"; tap "Next"; type "New password"="UjJelszo2024"; type "New password again"="UjJelszo2024"; tap "Next"""").last()
        assertTrue("changed: ${done.texts}", done.texts.contains("Password changed"))
        // Flattens the semantics tree depth first, as in the button test: the node first, then its
        // children.
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // the sheet is a window of its own: the windows the window manager shows
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        // Among the shown windows, single picks the one Compose root whose semantics contain the
        // Password changed text, and it fails if none or more than one does.
        val root = windows.filter { it.isShown }.flatMap { it.allViews.toList() }.filterIsInstance<ViewRootForTest>()
            .single { view -> view.semanticsOwner.unmergedRootSemanticsNode.all().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Password changed" } == true } }
        // The last node hidden from accessibility, in depth-first order, is taken as the picture
        // box; boundsInRoot places it in this root view's pixels.
        val box = root.semanticsOwner.unmergedRootSemanticsNode.all().last { SemanticsProperties.HideFromAccessibility in it.config }.boundsInRoot
        // The root is drawn into an ARGB bitmap of its own size so that its pixels can be sampled.
        val bitmap = (root as View).let { view -> Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) } }
        // Samples every fourth pixel in each direction inside the box, with right and bottom
        // clamped to the bitmap; a 100 by 40 box gives 25 by 10 samples.
        val colours = (box.top.toInt() until box.bottom.toInt().coerceAtMost(bitmap.height) step 4).flatMap { y ->
            (box.left.toInt() until box.right.toInt().coerceAtMost(bitmap.width) step 4).map { x -> bitmap.getPixel(x, y) }
        }.toSet()
        // More than one distinct colour means something was drawn; a blank area yields a single
        // colour.
        assertTrue("the top area is blank: $colours", colours.size > 1)
    }

    @Test fun changeTheNotificationNumber() {
        // Edit primary number offers the account's numbers; saving sets primaryNumber to the one
        // tapped.
        val screen = signedIn("""$editor; tap "Edit primary number"; tap "+36 30 987 6543"; tap "Save"""").last()
        assertEquals("36309876543", account()["primaryNumber"].asString)
        // texts.contains matches a whole text here, unlike the substring check in shows.
        assertTrue(screen.texts.contains("+36 30 987 6543"))
    }

    @Test fun removeACustomerAccountAndASubscription() {
        // One run removes both the customer account and the subscription, each confirmed by
        // Delete.
        signedIn("""$editor; tap "Remove customer account"; tap "Delete"; scroll; tap "Remove subscription Tablet"; tap "Delete"""")
        assertEquals(listOf<String>(), numbers("customers"))
        assertEquals(listOf("36301234567"), numbers("subscriptions"))
    }

    /** The removal's confirmation open while the screen is made anew (a rotation): it closes, and the removal waits for a new confirmation. */
    @Test fun removeACustomerAccountAfterARotation() {
        signedIn("""$editor; tap "Remove customer account"""").last().activity.recreate()
        // wait 1 lets the rebuilt screen settle; the confirmation's title must then be gone.
        assertTrue("Remove the customer account" !in ProgramStart.run(steps = "wait 1", seconds = 4).last().texts)
        // The customer account is still there, because the confirmation closed without removing
        // it.
        assertEquals(1, numbers("customers").size)
        // A fresh tap followed by Delete then performs the removal.
        ProgramStart.run(steps = """tap "Remove customer account"; tap "Delete"""", seconds = 4)
        assertEquals(listOf<String>(), numbers("customers"))
    }

    @Test fun deleteTheAccount() {
        // The script confirms the deletion with Delete and then OK.
        val screens = signedIn("""$editor; scroll; tap "Delete account"; tap "Delete"; tap "OK"""")
        // The back end drops the account key entirely.
        assertTrue(state()["account"] == null)
        assertTrue(screens.shows("Account deleted"))
        // Afterwards the app is back on the welcome screen in SplashActivity.
        assertTrue("logged out: ${screens.last().texts}", screens.last().activity is SplashActivity && "I am a customer" in screens.last().texts)
    }

    @Test fun attachACustomerThroughDap() {
        // (the app hands the DAP app's address to the browser, which opens on top)
        val dap = signedIn("""$editor; scroll; tap "Add a customer account by identification"""").last { it.activity.javaClass.simpleName == "DAPMainActivity" }.activity
        // the DAP app identifies the user at the address the app handed to the browser; back in the app, the flow polls
        val request = state().getAsJsonObject("dapRequests").keySet().single()
        // Fetching the authorize URL on the local back end plays the DAP app's part, completing
        // identification for that request.
        URL("http://127.0.0.1:${BackendServer.DEFAULT_PORT}/dap/authorize?requestId=$request").readText()
        // callActivityOnPause followed by callActivityOnResume runs the DAP activity's lifecycle
        // as on a return from another app.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(dap); callActivityOnResume(dap) }
        // settle gives the polling time to see the completed request.
        ProgramStart.settle(14)
        assertTrue(numbers("customers").contains("5004"))
        // The DAP activity finishes with RESULT_OK once the customer account is attached.
        assertEquals(Activity.RESULT_OK, shadowOf(dap).resultCode)
    }

    @Test fun theEmptyAccountAddsItsFirstNumber() {
        // Starts the account with no subscriptions and no customers, so the first screen after
        // sign-in offers Add a number directly.
        ProgramStart.backendState("""{"account": {"subscriptions": [], "customers": []}}""")
        // Uses the same answers as addANumber with Yes and the right password, plus a last
        // Continue after the number is added.
        val screens = signedIn("""tap "Add a number"; type "Phone number"="205550001"; tap "Continue"; tap "Yes"; tap "Continue"; type "Customer account password"="4321"; tap "Continue"; tap "Continue"""")
        assertEquals(listOf("5003"), numbers("customers"))
        // The first number added also becomes the primary number.
        assertEquals("36205550001", account()["primaryNumber"].asString)
        assertTrue("the number's dashboard", screens.any { it.activity is MainActivity && "+36 20 555 0001" in it.texts })
    }

    @Test fun theEmptyAccountLogsOut() {
        ProgramStart.backendState("""{"account": {"subscriptions": [], "customers": []}}""")
        // With no numbers, Log out is tapped on the empty-account screen instead of on a
        // dashboard.
        val screens = signedIn("""tap "Log out"""")
        assertTrue(screens.shows("Your account has no number yet"))
        assertTrue("welcome: ${screens.last().texts}", screens.last().activity is SplashActivity && "I am a customer" in screens.last().texts)
        // Logging out clears the stored appsid.
        assertEquals(null, YtelPreferencies.getAppsid())
    }

    @Test fun anSmsCodeUserSeesTheSubscriptionThenSignsInByEmail() {
        // the sign-in page sends a code to the number; a wrong one is refused, the one the phone got signs in
        ProgramStart.run(steps = """tap "Accept all"; tap "Accept"; tap "I am a customer"; tap "Sign in with an SMS code"; type "Phone number"="36309876543"; tap "Send code"""", seconds = 4)
        // smsCodes holds the code sent to the number; single fails if there is more than one
        // entry.
        val code = state().getAsJsonObject("smsCodes").entrySet().single().value.asJsonObject["code"].asString
        val sms = """type "SMS code"="%s"; tap "Sign in""""
        // The refused code is the real one plus one, wrapped and padded to six digits.
        val refused = ProgramStart.run(steps = sms.format("%06d".format((code.toInt() + 1) % 1_000_000)), seconds = 4).last()
        assertTrue("refused: ${refused.texts}", "Wrong code." in refused.texts)
        // Signs in with the right code, then uses Search to open the subscription entry.
        val screens = ProgramStart.run(steps = sms.format(code) + """; tap "Not now"; tap "Search"; type ""="előfizetés"; tap "My subscription"""", seconds = 4)
            .onEach { println("=== ${it.activity.javaClass.simpleName} ${it.step} ${it.texts}") }
        val detail = screens.last()
        // Checked on the screen of the Not now step, not on the last one.
        assertTrue("the number's own data", screens.first { it.step == """tap "Not now"""" }.shows("6.2 GB"))
        // isOtpLogin stays true after an SMS code sign-in.
        assertTrue(YtelPreferencies.isOtpLogin())
        // shownFragments confirms that the detail screen is the OTP variant of the subscription
        // detail.
        assertTrue(ProgramStart.shownFragments(detail.activity).any { it is OTPSubscriptionDetailFragment })
        assertTrue("the number's subscriber and plan: ${detail.texts}", "Teszt Felhasználó" in detail.texts && detail.shows("10 GB belföldi adat"))
        // the online account's sign-in from the dashboard's promo
        val main = ProgramStart.run(steps = """back; tap "Profile"; tap "Sign in"; type "user"="teszt@localhost"; type "password"="Teszt1234"; tap "Sign in"""", seconds = 4)
            .onEach { println("=== ${it.activity.javaClass.simpleName} ${it.step} ${it.texts}") }.last()
        // The e-mail sign-in replaces the SMS session, so isOtpLogin turns false.
        assertTrue("signed in by e-mail: ${main.activity}", !YtelPreferencies.isOtpLogin() && main.activity is MainActivity)
    }

    @Test fun registerAnOnlineAccountAfterAnSmsCodeSignIn() {
        // Signs in with a phone number as the login; the profile then has Register.
        val screens = signedIn("""tap "Profile"; tap "Register"; type "user"="uj@localhost"; type "password"="Uj1234567890"; tap "Register"""", login = "36301234567")
        // The new e-mail is recorded in the back end's accounts array.
        assertTrue(state().getAsJsonArray("accounts").any { it.asJsonObject["email"].asString == "uj@localhost" })
        // After registering, the app returns to the welcome screen instead of staying signed in.
        assertTrue("welcome: ${screens.last().texts}", screens.last().activity is SplashActivity && "I am a customer" in screens.last().texts)
    }

    @Test fun raiseTheNumberToCustomerAccountLevelFromACaLink() {
        // the other menu offers a link of customer-account level (remote configuration)
        val menu = state().getAsJsonObject("remoteConfig").getAsJsonObject("other_menu")
        // The entry is appended to the copy of other_menu read from state.
        menu.getAsJsonArray("result").add(JsonParser.parseString(
            """{"id": "networksecurity", "type": "deeplink", "redirectlevel": "CA", "link": "selfcareapp://networksecurity", "icon": "network_security",
               "name": {"hu": "Netbiztonság", "en": "Network security"}, "visible": true, "segmentlist": ["postpaid"]}"""))
        // The modified menu is handed to backendState as a JSON fragment under remoteConfig.
        ProgramStart.backendState("""{"remoteConfig": {"other_menu": $menu}}""")
        // %s is the customer account password, tried first with 9999 and then with 1234.
        val upgrade = """type "Customer account password"="%s"; tap "Continue""""
        val refused = signedIn("""tap "Other"; tap "Network security"; """ + upgrade.format("9999")).last()
        assertTrue("refused: ${refused.texts}", "The number could not be added." in refused.texts)
        // Reads assignLevel of the first subscription in the back end's account.
        fun level() = account().getAsJsonArray("subscriptions")[0].asJsonObject["assignLevel"].asString
        // A refused password leaves the level at subscription.
        assertEquals("subscription", level())
        val page = ProgramStart.run(steps = upgrade.format("1234"), seconds = 4).last()
        assertEquals("customer", level())
        // Once the level is raised, the link opens in FlutterContainerActivity.
        assertTrue("the link's page: ${page.activity}", page.activity is FlutterContainerActivity)
        // raised, the link opens at once the next time
        val again = ProgramStart.run(steps = """back; tap "Other"; tap "Network security"""", seconds = 4).onEach { println("=== ${it.activity.javaClass.simpleName} ${it.step} ${it.texts}") }
        assertTrue("not asked again: ${again.last().texts}", again.last().activity is FlutterContainerActivity)
    }

    @Test fun aYoloModuleSignsInThroughTheOauthViewByTheSmsCodeThenRegistersAnAccount() {
        // the new Yolo customer's module shows the app's sign-in view; the user asks for an SMS code on its page
        ProgramStart.run(steps = """tap "Accept all"; tap "Accept"; tap "New Yolo customer"; show "OauthHostViewImpl"; flutter "oAuthStarted"; """ +
            """tap "Sign in with an SMS code"; type "Phone number"="36301234567"; tap "Send code"""", seconds = 4)
        // Reads the code generated for the phone number, as in the SMS tests above.
        val code = state().getAsJsonObject("smsCodes").entrySet().single().value.asJsonObject["code"].asString
        // the module puts a wrong code in the page, which refuses it; the code the phone gets by SMS fills the field and signs in
        val (wrong, later) = listOf(1, 2).map { "%06d".format((code.toInt() + it) % 1_000_000) }
        // Injects the wrong code through the module's call, delivers the right code as an SMS,
        // then dismisses the view and sends one more SMS with a different code.
        val screens = ProgramStart.run(steps = """flutter "com.talrimex.mytelenor/native_view_1#injectVerificationCode"="{'code': '$wrong'}"; tap "Sign in"; """ +
            """sms "<#> Your code: $code"; tap "Sign in"; flutter "oAuthDismissed"; sms "<#> Your code: $later"""", seconds = 4)
            .onEach { println("=== ${it.activity.javaClass.simpleName} ${it.step} ${it.texts}") }
        // The screen of the first Sign in step shows both the refusal and the injected wrong code.
        assertTrue(screens.first { it.step == """tap "Sign in"""" }.texts.containsAll(listOf("Wrong code.", wrong)))
        // The screen of the first sms step contains the real code, so the SMS filled the field.
        assertTrue("filled: ${screens.first { it.step!!.startsWith("sms") }.texts}", code in screens.first { it.step!!.startsWith("sms") }.texts)
        // the module is told of the sign-in with the account and its new session, which the app keeps
        val success = ProgramStart.dartCalls.single { it.startsWith("native_view_1/oAuthLoginSuccess: ") }
        // The text after the colon of the recorded call is parsed as JSON; it carries the account
        // and the appsid of the new session.
        val account = JsonParser.parseString(success.substringAfter(": ")).asJsonObject
        assertEquals("teszt@localhost", account.getAsJsonObject("account")["email"].asString)
        // The back end's session under that appsid belongs to the phone number that received the
        // code.
        assertEquals("36301234567", state().getAsJsonObject("sessions").getAsJsonObject(account["appsid"].asString)["msisdn"].asString)
        // The app stores the same appsid that the module was given.
        assertEquals(account["appsid"].asString, YtelPreferencies.getAppsid())
        // once dismissed, an SMS no longer reaches the page
        assertFalse(later in screens.last().texts)
        // the module's registration: the account is recorded and signed in, and the module is told
        ProgramStart.run(steps = """flutter "oAuthRegisterStarted"; type "Name"="Yolo Ügyfél"; type "E-mail"="yolo@localhost"; type "Password"="Yolo12345678"; tap "Register"""", seconds = 4)
        // Registration adds the new account to the back end's accounts.
        assertTrue(state().getAsJsonArray("accounts").any { it.asJsonObject["email"].asString == "yolo@localhost" })
        // Uses last rather than single, because the earlier sign-in left its own oAuthLoginSuccess
        // call in dartCalls.
        val registered = ProgramStart.dartCalls.last { it.startsWith("native_view_1/oAuthLoginSuccess: ") }
        val new = JsonParser.parseString(registered.substringAfter(": ")).asJsonObject.getAsJsonObject("account")
        // The e-mail and the name are compared together in one pair assertion.
        assertEquals("yolo@localhost" to "Yolo Ügyfél", new["email"].asString to new["name"].asString)
    }
}
