package com.talrimex.mytelenor.genesys.core.network.provider

/**
 * This interface is responsible for providing information about device
 *
 */
interface DeviceInfoProvider {

    /**
     * Null when no device id is available; callers must handle it.
     */
    val deviceId: String?
}
