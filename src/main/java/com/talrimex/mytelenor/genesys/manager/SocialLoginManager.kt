package com.talrimex.mytelenor.genesys.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.i_2
import com.facebook.login.LoginResult
import com.facebook.login.g_2
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.a_2
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.talrimex.mytelenor.genesys.base.SingletonHolder

class SocialLoginManager private constructor(val context: Context) {
    /**
     * Instances come only through this companion, since the constructor is private.
     */
    companion object : SingletonHolder<SocialLoginManager, Context>(::SocialLoginManager)

    val TAG = SocialLoginManager::class.java.simpleName
    /**
     * Created at construction so onActivityResult can forward Facebook results even if
     * initializeFacebook never runs; that method replaces it, so register callbacks after calling
     * it.
     */
    private var callbackManager: CallbackManager = CallbackManager.a_2.a()

    /**
     * Stays null until initializeGoogle runs; googleSignIn and signOutGoogle do nothing before
     * then.
     */
    var googleSignInClient: GoogleSignInClient? = null
    private var googleLoginListener: GoogleLoginListener? = null

    var isFacebookLogin = false
    var isGoogleLogin = false

    /**
     * The flags pick one handler; a result arriving with neither set is dropped.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (isFacebookLogin)
            callbackManager.a(requestCode, resultCode, data)
        else if (isGoogleLogin)
            onGoogleSingInActivityResult(requestCode, resultCode, data)
    }

    /**
     * Facebook answers asynchronously through the refresh callback; a failed refresh reports null,
     * the same as having no account.
     */
    fun loadActiveSocialAccount(completion: (String?) -> Unit) {
        if (isFacebookLoggedIn()) {
            AccessToken.p.h(object : AccessToken.a_2 {
                override fun OnTokenRefreshed(accessToken: AccessToken?) {
                    completion(accessToken?.m())
                }

                override fun OnTokenRefreshFailed(e: FacebookException?) {
                    e?.printStackTrace()
                    completion(null)
                }
            })
        } else if (isGoogleLoggedIn()) {
            getGoogleAccount()?.let {
                if (!it.l0())
                    completion(it.V())
                else
                    completion(null)
            }
        } else {
            completion(null)
        }
    }

    // google
    fun initializeGoogle() {
        val googleSignInOptions = GoogleSignInOptions.a_2(GoogleSignInOptions.l)
            .b()
            .a()
        googleSignInClient = a_2.a(context, googleSignInOptions)
    }

    fun isGoogleLoggedIn(): Boolean {
        return getGoogleAccount() != null
    }

    /**
     * Neither code is checked: while isGoogleLogin is set, every result is parsed as a Google
     * sign-in.
     */
    private fun onGoogleSingInActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val task = a_2.c(data)
        handleSignInResult(task)
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account: GoogleSignInAccount = completedTask.p(ApiException::class.java)
            googleLoginListener?.onSuccess(account)
        } catch (e: ApiException) {
            Log.w(
                TAG,
                "GoogleSignInStatusCodes signInResult:failed code=" + e.b()
            )
            googleLoginListener?.onError(e)
        }
    }

    fun getGoogleAccount(): GoogleSignInAccount? {
        return a_2.b(context)
    }

    fun googleSignIn(activity: Activity) {
        googleSignInClient?.let {
            val signInIntent: Intent? = it.q()
            signInIntent?.let {
                // Flags switch only once an intent exists, so a missing intent keeps the previous
                // routing.
                isFacebookLogin = false
                isGoogleLogin = true
                // request code of the Google sign-in activity
                activity.startActivityForResult(it, 15)
            }
        }
    }

    fun setupGoogle(googleLoginListener: GoogleLoginListener) {
        this.googleLoginListener = googleLoginListener
    }

    fun signOutGoogle(activity: Activity) {
        googleSignInClient?.let { client ->
            client.s()?.b(
                activity
            ) { }
        }
    }

    // facebook
    fun initializeFacebook() {
        callbackManager = CallbackManager.a_2.a()
    }

    fun isFacebookLoggedIn(): Boolean {
        val accessToken = AccessToken.p.e()
        return (accessToken != null && !accessToken.r())
    }

    fun setupFacebook(activity: Activity, facebookLoginListener: FacebookLoginListener) {
        // Set before login starts so the returning result is routed to callbackManager.
        isFacebookLogin = true
        isGoogleLogin = false

        g_2.e().r(callbackManager, object : i_2<LoginResult> {
            override fun onCancel() {
                facebookLoginListener.onCancel()
            }

            override fun onError(exception: FacebookException) {
                facebookLoginListener.onError(exception)
            }

            override fun onSuccess(result: LoginResult?) {
                // A null result ends with no listener call.
                if (result != null) {
                    facebookLoginListener.onSuccess(result)
                }
            }
        })

        g_2.e().m(
            activity,
            listOf(FacebookPermission.EMAIL.value)
        )
    }

    /**
     * Unlike the activity overload, this leaves the routing flags untouched; results reach
     * callbackManager only if isFacebookLogin is already true.
     */
    fun setupFacebook(
        loginButton: LoginButton,
        facebookLoginListener: FacebookLoginListener
    ) {
        loginButton.setPermissions(
            listOf(FacebookPermission.EMAIL.value)
        )

        loginButton.A(callbackManager, object : i_2<LoginResult> {
            override fun onCancel() {
                facebookLoginListener.onCancel()
            }

            override fun onError(exception: FacebookException) {
                facebookLoginListener.onError(exception)
            }

            override fun onSuccess(result: LoginResult?) {
                if (result != null) {
                    facebookLoginListener.onSuccess(result)
                }
            }
        })
    }

    fun signOutFacebook() {
        val accessToken = AccessToken.p.e()
        // Same test as isFacebookLoggedIn; logout runs only when it passes.
        if (accessToken != null && !accessToken.r()) {
            g_2.e().n()
        }
    }
}
