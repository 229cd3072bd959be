/*
 * Callback contract for a Facebook login outcome: success, cancel, or error.
 */
package com.talrimex.mytelenor.genesys.manager

import com.facebook.FacebookException
import com.facebook.login.LoginResult

interface FacebookLoginListener {
    fun onSuccess(loginResult: LoginResult)
    fun onCancel()
    fun onError(exception: FacebookException)
}
