/*
 * Starts a local BackendServer, connects RemoteConfigManager to AGConnectConfig, and loads the
 * remote config through LoadRemoteConfigUseCase, expecting maintenance and forced update to be
 * off. It then posts a new backend state to the server and loads again, expecting both to be on.
 * The assertions run only after each load, so the use cases read the state most recently fetched.
 */
package com.talrimex.mytelenor.genesys.usecase

import android.app.Application
import backend.BackendServer
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.talrimex.mytelenor.genesys.app.YettelHmsApplication
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendStartTest {

    @Test
    fun startRemoteConfigChecksFollowTheBackEnd() = runBlocking {
        BackendServer().start().use { server ->
            // Remote config as HmsApplication.onCreate sets it up (HmsApplication isn't built yet); the AGConnect
            // stand-in fetches from the server.
            val application = object : YettelHmsApplication {
                override val agConnectConfig: AGConnectConfig = AGConnectConfig.getInstance()
            }
            // Passes Dispatchers.IO as the dispatcher the manager runs on.
            RemoteConfigManager.init(application, Dispatchers.IO)
            val loadRemoteConfig = LoadRemoteConfigUseCase(RemoteConfigManager)
            val isForceUpdateRequired = IsForceUpdateRequiredUseCase(RemoteConfigManager)
            loadRemoteConfig()
            assertFalse(RemoteConfigManager.isMaintenanceVisible())
            assertFalse(isForceUpdateRequired())

            // The new state turns maintenance on and sets an Android minimum version of 13.0.0;
            // neither change is visible until the reload on the next line.
            post(server.baseUrl + "backend/state", """{"maintenance": true, "appVersions": {"android": {"minimumVersion": "13.0.0"}}}""")
            loadRemoteConfig()
            assertTrue(RemoteConfigManager.isMaintenanceVisible())
            assertTrue(isForceUpdateRequired())
        }
    }

    /**
     * Sends the JSON body as a POST without a Content-Type header, and fails the test unless the
     * server answers 200.
     */
    private fun post(url: String, json: String) {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // Closing the stream before reading responseCode ensures the whole body is written first.
        connection.outputStream.use { it.write(json.toByteArray()) }
        assertEquals(200, connection.responseCode)
        connection.disconnect()
    }
}
