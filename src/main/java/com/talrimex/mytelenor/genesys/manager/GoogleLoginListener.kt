/*
 * Callback contract for a Google sign-in outcome: account on success, cancellation, or API error.
 */
package com.talrimex.mytelenor.genesys.manager

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException

interface GoogleLoginListener {
    fun onSuccess(googleSignInAccount: GoogleSignInAccount)
    fun onCancel()
    fun onError(e: ApiException)
}
