// Stand-in for the chat SDK's authorization (the SDK's core is not served): a JWT with its refresh token;
// the claims are read from the token's payload part.
package com.salesforce.android.smi.network.data.domain.auth

import android.util.Base64
import org.json.JSONObject

data class Auth(
    val rawJwt: String,
    val refreshToken: String,
    val isAuthenticated: Boolean,
    val claims: Claims,
) {
    /** issuedAt is the token's `iat` claim, in seconds; 0 when the payload has none. */
    data class Claims(val issuedAt: Long)

    companion object {
        fun parseJwt(rawJwt: String, refreshToken: String, isAuthenticated: Boolean): Auth {
            val payload = rawJwt.split('.').getOrNull(1)
                ?: throw IllegalArgumentException("Not a JWT: no payload part")
            val json = JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
            return Auth(rawJwt, refreshToken, isAuthenticated, Claims(json.optLong("iat")))
        }
    }
}
