package com.talrimex.mytelenor.genesys.local.preferences

import com.talrimex.mytelenor.genesys.core.network.provider.DeviceInfoProvider
import com.talrimex.mytelenor.genesys.local.contract.DeviceIdProvider
import javax.inject.Inject

/**
 * Gives the network layer the stored device id at the time of each read.
 */
class DeviceInfoProviderImpl @Inject constructor(
    private val deviceIdProvider: DeviceIdProvider,
) : DeviceInfoProvider {

    override val deviceId: String?
        get() = deviceIdProvider.get()
}
