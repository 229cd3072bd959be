package com.talrimex.mytelenor.genesys.core.network.provider

import com.talrimex.mytelenor.genesys.core.network.model.GatewayHeaders
import javax.inject.Inject

/**
 * Loads the gateway headers anew for every request: the signed-in session's SSO cookies, the
 * stored device id, the app as the message source, the selected environment's name, and fresh
 * message and correlation ids. Values not stored yet are sent empty.
 */
class GatewayHeadersProviderImpl @Inject constructor(
    private val authProvider: AuthProvider,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val environmentProvider: EnvironmentProvider,
    private val correlationIdGenerator: CorrelationIdGenerator,
) : GatewayHeadersProvider {

    override fun load(): GatewayHeaders = GatewayHeaders(
        polsso = authProvider.getSsoCookies().orEmpty(),
        deviceid = deviceInfoProvider.deviceId.orEmpty(),
        msgCtxSrc = MSG_CTX_SRC,
        msgCtxEnv = environmentProvider.environment?.name.orEmpty(),
        msgCtxId = correlationIdGenerator.nextId(),
        msgCtxCorrId = correlationIdGenerator.nextId(),
    )

    private companion object {
        const val MSG_CTX_SRC = "MOBIL_APP"
    }
}
