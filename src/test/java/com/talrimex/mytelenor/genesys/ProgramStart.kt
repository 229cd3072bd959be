package com.talrimex.mytelenor.genesys

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.JsonParser
import java.io.File
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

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
        )
        for (screen in screens) {
            println("=== ${screen.activity.javaClass.name}")
            screen.texts.forEach { println(it) }
        }
        val png = File(System.getProperty("start.png") ?: "target/screen.png")
        writePng(screens.last().activity, png)
        println("=== screen written to ${png.absolutePath}")
    }

    class Screen(val activity: Activity, val texts: List<String>)

    companion object {
        private var server: BackendServer? = null
        private val controllers = mutableListOf<ActivityController<out Activity>>()

        /** Starts the back end before Robolectric creates the Application (a test class's @BeforeClass). */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = server ?: BackendServer(BackendServer.DEFAULT_PORT).start()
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
         * (not those of other apps, nor a page no activity of the app takes, which goes to the browser).
         */
        fun run(activity: String? = null, uri: String? = null, extras: String? = null, seconds: Long = 5, bundle: Bundle? = null): List<Screen> {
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
            var intent: Intent? = firstIntent(context, activity, uri, extras).also { first -> bundle?.let { first.putExtras(it) } }
            val screens = mutableListOf<Screen>()
            while (intent != null && screens.size < 5) {
                val target = intent.component?.className ?: break
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(target) as Class<out Activity>
                val started = Robolectric.buildActivity(type, intent).setup().also { controllers += it }.get()
                settle(seconds)
                screens += Screen(started, texts(started))
                intent = shadowOf(started).nextStartedActivity
                    ?.takeIf { (it.component?.packageName ?: it.`package` ?: context.packageName) == context.packageName }
                    // an address that no activity of the app takes opens outside it (a browser, another app)
                    ?.takeIf { it.component != null || context.packageManager.resolveActivity(it, PackageManager.MATCH_ALL) != null }
                    ?.let { resolve(context, it) }
            }
            return screens
        }

        /**
         * Ends the activities the runs started, as leaving them does, and lets their last work run: Compose's main
         * dispatcher is one for the whole JVM, and work it has posted when Robolectric resets the looper would never run.
         */
        fun close() {
            controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
            controllers.clear()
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

        /** Lets the main looper, its frames and the program's background work run for a while. */
        fun settle(seconds: Long) {
            val end = System.currentTimeMillis() + seconds * 1000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                Thread.sleep(10)
            }
        }

        /** The fragments the activity shows, nested ones included. */
        fun shownFragments(activity: Activity): List<Fragment> {
            fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
            return all((activity as FragmentActivity).supportFragmentManager.fragments).filter { it.isVisible }
        }

        /** The texts the screen shows: shown TextViews and the Compose semantics texts, in order. */
        fun texts(activity: Activity): List<String> {
            val out = mutableListOf<String>()
            fun node(n: SemanticsNode) {
                n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                n.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "[$it]" }
                n.children.forEach { node(it) }
            }
            fun view(v: View) {
                if (!v.isShown) return
                // Compose measures what changed when it draws (which a device does each frame); it measures it here, as a test rule does
                if (v is ViewRootForTest) node(v.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
                if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
                if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
            }
            view(activity.window.decorView)
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { view(it) }
            return out.map { it.trim() }.filter { it.isNotEmpty() }
        }

        /** Draws the activity's window into a bitmap (Robolectric's native graphics) and writes it. */
        fun writePng(activity: Activity, file: File) {
            val root = activity.window.decorView
            // lays out what the last frames added (a fragment shown late in the run) before drawing
            root.measure(
                View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY),
            )
            root.layout(root.left, root.top, root.right, root.bottom)
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.absoluteFile.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
