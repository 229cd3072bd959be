package com.talrimex.mytelenor.genesys

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.talrimex.mytelenor.genesys.flow.JobsTest
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The home-internet sales flow's start routes (23b): each wholesale deep link, given to the signed-in app, opens
 * WholesaleActivity on the link's screen (the full order is SalesJobsTest's).
 */
class WholesaleFlowTest : JobsTest() {

    @Test
    fun salesFlowScreensCompose() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val screens = mapOf(
            "prospect" to R.string.prospect_screen_title,
            "prospect-offers" to R.string.prospect_offers_subtitle,
            "address-search" to R.string.address_search_screen_title,
            "installation-schedule" to R.string.installation_screen_title,
            "summary" to R.string.summary_error_button,
        )
        val strings = JsonParser.parseString(context.assets.open("strings_dev.json").reader().readText()).asJsonObject
        ProgramStart.run(login = LOGIN, seconds = 3)
        for ((segment, text) in screens) {
            val screen = ProgramStart.run(uri = "selfcareapp://wholesale/$segment", seconds = 2).last()
            // the flow shows the text its strings file (assets/strings_dev.json) holds for the resource's name
            val shown = strings.get(context.getString(text))?.asString ?: context.getString(text)
            assertTrue("$segment: ${screen.texts}", screen.activity is WholesaleActivity && shown in screen.texts)
        }
    }

    @Test
    fun salesFlowLinkWithAQueryOpensItsScreen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val strings = JsonParser.parseString(context.assets.open("strings_dev.json").reader().readText()).asJsonObject
        val shown = strings.get(context.getString(R.string.address_search_screen_title))?.asString ?: context.getString(R.string.address_search_screen_title)
        // a link from a campaign carries its query after the screen's segment
        val screen = ProgramStart.run(login = LOGIN, uri = "selfcareapp://wholesale/address-search?utm_source=push", seconds = 3).last()
        assertTrue("${screen.texts}", screen.activity is WholesaleActivity && shown in screen.texts)
    }

    @Test
    fun installationScheduleModifyBeforeCheckoutKeepsTheScreen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val strings = JsonParser.parseString(context.assets.open("strings_dev.json").reader().readText()).asJsonObject
        val shown = { id: Int -> strings.get(context.getString(id))?.asString ?: context.getString(id) }
        ProgramStart.run(login = LOGIN, seconds = 3)
        // the schedule opened from its link, before any checkout: the contact name's "modify" is tapped; what would
        // crash the app on a device reaches the main thread's uncaught-exception handler
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        val screen = try {
            ProgramStart.run(uri = "selfcareapp://wholesale/installation-schedule", seconds = 2,
                steps = "tap \"${shown(R.string.installation_schedule_screen_select_installation_contact_modify)}\"").last()
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertTrue("crashes: $crashes", crashes.isEmpty())
        assertTrue("${screen.texts}", screen.activity is WholesaleActivity && shown(R.string.installation_screen_title) in screen.texts)
    }
}
