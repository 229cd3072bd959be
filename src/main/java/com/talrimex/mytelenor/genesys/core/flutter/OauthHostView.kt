/*
 * Extends NativeHostView with setVerificationCode, which takes the code as a plain String.
 */
package com.talrimex.mytelenor.genesys.core.flutter

interface OauthHostView: NativeHostView {
    fun setVerificationCode(code: String)
}
