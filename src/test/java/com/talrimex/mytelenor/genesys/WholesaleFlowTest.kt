package com.talrimex.mytelenor.genesys

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.talrimex.mytelenor.genesys.base.navigation.deeplink.WholesaleDeeplinkPage
import org.junit.AfterClass
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home-internet sales flow through its own entry: each wholesale deep link opens WholesaleActivity
 * with the intent DeeplinkRouteLoader starts it with, and the link's screen composes in the flow's
 * NavHost (the documents are SalesJobsTest's).
 */
@RunWith(RobolectricTestRunner::class)
class WholesaleFlowTest {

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
        for ((segment, text) in screens) {
            val intent = WholesaleDeeplinkPage.createIntent(context, "selfcareapp://wholesale/$segment")
            val activity = Robolectric.buildActivity(WholesaleActivity::class.java, intent).setup().get()
            ProgramStart.settle(2)
            val texts = ProgramStart.texts(activity)
            // the flow shows the text its strings file (assets/strings_dev.json) holds for the resource's name
            val shown = strings.get(context.getString(text))?.asString ?: context.getString(text)
            assertTrue("$segment: $texts", shown in texts)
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
