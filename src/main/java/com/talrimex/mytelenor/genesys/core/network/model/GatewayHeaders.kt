/*
 * An immutable data record of six strings, returned together by GatewayHeadersProvider.load.
 */
package com.talrimex.mytelenor.genesys.core.network.model

data class GatewayHeaders(
    val polsso: String,
    val deviceid: String,
    val msgCtxSrc: String,
    val msgCtxEnv: String,
    val msgCtxId: String,
    val msgCtxCorrId: String
)
