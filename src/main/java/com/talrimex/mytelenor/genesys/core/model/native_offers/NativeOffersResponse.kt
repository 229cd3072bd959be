/*
 * Top-level response that wraps the native offers payload under the result key.
 */
package com.talrimex.mytelenor.genesys.core.model.native_offers

data class NativeOffersResponse (
    val result: NativeOffersModel
)
