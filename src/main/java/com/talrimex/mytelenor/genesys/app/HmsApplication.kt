/*
 * Adds Huawei Mobile Services setup on top of the shared YtelApp startup. It enables HMS push
 * auto-init and stores the AGConnect config before RemoteConfigManager.init starts on the IO
 * dispatcher. It then initializes maps and fetches a push token.
 */
package com.talrimex.mytelenor.genesys.app

import app.core.CallTracer
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.huawei.hms.push.HmsMessaging
import com.talrimex.mytelenor.genesys.PushTokenHandlerImpl
import com.talrimex.mytelenor.genesys.YettelMapInitializer
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import kotlinx.coroutines.Dispatchers

class HmsApplication : YtelApp(), YettelHmsApplication {
    override lateinit var agConnectConfig: AGConnectConfig

    override fun onCreate() {
        CallTracer.register(this)
        super.onCreate()
        HmsMessaging.getInstance(this).isAutoInitEnabled = true

        // Assigned before RemoteConfigManager.init so that anything reading agConnectConfig during
        // init finds it set, since reading an unassigned lateinit throws.
        agConnectConfig = AGConnectConfig.getInstance()
        RemoteConfigManager.init(this, Dispatchers.IO)

        YettelMapInitializer.initialize(this)
        PushTokenHandlerImpl().fetchToken(this)
    }
}
