/*
 * The first test starts a local backend holding a released profile whose activation code points
 * back at that backend. It builds an ESimManager around the shadowed EuiccManager and activates it
 * with the code. It then checks the listener's events, checks that the shadow recorded the code as
 * installed, and checks that the backend now marks the profile Active. The second test builds
 * managers through ESimManagerFactory: it expects one for the production config and an exception
 * for the organization "local".
 */
package com.mellano.iot.mobile.esim.sdk

import OKL.ActivationListener
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.telephony.euicc.EuiccManager
import backend.BackendServer
import com.google.gson.JsonParser
import app.core.ApiClient
import app.core.DefaultReceiverFactory
import app.core.DownloadHelper
import app.core.ESimManagerFactory
import app.core.ErrorHandler
import app.core.EsimDownloader
import com.mellano.iot.mobile.esim.sdk.model.ActivateResponse
import com.talrimex.mytelenor.genesys.core.model.enumeration.Environment
import core.AuthServiceImpl
import core.PlatformConfig
import core.SessionImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [LpaEuiccManagerShadow::class])
class ESimManagerTest {
    @Test
    fun activationCodeIsDownloadedAndTheLpaResultReachesTheListener() = BackendServer().start().use { platform ->
        // the platform has released a profile of that code, which its SM-DP+ gives to the device
        val code = "LPA:1\$127.0.0.1:${platform.port}\$MATCHING-ID"
        platform.update(JsonParser.parseString("""{"esim": {"profiles": {"89001": {"status": "Released", "activationCode": "$code"}}}}""").asJsonObject)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val euicc = activity.getSystemService(EuiccManager::class.java)
        // The shadow downloads only while the eUICC is enabled; otherwise it answers with
        // ERROR_EUICC_MISSING.
        shadowOf(euicc).setIsEnabled(true)
        val downloader = EsimDownloader(euicc, activity, DefaultReceiverFactory(), DownloadHelper(), ErrorHandler())
        val manager = ESimManager(
            AuthServiceImpl(ApiClient(), "org", null, "client"), SessionImpl(ApiClient(), "client"),
            downloader, PlatformConfig(null), null
        )
        val events = mutableListOf<String>()

        // A trailing $ is passed in, yet the started event below expects the code without it, so
        // the manager must drop that empty trailing part.
        manager.activateWithCode("$code\$", object : ActivationListener {
            override fun onActivationStarted(response: ActivateResponse) {
                events.add("started ${response.activationCode}")
            }

            override fun onActivationSuccess(response: ActivateResponse) {
                events.add("success ${response.result}")
            }

            override fun onActivationError(response: ActivateResponse) {
                events.add("error ${response.errorCode} ${response.errorMessage}")
            }
        })
        // Idling delivers the ordered broadcast that the shadow sends back through the
        // PendingIntent, and that broadcast leads to the listener's success call.
        shadowOf(Looper.getMainLooper()).idle()

        // The exact list also proves that no error event was raised; "success 0" expects a result
        // of 0.
        assertEquals(listOf("started $code", "success 0"), events)
        assertTrue(code in LpaEuiccManagerShadow.installed)
        assertEquals("Active", platform.snapshot().getAsJsonObject("esim").getAsJsonObject("profiles").getAsJsonObject("89001").get("status").asString)
    }

    @Test
    fun managerIsBuiltOnlyForATenantOfTheTable() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val config = Environment.PROD.eSimEnvironmentConfig

        assertNotNull(ESimManagerFactory.createESimManager(activity, config.url, config.organization, config.environment))
        assertThrows(IllegalArgumentException::class.java) {
            // Same URL, but "local" with the uat environment must be refused with
            // IllegalArgumentException.
            ESimManagerFactory.createESimManager(activity, config.url, "local", PlatformEnvironment.uat)
        }
    }
}
