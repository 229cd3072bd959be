package com.talrimex.mytelenor.genesys

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.AfterClass
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home-internet sales flow's start routes (23b): each wholesale deep link, given to the signed-in app, opens
 * WholesaleActivity on the link's screen (the full order is SalesJobsTest's).
 */
@RunWith(RobolectricTestRunner::class)
class WholesaleFlowTest {

    @After
    fun close() = ProgramStart.close()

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
        ProgramStart.run(login = "teszt@localhost:Teszt1234", seconds = 3)
        for ((segment, text) in screens) {
            val screen = ProgramStart.run(uri = "selfcareapp://wholesale/$segment", seconds = 2).last()
            // the flow shows the text its strings file (assets/strings_dev.json) holds for the resource's name
            val shown = strings.get(context.getString(text))?.asString ?: context.getString(text)
            assertTrue("$segment: ${screen.texts}", screen.activity is WholesaleActivity && shown in screen.texts)
        }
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
