package com.talrimex.mytelenor.genesys

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.app.LocaleManager
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.ProgressBar
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.allViews
import androidx.core.view.NestedScrollingParent
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.google.firebase.messaging.RemoteMessage
import com.talrimex.mytelenor.genesys.controller.flutter_engine.AppMethodChannel
import com.talrimex.mytelenor.genesys.controller.flutter_engine.NativeView
import com.talrimex.mytelenor.genesys.firebase.push.YtelFirebaseMessagingService
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.StandardMethodCodec
import java.net.URLDecoder
import org.json.JSONObject
import java.io.File
import java.time.Duration
import java.time.LocalDate
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import org.xmlpull.v1.XmlPullParser

/**
 * README's start command: runs the program in Robolectric as a device would. The back end
 * (stubs/backend/BackendServer) starts first on the local address the app's environment names, then
 * the Application from the manifest and the launcher activity; each activity the program starts
 * next is followed. It prints what every screen shows (view texts, Compose semantics texts) and
 * writes a PNG of the last one.
 *
 *     mvn -B -o test -Dtest=ProgramStart [-Dstart.activity=.MainActivity] [-Dstart.uri=selfcareapp://...]
 *         [-Dstart.extras=key=value,key2=value2] [-Dstart.png=target/screen.png] [-Dstart.seconds=5]
 *         [-Dstart.state='{"maintenance": true}']   (merged into the back end's state before the start)
 *         [-Dstart.login=user:password]   (signs in from the welcome screen first; a number alone: by SMS code)
 *         [-Dstart.steps='tap "I am a customer"; type "user"="..."; back; wait 3']   (a user's taps and typing)
 *
 * It runs only when named by -Dtest (pom.xml leaves it out of plain `mvn test`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {

    @Test
    fun start() {
        val screens = run(
            activity = System.getProperty("start.activity"),
            uri = System.getProperty("start.uri"),
            extras = System.getProperty("start.extras"),
            seconds = System.getProperty("start.seconds")?.toLong() ?: 5,
            steps = System.getProperty("start.steps"),
            login = System.getProperty("start.login"),
            show = { screen ->
                println("=== ${screen.activity.javaClass.name}${screen.step?.let { " after: $it" } ?: ""}")
                screen.texts.forEach { println(it) }
            },
        )
        val png = File(System.getProperty("start.png") ?: "target/screen.png")
        writePng(screens.last().activity, png)
        println("=== screen written to ${png.absolutePath}")
    }

    /** What a screen showed: its activity and texts, after the start or after a user's step. */
    class Screen(val activity: Activity, val texts: List<String>, val step: String? = null)

    companion object {
        private var server: BackendServer? = null
        private val controllers = mutableListOf<ActivityController<out Activity>>()
        /** The calls the app made to the Dart side of its Flutter screens (channel `fromnativemethod`), as "method: arguments". */
        val dartCalls: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
        /** The app's answers to the Dart side's calls (`flutter` steps), as "method: answer". */
        val dartAnswers: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
        /** The intents the app handed to other apps (a browser, a store), which leave it. */
        val outside: MutableList<Intent> = mutableListOf()

        /** Starts the back end before Robolectric creates the Application (a test class's @BeforeClass). */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = server ?: BackendServer(BackendServer.DEFAULT_PORT).start().apply { onSms = { to, text -> println("SMS to $to: $text") } }
            System.getProperty("start.state")?.let { backendState(it) }
        }

        /** Merges a JSON object into the back end's state (its data file's keys, e.g. `{"maintenance": true}`). */
        fun backendState(json: String) {
            server!!.update(JsonParser.parseString(json).asJsonObject)
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            server?.close()
            server = null
        }

        /**
         * Starts the program with the given first activity (the launcher when none is named), a deep
         * link or extras (strings, or a bundle of the caller's parcelables), and follows the activities it starts
         * (not those of other apps; a page of this machine given to the browser opens in [WebEngine.Browser]). With a login
         * (`user:password`, or a number alone: by the SMS code sent to it) the user first signs in from the welcome screen (and closes the first sign-in's onboarding); an activity or link given as well is then
         * opened on top of the signed-in app; with steps alone the user goes on where the program stands. Then the user's steps run, one after another on the top screen:
         * `tap "text or description"`, `type "label or hint"="value"` (a value ending in a new line: then the keyboard's action key), `scroll` (down), `pull "text"` (drags the list down from the text: a pull to refresh), `back`, `wait N` (seconds),
         * `swipe` (a pager's next card), `widget "Provider"`, `location "lat,lng"`, `state "{json}"` (README has them all), split by `;`.
         */
        fun run(
            activity: String? = null, uri: String? = null, extras: String? = null, seconds: Long = 5, bundle: Bundle? = null,
            steps: String? = null, login: String? = null, show: (Screen) -> Unit = {},
        ): List<Screen> {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // Frames come at the display's pace (settle below), as on a device; otherwise Robolectric runs the frames
            // of an endless animation (the splash screen's) one after another without end.
            ShadowChoreographer.setPaused(true)
            // The device's network reaches the Internet (the back end on this machine) and the system has validated it;
            // Robolectric's has no capabilities.
            val connectivity = context.getSystemService(ConnectivityManager::class.java)
            shadowOf(connectivity).setNetworkCapabilities(
                connectivity.activeNetwork,
                ShadowNetworkCapabilities.newInstance().also {
                    shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                },
            )
            // the activities of an earlier test's Application are gone with it
            controllers.removeAll { it.get().application !== context }
            (context as Application).run { unregisterActivityLifecycleCallbacks(remade); registerActivityLifecycleCallbacks(remade) }
            toasts = ShadowToast.shownToastCount()
            val screens = mutableListOf<Screen>()
            val record = { screen: Screen -> screens += screen; show(screen) }
            if (login != null) {
                open(context, firstIntent(context, null, null, null), seconds, record)
                // a new device first asks for the cookie consent and the terms of use: the user accepts them
                val welcome = listOf("I am a customer", "Accept all", "Accept")
                while (true) {
                    check(once(seconds, { follow(context, seconds, record, null) }) { texts(top()).any { it in welcome } }) { "no welcome screen: ${texts(top())}" }
                    if ("I am a customer" in texts(top())) break
                    steps("tap \"${welcome.first { it in texts(top()) }}\"", context, seconds, record)
                }
                val (user, password) = login.split(':', limit = 2) + ""
                if (password.isNotEmpty()) steps("""tap "I am a customer"; type "user"="$user"; type "password"="$password"; tap "Sign in"""", context, seconds, record)
                else {
                    // a number alone signs in by the SMS code the back end "sends" to it (as the phone shows it)
                    steps("""tap "I am a customer"; tap "Sign in with an SMS code"; type "msisdn"="$user"; tap "Send code"""", context, seconds, record)
                    steps("""type "code"="{sms:$user}"; tap "Sign in"""", context, seconds, record)
                }
                // a first sign-in shows the app's onboarding once the dashboard has loaded; the user closes it
                if (once(seconds, { follow(context, seconds, record, null) }) { "Not now" in texts(top()) }) steps("""tap "Not now"""", context, seconds, record)
            }
            // with steps alone, the user goes on where the program stands
            val goOn = login == null && activity == null && uri == null && steps != null && controllers.isNotEmpty()
            if (!goOn && (login == null || activity != null || uri != null)) {
                val first = firstIntent(context, activity, uri, extras).also { first -> bundle?.let { first.putExtras(it) } }
                if (login != null) first.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                open(context, first, seconds, record)
            }
            steps?.let { steps(it, context, seconds, record) }
            return screens
        }

        /**
         * An activity made anew (its recreate(), run by Robolectric's ActivityController) gets the window focus once its
         * new window shows, which needs that window's first frame: the frame comes then, not at the display's next step
         * (settle moves the clock on, the paused choreographer draws only then).
         */
        private val remade = object : Application.ActivityLifecycleCallbacks {
            var remaking = false
            override fun onActivityPreDestroyed(activity: Activity) {
                remaking = activity.isChangingConfigurations
                // (on a device the new one gets resources of its own; here all share the app's, and the colour lists cached
                // for this theme, the light theme's navy after a night-mode change, would reach it: they go with the old one)
                if (remaking) ResourcesCompat.clearCachesForTheme(activity.theme)
            }
            override fun onActivityPostResumed(activity: Activity) {
                // (run as the controller shows the window, before it gives the focus; asynchronous, as the window's first
                // layout holds the plain messages back until its frame)
                if (remaking) Handler.createAsync(Looper.getMainLooper()).post { ShadowSystemClock.advanceBy(ShadowChoreographer.getFrameDelay()) }
                remaking = false
            }
            // a destroyed activity's windows (its dialogs) close with it, as the system closes them
            override fun onActivityPostDestroyed(activity: Activity) {
                val token = activity.window.attributes.token ?: return
                val global = Class.forName("android.view.WindowManagerGlobal")
                global.getMethod("closeAllExceptView", IBinder::class.java, View::class.java, String::class.java, String::class.java)
                    .invoke(global.getMethod("getInstance").invoke(null), token, activity.window.decorView, activity.javaClass.name, "Activity")
            }
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }

        /** The activity on top: the last started that has not finished. */
        private fun top(): Activity = controllers.last { !it.get().isFinishing }.get()

        /** Starts the activity of the intent over the one on top, then follows what it starts or finishes. */
        private fun open(context: Context, intent: Intent, seconds: Long, record: (Screen) -> Unit, step: String? = null) {
            // a single-task activity that stands takes the intent as a new one (unless it clears the task): the system ends those
            // above it and brings it up
            controllers.lastOrNull { it.get().javaClass.name == intent.component!!.className && !it.get().isFinishing }
                ?.takeIf { intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK == 0 }
                ?.takeIf { context.packageManager.getActivityInfo(intent.component!!, PackageManager.MATCH_DISABLED_COMPONENTS).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK }
                ?.let { standing ->
                    // (the top one is resumed; one under others was stopped as they opened)
                    val stopped = controllers.last() !== standing
                    controllers.takeLastWhile { it !== standing }.forEach { above ->
                        controllers -= above
                        runCatching { above.pause().stop() }; runCatching { above.destroy() }
                    }
                    if (stopped) standing.restart().start()
                    standing.newIntent(intent)
                    if (stopped) standing.resume()
                    settle(seconds, quiet = true)
                    record(Screen(standing.get(), texts(standing.get()), step))
                    follow(context, seconds, record, step)
                    return
                }
            val under = controllers.lastOrNull()?.takeIf { !it.get().isFinishing }
            under?.pause()
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            controllers += Robolectric.buildActivity(type, intent).setup()
            under?.stop()
            // a Flutter screen's Dart side takes the app's calls and listens to its session (no Dart UI runs: they are kept and printed)
            (controllers.last().get() as? FlutterFragmentActivity)?.flutterEngine?.dartExecutor?.let { dart ->
                dart.setDartMessageHandler(AppMethodChannel.ChannelMethodFormNative.channelName) { message, reply ->
                    val call = StandardMethodCodec.INSTANCE.decodeMethodCall(message)
                    dartCalls += "${call.method}: ${call.arguments}".also { println("=== the Dart side got $it") }
                    reply.reply(null)
                }
                // (and those of the app's native views it shows)
                NativeView.values().forEach { listen(dart, AppMethodChannel.NativeView(it.viewId).channelName) }
                val session = AppMethodChannel.ChannelSession.channelName
                dart.setDartMessageHandler(session) { message, reply ->
                    dartCalls += "session: ${message?.let { StandardMethodCodec.INSTANCE.decodeEnvelope(it) }}"
                    reply.reply(null)
                }
                dart.handleMessageFromDart(session, StandardMethodCodec.INSTANCE.encodeMethodCall(MethodCall("listen", null))) {}
            }
            // a new task that clears the old one: the activities under the new one end, as the system ends them
            if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) controllers.dropLast(1).forEach { cleared ->
                controllers -= cleared
                runCatching { if (cleared.get().isFinishing && cleared !== under) cleared.pause().stop() }
                runCatching { cleared.destroy() }
            }
            settle(seconds, quiet = true)
            record(Screen(controllers.last().get(), texts(controllers.last().get()), step))
            follow(context, seconds, record, step)
        }

        /**
         * Follows the program after a screen or a step: the app's activities it started open on top, a finished one
         * ends and the one under it comes back. True when it showed another screen.
         */
        private fun follow(context: Context, seconds: Long, record: (Screen) -> Unit, step: String?): Boolean {
            var moved = false
            while (controllers.size < 40) {
                runDueJobs(context)
                // (the started activities in turn: one outside the app doesn't hide the app's own started after it)
                val next = generateSequence { shadowOf(controllers.last().get()).nextStartedActivity }
                    // a page of this machine handed to the device's browser opens in the browser
                    .map { WebEngine.browse(context, it) ?: it }
                    // (an address that no activity of the app takes opens outside it: a browser, another app)
                    .firstOrNull { intent ->
                        ((intent.component?.packageName ?: intent.`package` ?: context.packageName) == context.packageName &&
                            (intent.component != null || context.packageManager.resolveActivity(intent, PackageManager.MATCH_ALL) != null))
                            .also { if (!it) { outside += intent; println("=== leaves the app: ${leaving(intent)}") } }
                    }
                if (next != null) {
                    open(context, resolve(context, next), seconds, record, step)
                    return true
                }
                val finished = controllers.lastOrNull()?.takeIf { it.get().isFinishing } ?: return moved
                controllers -= finished
                runCatching { finished.pause().stop().destroy() }
                val back = controllers.lastOrNull()?.takeIf { !it.get().isFinishing } ?: continue
                // an activity started for a result hands it back to the one under it, as the system does
                runCatching { shadowOf(back.get()).receiveResult(finished.get().intent, shadowOf(finished.get()).resultCode, shadowOf(finished.get()).resultIntent) }
                back.restart().start().resume()
                settle(seconds, quiet = true)
                record(Screen(back.get(), texts(back.get()), step))
                moved = true
            }
            return moved
        }

        /** What an intent that leaves the app asks for, as the app that opens shows it: action, data or type, and a chooser's intent. */
        private fun leaving(intent: Intent): String = listOfNotNull(intent.action, intent.dataString ?: intent.type,
            intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.let { "(${leaving(it)})" }).joinToString(" ")

        /** The ids of the native views the Dart UI showed. */
        private var viewIds = 0

        /** The channels of their own that the Dart UI's native views listen on, each named with its view's id ("name/id"). */
        private val VIEW_CHANNELS = listOf("InAppContentBlockView")

        /** The Dart side keeps the app's calls on the channel, as "channel (without the app's prefix)/method: arguments". */
        private fun listen(dart: DartExecutor, channel: String) = dart.setDartMessageHandler(channel) { message, reply ->
            val call = StandardMethodCodec.INSTANCE.decodeMethodCall(message)
            dartCalls += "${channel.removePrefix("com.talrimex.mytelenor/")}/${call.method}: ${call.arguments}".also { println("=== the Dart side got $it") }
            reply.reply(null)
        }

        private val STEP = Regex("""\s*(tap|type|back|wait|scroll|swipe|pull|push|sms|flutter|show|widget|location|state)\s*(?:"((?:[^"\\]|\\.)*)")?\s*(?:=\s*"((?:[^"\\]|\\.)*)")?\s*(\d+)?\s*""")

        /** Runs a user's steps on the screen on top, each followed by what the program does next. */
        private fun steps(steps: String, context: Context, seconds: Long, record: (Screen) -> Unit) {
            Regex("""(?:[^;"]|"(?:[^"\\]|\\.)*")+""").findAll(steps).map { it.value.trim() }.filter { it.isNotEmpty() }.forEach { step ->
                val (verb, target, value, number) = STEP.matchEntire(step)?.destructured ?: error("not a step: $step")
                val screen = top()
                val locales = locales()
                toasts = ShadowToast.shownToastCount()
                // a typed {sms} is the last code the phone got by SMS, {sms:36301234567} the last sent to that number
                val typed = value.replace(Regex("""\{sms(?::(\d+))?\}""")) { sms ->
                    server!!.snapshot().getAsJsonArray("sms")?.map { it.asJsonObject }?.lastOrNull { it["to"].asString.takeLast(9) == sms.groupValues[1].takeLast(9) || sms.groupValues[1].isEmpty() }
                        ?.get("code")?.asString ?: error("no SMS code was sent to ${sms.groupValues[1].ifEmpty { "the phone" }}")
                }
                when (verb) {
                    // the top window (a sheet, a dialog) takes the tap before the screen under it; a disabled target takes none
                    "tap" -> check(once(seconds, { follow(context, seconds, record, step) }) {
                        refused = false
                        skip = (number.toIntOrNull() ?: 1) - 1
                        windows(top()).asReversed().any { tap(it, target) } || tapNotification(context, target) || tapWidget(context, target) ||
                            !refused && scrolled(top()) && windows(top()).asReversed().any { tap(it, target) }
                    } || refused.also { if (it) println("=== \"$target\" is disabled: the tap does nothing") }) { "nothing shown says \"$target\": ${texts(top())}" }
                    "type" -> check(once(seconds, { follow(context, seconds, record, step) }) {
                        // a date dialog on top takes a typed date
                        windows(top()).asReversed().any { window -> pickDate(window, typed) } || windows(top()).any { type(it, target, typed, keys = typed != value) }
                    }) {
                        "no field \"$target\" is shown: ${texts(top())}"
                    }
                    // the lists shown scroll down to their end (those of a sheet or dialog too; Compose's and the views' lists)
                    "scroll" -> windows(screen).flatMap { it.allViews }.forEach { view ->
                        (view as? RecyclerView)?.takeIf { it.isShown }?.scrollBy(0, 10000)
                        (view as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)
                            ?.forEach { it.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 10000f) }
                    }
                    // a finger swipes the shown pagers sideways: their next card
                    "swipe" -> windows(screen).flatMap { it.allViews }.filter { it.isShown }.forEach { view ->
                        (view as? ViewPager)?.run { currentItem += 1 }
                        (view as? ViewPager2)?.run { currentItem += 1 }
                        (view as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false)?.forEach { node ->
                            (node.config.getOrNull(SemanticsActions.PageRight) ?: return@forEach).action?.invoke()
                        }
                    }
                    "pull" -> check(once(seconds, { follow(context, seconds, record, step) }) { windows(top()).asReversed().any { pull(it, target) } }) {
                        "nothing shown says \"$target\": ${texts(top())}"
                    }
                    "back" -> windows(screen).last().let { window ->
                        if (window === screen.window.decorView) screen.onBackPressed()
                        else window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)).also {
                            window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                        }
                    }
                    // the platform delivers a push message (its data as name=value&...) to the app's messaging service; the user allows notifications
                    "push" -> shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS).let {
                        Robolectric.buildService(YtelFirebaseMessagingService::class.java).create().get()
                        .onMessageReceived(RemoteMessage(target.split('&').associate { queryPart ->
                            URLDecoder.decode(queryPart.substringBefore('='), "UTF-8") to URLDecoder.decode(queryPart.substringAfter('='), "UTF-8")
                        }))
                    }
                    // the phone gets an SMS: Play services hands it to the app's SMS retriever (the broadcast only its permission's holder sends)
                    "sms" -> context.sendBroadcast(
                        Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, target),
                        SmsRetriever.SEND_PERMISSION,
                    )
                    // the launcher places the app's widget (its provider's class name) on the home screen
                    "widget" -> widget(target)
                    // the device is at the place (latitude,longitude), as its location provider tells; the user lets the app know it and notify
                    "location" -> location(target.substringBefore(',').toDouble(), target.substringAfter(',').toDouble())
                    // the operator's systems change the back end's state (JSON merged into it)
                    "state" -> backendState(target)
                    // the Dart UI shows a native view of the app: the platform view type's factory makes it (its creation arguments as a JSON object) in the Flutter screen
                    "show" -> (screen as FlutterFragmentActivity).flutterEngine!!.also { engine -> VIEW_CHANNELS.forEach { listen(engine.dartExecutor, "$it/${viewIds + 1}") } }
                        .platformViewsController.createPlatformView(screen, target, ++viewIds, value.takeIf { it.isNotEmpty() }?.let { JSONObject(it).toMap() })
                        .let { (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).addView(it.view) }
                    // the Dart side calls a method on the app's method channel, or on the channel named before a '#' (arguments as a JSON object)
                    "flutter" -> (screen as FlutterFragmentActivity).flutterEngine!!.dartExecutor.handleMessageFromDart(
                        if ('#' in target) target.substringBefore('#') else AppMethodChannel.ChannelMethod.channelName,
                        StandardMethodCodec.INSTANCE.encodeMethodCall(MethodCall(target.substringAfter('#'), value.takeIf { it.isNotEmpty() }?.let { JSONObject(it).toMap() })),
                    ) { reply ->
                        val answer = reply?.let { runCatching { StandardMethodCodec.INSTANCE.decodeEnvelope(it) }.getOrElse { e -> e } }
                        dartAnswers += "$target: $answer".also { println("=== $it") }
                    }
                }
                if (verb == "wait") settle(number.toLongOrNull() ?: seconds) else settle(seconds, quiet = true)
                // the app's languages changed: the system gives the shown activity the new configuration (it is made anew)
                if (locales() != locales) controllers.indexOfLast { !it.get().isFinishing }.let { top ->
                    val shown = controllers[top]
                    val state = Bundle().also { shown.saveInstanceState(it).pause().stop().destroy() }
                    controllers[top] = Robolectric.buildActivity(shown.get().javaClass, shown.get().intent).setup(state)
                    settle(seconds, quiet = true)
                }
                if (!follow(context, seconds, record, step)) record(Screen(top(), texts(top()), step))
            }
        }

        /**
         * The device's job scheduler runs the app's one-off jobs that are due (no minimum wait beyond a moment, or
         * [minutes] of the device's time passed), each in its job service, as the system does; Robolectric's only keeps them.
         */
        fun runDueJobs(context: Context = ApplicationProvider.getApplicationContext(), minutes: Long = 0) {
            val scheduler = context.getSystemService(JobScheduler::class.java)
            scheduler.allPendingJobs.filter { !it.isPeriodic && it.minLatencyMillis < 1000 + minutes * 60_000 }.forEach { job ->
                scheduler.cancel(job.id)
                @Suppress("UNCHECKED_CAST")
                val service = Robolectric.buildService(Class.forName(job.service.className) as Class<out JobService>).create()
                // (callback, namespace, id, extras, transient extras, clip data, its grants, deadline expired, expedited,
                // user-initiated, triggered content URIs and authorities, network)
                val params = JobParameters::class.java.constructors.single { it.parameterCount == 13 }
                    .newInstance(null, null, job.id, job.extras, job.transientExtras, null, 0, false, false, false, null, null, null) as JobParameters
                if (!service.get().onStartJob(params)) service.destroy()
                settle(1, quiet = true)
            }
        }

        /** The toasts shown before the step; a step's disabled target; the matches a tap passes by ("tap "x" 2": the second). */
        private var toasts = 0
        private var refused = false
        private var skip = 0

        /** Places the app's widget (its provider's class name) on the home screen, as the launcher does with its first layout: its id. */
        fun widget(provider: String): Int {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val info = context.packageManager.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName), PackageManager.GET_META_DATA)
                .single { it.activityInfo.name.substringAfterLast('.') == provider.substringAfterLast('.') }.activityInfo
            val xml = context.resources.getXml(info.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
            while (xml.next() != XmlPullParser.START_TAG) continue
            @Suppress("UNCHECKED_CAST")
            return shadowOf(AppWidgetManager.getInstance(context)).createWidget(Class.forName(info.name) as Class<AppWidgetProvider>,
                xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0))
        }

        /** The device's location provider tells the app it is at the place; the user has let the app know it (and notify of it). */
        fun location(latitude: Double, longitude: Double) {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
            shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
                it.latitude = latitude; it.longitude = longitude; it.time = System.currentTimeMillis()
            })
        }

        /**
         * Does the user's action once the screen shows what it needs, as a user waits for it (up to [seconds], and on while
         * the screen shows that it loads, up to [LOADING_S] in all): true when done.
         */
        private fun once(seconds: Long, follow: () -> Unit, action: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + LOADING_S * 1000
            var waited = 0
            // (a disabled target found: no longer than the step's seconds)
            while (waited++ < seconds || !refused && System.currentTimeMillis() < end && controllers.lastOrNull { !it.get().isFinishing }?.get()?.let(::loading) == true) {
                if (action()) return true
                settle(1)
                follow()
            }
            return action()
        }

        private const val LOADING_S = 30

        /** Taps the posted notification with the title (the notification shade's): its content intent is sent. */
        private fun tapNotification(context: Context, title: String): Boolean =
            shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
                .firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title }
                ?.contentIntent?.send() != null

        /** Taps the view with the text on a widget placed on the home screen (the launcher's): the view a finger there meets. */
        private fun tapWidget(context: Context, text: String): Boolean {
            val widgets = AppWidgetManager.getInstance(context)
            val providers = context.packageManager.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName), PackageManager.GET_META_DATA)
            return providers.flatMap { p -> widgets.getAppWidgetIds(ComponentName(context.packageName, p.activityInfo.name)).map { p.activityInfo to shadowOf(widgets).getViewFor(it) } }
                .firstNotNullOfOrNull { (info, root) ->
                    val shown = root.allViews.firstOrNull { it.visibility == View.VISIBLE && (it as? TextView)?.text?.toString() == text } ?: return@firstNotNullOfOrNull null
                    // (laid out at the least size its provider asks, taller where its content takes more, as the launcher's cells give it)
                    val xml = context.resources.getXml(info.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)).apply { while (next() != XmlPullParser.START_TAG) continue }
                    val (width, least) = context.resources.obtainAttributes(xml, intArrayOf(android.R.attr.minWidth, android.R.attr.minHeight)).run { List(2) { getDimensionPixelSize(it, 0) }.also { recycle() } }
                    val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
                    val height = root.run { measure(exactly(width), View.MeasureSpec.UNSPECIFIED); maxOf(least, measuredHeight) }
                    root.measure(exactly(width), exactly(height))
                    root.layout(0, 0, width, height)
                    // (the topmost view that takes clicks at the text's middle: the last drawn of those there)
                    fun at(view: View) = generateSequence(view) { it.parent as? View }.fold(intArrayOf(0, 0)) { at, it -> intArrayOf(at[0] + it.left, at[1] + it.top) }
                    val (x, y) = at(shown).let { intArrayOf(it[0] + shown.width / 2, it[1] + shown.height / 2) }
                    root.allViews.lastOrNull { view -> view.isClickable && generateSequence(view) { it.parent as? View }.all { it.visibility == View.VISIBLE } &&
                        at(view).let { x - it[0] in 0 until view.width && y - it[1] in 0 until view.height } }
                }?.performClick() == true
        }

        private fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith { key ->
            get(key).let { if (it is JSONObject) it.toMap() else if (it == JSONObject.NULL) null else it }
        }

        private fun locales() = ApplicationProvider.getApplicationContext<Context>().getSystemService(LocaleManager::class.java).applicationLocales

        /** Scrolls the shown Compose lists on by their height, as a user does to reach what lies below; true when one scrolled. */
        private fun scrolled(activity: Activity): Boolean {
            val scrolled = windows(activity).flatMap { it.allViews.filterIsInstance<ViewRootForTest>() }
                .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
                .filter { SemanticsActions.ScrollBy in it.config }
                .map { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, it.size.height.toFloat()) == true }
            settle(1)
            return scrolled.any { it }
        }

        /** The windows the activity shows, its own first, then its dialogs, sheets and pop-ups. */
        private fun windows(activity: Activity): List<View> {
            val global = Class.forName("android.view.WindowManagerGlobal")
            @Suppress("UNCHECKED_CAST")
            val views = global.getDeclaredField("mViews").apply { isAccessible = true }
                .get(global.getMethod("getInstance").invoke(null)) as List<View>
            val activities = controllers.map { it.get().window.decorView }.toSet()
            // (a dialog or sheet of an activity under this one is hidden with it, as the window manager does)
            fun owner(context: Context?): Activity? = context as? Activity ?: (context as? ContextWrapper)?.let { owner(it.baseContext) }
            return listOf(activity.window.decorView) + views.filter { view ->
                view.isShown && view !in activities && owner(view.context).let { it == null || it === activity || controllers.none { c -> c.get() === it } }
            }
        }

        /** Taps the shown view, Compose node or web page element with the text or description (a window on top first). */
        private fun tap(root: View, text: String): Boolean {
            root.allViews.filter { it.isShown }.forEach { view ->
                if (view is WebView && WebEngine.tap(view, text)) return true
                val says = (view as? TextView)?.text?.toString()?.trim() == text || view.contentDescription?.toString() == text ||
                    // an empty field shows its hint
                    view is EditText && view.text.isEmpty() && view.hint?.toString() == text
                if (says && skip-- > 0) return@forEach
                if (says) {
                    // a view under a nameless Compose layer that takes taps (an overlay on an embedded view): the layer takes it
                    overlay(view)?.let { return it.config[SemanticsActions.OnClick].action?.invoke() ?: false }
                    // a label that takes no taps itself: the check box beside it (checked by the tap, with or without a click listener)
                    if (!view.isClickable) (view.parent as? ViewGroup)?.children?.firstOrNull { it is CompoundButton }?.let { if (it.isEnabled) it.performClick() else refused = true; return it.isEnabled }
                    // a row of a list takes the tap as the list's item click, as a touch does, unless a view in it takes it
                    val chain = generateSequence(view) { it.parent as? View }.toList()
                    val list = chain.indexOfFirst { it is AdapterView<*> }
                    // (done once clicked, with or without a listener: a check box or switch toggles itself)
                    // (a disabled one, or one in a disabled view, takes none)
                    chain.take(if (list < 0) chain.size else list).firstOrNull { it.isClickable }?.let { clicked ->
                        if (chain.takeWhile { it !== clicked.parent }.all { it.isEnabled }) { clicked.performClick(); return true }
                        refused = true
                        return@forEach
                    }
                    if (list > 0) (chain[list] as AdapterView<*>).run {
                        val position = getPositionForView(chain[list - 1])
                        return performItemClick(chain[list - 1], position, getItemIdAtPosition(position))
                    }
                }
                if (view is ViewRootForTest) {
                    val nodes = view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                        .filter { SemanticsActions.OnClick in it.config }
                    // (a control that says nothing, an unchecked box: its role, as a screen reader names it)
                    val matches = nodes.filter { text in nodeTexts(it) || it.config.getOrNull(SemanticsProperties.Role)?.toString() == text }
                        .ifEmpty { nodes.filter { node -> nodeTexts(node).any { text in it } } }
                    val node = if (matches.isNotEmpty()) matches.getOrNull(skip.coerceAtLeast(0)).also { skip -= matches.size } else null
                        // a label that takes no taps itself: the control at the end of its line (a switch)
                        ?: view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).takeIf { matches.isEmpty() }?.firstOrNull { text in nodeTexts(it) }?.boundsInRoot
                            ?.let { label -> nodes.filter { it.boundsInRoot.center.y in label.top..label.bottom }.maxByOrNull { it.boundsInRoot.right } }
                    // a row that holds a switch: the user taps its switch (the row itself may leave it to the switch)
                    val switch = node?.let { row -> nodes.firstOrNull { it !== row && SemanticsProperties.ToggleableState in it.config && row.boundsInRoot.contains(it.boundsInRoot.center) } }
                    (switch ?: node)?.let { if (SemanticsProperties.Disabled in it.config) refused = true else return it.config[SemanticsActions.OnClick].action?.invoke() ?: false }
                }
            }
            return false
        }

        /**
         * Drags down from the shown view or Compose node with the text (a pull to refresh): a finger's touches, given to the
         * list that holds it (its nearest parent of nested scrolls: a pull-to-refresh layout, a scroll view), else to its window.
         */
        private fun pull(root: View, text: String): Boolean {
            val (view, at) = root.allViews.filter { it.isShown }.firstNotNullOfOrNull { view ->
                if ((view as? TextView)?.text?.toString()?.trim() == text || view.contentDescription?.toString() == text)
                    view to IntArray(2).also(view::getLocationInWindow).let { Offset(it[0] + view.width / 2f, it[1] + view.height / 2f) }
                else (view as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false)?.firstOrNull { text in nodeTexts(it) }
                    ?.let { view to it.boundsInWindow.center }
            } ?: return false
            val list = generateSequence(view) { it.parent as? View }.firstOrNull { it is NestedScrollingParent } ?: root
            val from = IntArray(2).also(list::getLocationInWindow).let { at - Offset(it[0].toFloat(), it[1].toFloat()) }
            // (down, ten moves over half the window's height, up: a frame apart each)
            val down = SystemClock.uptimeMillis()
            (0..11).forEach { i ->
                val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                val y = from.y + root.height / 2f * i.coerceAtMost(10) / 10
                MotionEvent.obtain(down, down + i * 16L, action, from.x, y, 0).also { list.dispatchTouchEvent(it); it.recycle() }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            }
            // the release's view animations (a refresh spinner's) run their time; then their views hear of their end, as the
            // drawn frames tell them on a device (Robolectric runs the animations without drawing the views)
            val animated = root.allViews.mapNotNull { view -> view.animation?.let { view to it } }.toList()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100 + (animated.maxOfOrNull { it.second.duration + it.second.startOffset } ?: 0)))
            animated.forEach { (view, animation) ->
                if (view.animation === animation) view.clearAnimation()
                View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(view)
            }
            return true
        }

        private fun overlay(view: View): SemanticsNode? {
            val compose = generateSequence(view.parent as? View) { it.parent as? View }.firstOrNull { it is ViewRootForTest } ?: return null
            val at = IntArray(2).also(view::getLocationInWindow)
            val root = IntArray(2).also(compose::getLocationInWindow)
            val center = Offset(at[0] - root[0] + view.width / 2f, at[1] - root[1] + view.height / 2f)
            return (compose as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).firstOrNull {
                SemanticsActions.OnClick in it.config && it.children.isEmpty() && nodeTexts(it).isEmpty() && it.boundsInRoot.contains(center)
            }
        }

        /** Sets a shown date picker (a date dialog's) to the typed date (yyyy-mm-dd), as the user picks it: true when one took it. */
        private fun pickDate(root: View, value: String): Boolean {
            val date = runCatching { LocalDate.parse(value) }.getOrNull() ?: return false
            val picker = root.allViews.filterIsInstance<DatePicker>().firstOrNull { it.isShown } ?: return false
            picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
            return true
        }

        /**
         * Types into the shown field (an EditText, a Compose text field, a web page's input) with the label or hint; [keys]:
         * into a Compose field key by key (a code from the SMS: its first key, then the others into the field that has the focus).
         */
        private fun type(root: View, label: String, value: String, keys: Boolean = false): Boolean {
            root.allViews.filter { it.isShown }.forEach { view ->
                if (view is WebView && WebEngine.type(view, label, value)) return true
                // (a search field's hint begins with room for its icon)
                if (view is EditText && (view.hint?.toString()?.trim() == label || view.contentDescription?.toString() == label ||
                        (view.parent?.parent as? TextInputLayout)?.hint?.toString() == label ||
                        // a field with its label beside it (the app's own input views)
                        (view.parent as? ViewGroup)?.children?.any { it is TextView && it !is EditText && it.text?.toString() == label } == true)) {
                    // the user's tap into the field gives it the focus first (and its window, as the device's shown window has it)
                    if (!view.hasWindowFocus()) controllers.lastOrNull { it.get().window.decorView === view.rootView }?.windowFocusChanged(true)
                    view.requestFocus()
                    view.setText(value.removeSuffix("\n"))
                    // a value ending in a new line: the user ends it with the keyboard's action key (search, go, done)
                    if (value.endsWith("\n")) view.onEditorAction(view.imeOptions and EditorInfo.IME_MASK_ACTION)
                    return true
                }
                if (view is ViewRootForTest) {
                    val nodes = view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                    // the field of the label or hint, or the first field after a label shown above it
                    (nodes.firstOrNull { SemanticsActions.SetText in it.config && nodeTexts(it).any { text -> text == label } }
                        ?: nodes.dropWhile { node -> nodeTexts(node).none { it == label } }.firstOrNull { SemanticsActions.SetText in it.config })
                        ?.let { node ->
                            node.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
                            return (node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(if (keys) value.take(1) else value)) ?: false)
                                .also { if (keys) value.drop(1).forEach(::typeKey) }
                        }
                }
            }
            return false
        }

        /** Types a key into the Compose text field that has the focus, as the keyboard does (a code's boxes move the focus on). */
        private fun typeKey(key: Char) {
            settle(1, quiet = true)
            windows(top()).forEach { window ->
                window.allViews.filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
                    .firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true && SemanticsActions.SetText in it.config }
                    ?.let { it.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(it.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty() + key)) }
            }
        }

        private fun nodeTexts(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)).map { it.trim() }

        /**
         * Ends the activities the runs started, as leaving them does, and lets their last work run: Compose's main
         * dispatcher is one for the whole JVM, and work it has posted when Robolectric resets the looper would never run.
         */
        fun close() {
            // (a stopped one too: AppCompat keeps the activities not destroyed, and makes them anew on a theme change)
            controllers.asReversed().forEach { runCatching { it.pause().stop() }; runCatching { it.destroy() } }
            controllers.clear()
            dartCalls.clear()
            dartAnswers.clear()
            outside.clear()
            // (the app's file provider keeps its folders for the whole JVM, while each test's device has folders of its own)
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
            shadowOf(Looper.getMainLooper()).idle()
        }

        private fun firstIntent(context: Context, activity: String?, uri: String?, extras: String?): Intent {
            val intent = when {
                activity != null -> Intent().setClassName(
                    context, if (activity.startsWith(".")) "com.talrimex.mytelenor.genesys$activity" else activity
                )
                uri != null -> Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                else -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            }
            if (uri != null) intent.data = Uri.parse(uri)
            extras?.split(',')?.filter { '=' in it }?.forEach {
                intent.putExtra(it.substringBefore('='), it.substringAfter('='))
            }
            return resolve(context, intent.setPackage(context.packageName))
        }

        /** Gives the intent the activity the manifest names for it (an alias gives its target). */
        private fun resolve(context: Context, intent: Intent): Intent {
            if (intent.component != null) return intent
            val info = context.packageManager.resolveActivity(intent, PackageManager.MATCH_ALL)?.activityInfo
                ?: error("no activity of the manifest takes $intent")
            return Intent(intent).setClassName(info.packageName, info.targetActivity ?: info.name)
        }

        /**
         * Lets the main looper, its frames and the program's background work run for a while; [quiet]: only until the
         * screen has stood still (the same activities, texts and back end calls) for [QUIET_MS], as a user waits for it.
         */
        fun settle(seconds: Long, quiet: Boolean = false) {
            val end = System.currentTimeMillis() + seconds * 1000
            var frames = 0
            var seen: Any? = null
            var still = System.currentTimeMillis()
            var stillFrames = 0
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                // the web views' engine loads what the app asked them to load
                val shown = controllers.lastOrNull { !it.get().isFinishing }?.get()
                if (frames++ % 10 == 0 && shown != null) {
                    windows(shown).flatMap { it.allViews.filterIsInstance<WebView>() }.forEach { WebEngine.load(it) }
                    if (quiet) {
                        val now = listOf(controllers.map { it.get() to it.get().isFinishing }, texts(shown), server?.calls?.get())
                        if (now != seen || timing(shown)) { seen = now; still = System.currentTimeMillis(); stillFrames = frames }
                        // (and for as many frames: a slower machine runs fewer of them in that time)
                        else if (System.currentTimeMillis() - still >= QUIET_MS && frames - stillFrames >= QUIET_MS / 16) return
                    }
                }
                Thread.sleep(10)
            }
        }

        private const val QUIET_MS = 1000

        /** True while the screen shows that it loads: an indeterminate progress bar, a refresh spinner or Compose progress indicator. */
        private fun loading(activity: Activity): Boolean = windows(activity).flatMap { it.allViews }.any { view ->
            view.isShown && ((view as? ProgressBar)?.isIndeterminate == true || (view as? SwipeRefreshLayout)?.isRefreshing == true || (view as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false)
                ?.any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate } == true)
        }

        /**
         * True while the program waits on a coroutine's delay that runs out soon, as a quiz's answer shows its result
         * after one, or while the screen shows a spinner or a loader that a user can't close and the app's short Handler
         * delay (the refresh spinner's 1.5 s, the web view loader's 3 s; not a card's 5 s auto-slide) runs out soon: a user
         * waits for it.
         */
        private fun timing(activity: Activity): Boolean {
            val executor = Class.forName("kotlinx.coroutines.DefaultExecutor")
            val next = Class.forName("kotlinx.coroutines.EventLoopImplBase").getDeclaredMethod("getNextTime").apply { isAccessible = true }
            if (next.invoke(executor.getField("INSTANCE").get(null)) as Long in 0..2_500_000_000L) return true
            // (the main looper's messages, each first seen about as it was posted)
            val now = SystemClock.uptimeMillis()
            val queue = generateSequence(MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }.get(Looper.getMainLooper().queue) as Message?) {
                Message::class.java.getDeclaredField("next").apply { isAccessible = true }.get(it) as Message?
            }.map { it to it.getWhen() }.toList()
            delays.keys.retainAll(queue.toSet())
            queue.forEach { delays.putIfAbsent(it, now) }
            val waiting = loading(activity) || activity is FragmentActivity && shownFragments(activity).any { it is DialogFragment && !it.isCancelable }
            return waiting && queue.any { it.second - now in 1..3500 && it.second - delays.getValue(it) <= 3500 }
        }

        /** When the main looper's messages (by message and time due) were first seen. */
        private val delays = mutableMapOf<Pair<Message, Long>, Long>()

        /** The fragments the activity shows, nested ones included. */
        fun shownFragments(activity: Activity): List<Fragment> {
            fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
            return all((activity as FragmentActivity).supportFragmentManager.fragments).filter { it.isVisible }
        }

        /** The texts the screen shows (its dialogs and sheets too): shown TextViews, Compose semantics texts and web pages, in order. */
        fun texts(activity: Activity): List<String> {
            val out = mutableListOf<String>()
            fun node(n: SemanticsNode) {
                n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                n.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "[$it]" }
                n.config.getOrNull(SemanticsProperties.ToggleableState)?.let { out += if (it == ToggleableState.On) "[on]" else "[off]" }
                n.children.forEach { node(it) }
            }
            fun view(v: View) {
                if (!v.isShown) return
                // Compose measures what changed when it draws (which a device does each frame); it measures it here, as a test rule does
                if (v is ViewRootForTest) node(v.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
                if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
                // a switch's or check box's state
                if (v is CompoundButton) out += if (v.isChecked) "[on]" else "[off]"
                if (v is WebView) out += WebEngine.texts(v)
                if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
            }
            windows(activity).forEach { view(it) }
            // the toast shown since the step began (the last)
            if (ShadowToast.shownToastCount() > toasts) out += "toast: ${ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast().view?.allViews?.filterIsInstance<TextView>()?.joinToString(" ") { it.text }}"
            return out.map { it.trim() }.filter { it.isNotEmpty() }
        }

        /** Draws the windows the user sees into a bitmap (Robolectric's native graphics), the activity's first, the top one last, and writes it. */
        fun writePng(activity: Activity, file: File) {
            val screen = activity.window.decorView
            val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            windows(activity).forEach { root ->
                // lays out what the last frames added (a fragment shown late in the run) before drawing
                root.measure(
                    View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY),
                )
                root.layout(root.left, root.top, root.right, root.bottom)
                val params = root.layoutParams as? WindowManager.LayoutParams
                // a dialog dims what lies behind it, as the window manager does
                if (root !== screen && params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                    canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
                }
                // (where the window manager puts the window: its gravity and x/y, a dialog's center, a sheet's bottom)
                val at = Rect().also { Gravity.apply(params?.gravity ?: 0, root.width, root.height, Rect(0, 0, screen.width, screen.height), params?.x ?: 0, params?.y ?: 0, it) }
                canvas.save()
                canvas.translate(at.left.toFloat() - root.left, at.top.toFloat() - root.top)
                root.draw(canvas)
                canvas.restore()
            }
            file.absoluteFile.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
