/*
 * Pairs an eSIM flow type with its untyped result payload.
 */
package com.talrimex.mytelenor.genesys.core.service

import com.talrimex.mytelenor.genesys.core.esim.ESimFlowType

data class ESimResult(
    val eSimFlowType: ESimFlowType,
    val data: Any
)
