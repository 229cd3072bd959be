package com.talrimex.mytelenor.genesys.app

import com.huawei.agconnect.remoteconfig.AGConnectConfig

/**
 * HmsApplication implements it; RemoteConfigManager reads the remote config through it.
 */
interface YettelHmsApplication {
    val agConnectConfig: AGConnectConfig
}
