/*
 * Wraps Facebook and Google sign-in behind one object: a caller starts a login, forwards the host
 * activity's onActivityResult here, and gets the outcome through a listener. The isFacebookLogin
 * and isGoogleLogin flags record which provider started the last flow, and onActivityResult uses
 * them to choose between the Facebook CallbackManager and the Google intent parser.
 * initializeGoogle must run before googleSignIn or signOutGoogle, which do nothing while the
 * client is null, and setupGoogle must register a listener before the result arrives.
 */
package com.talrimex.mytelenor.genesys.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.FacebookCallback
import com.facebook.login.LoginResult
import com.facebook.login.LoginManager
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.talrimex.mytelenor.genesys.base.SingletonHolder

/**
 * The constructor is private, so instances come only through the companion, which hands the
 * constructor reference to SingletonHolder.
 */
class SocialLoginManager private constructor(val context: Context) {
    companion object : SingletonHolder<SocialLoginManager, Context>(::SocialLoginManager)

    val TAG = SocialLoginManager::class.java.simpleName
    /**
     * Created eagerly, but initializeFacebook replaces it, and any callback registered on the
     * earlier instance is not carried over, so initialize before calling setupFacebook.
     */
    private var callbackManager: CallbackManager = CallbackManager.Factory.create()

    var googleSignInClient: GoogleSignInClient? = null
    private var googleLoginListener: GoogleLoginListener? = null

    /**
     * Both starters set one flag true and the other false; while both are false, onActivityResult
     * ignores results.
     */
    var isFacebookLogin = false
    var isGoogleLogin = false

    /**
     * Routing depends on the flags alone, and Facebook is checked first.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (isFacebookLogin)
            callbackManager.onActivityResult(requestCode, resultCode, data)
        else if (isGoogleLogin)
            onGoogleSingInActivityResult(requestCode, resultCode, data)
    }

    fun loadActiveSocialAccount(completion: (String?) -> Unit) {
        if (isFacebookLoggedIn()) {
            // The refresh is asynchronous, so completion runs later from the SDK callback, with
            // the new token string or null on failure.
            AccessToken.refreshCurrentAccessTokenAsync(object : AccessToken.AccessTokenRefreshCallback {
                override fun OnTokenRefreshed(accessToken: AccessToken?) {
                    completion(accessToken?.token)
                }

                override fun OnTokenRefreshFailed(e: FacebookException?) {
                    e?.printStackTrace()
                    completion(null)
                }
            })
        } else if (isGoogleLoggedIn()) {
            getGoogleAccount()?.let {
                // An expired account yields null instead of its ID token.
                if (!it.isExpired)
                    completion(it.idToken)
                else
                    completion(null)
            }
        } else {
            completion(null)
        }
    }

    // google
    fun initializeGoogle() {
        // DEFAULT_SIGN_IN plus requestEmail makes the returned account carry the user's email.
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(context, googleSignInOptions)
    }

    fun isGoogleLoggedIn(): Boolean {
        return getGoogleAccount() != null
    }

    private fun onGoogleSingInActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Turns the returned intent into a Task; a failed sign-in only shows when its result is
        // read.
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        handleSignInResult(task)
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // Passing ApiException makes getResult rethrow a failed sign-in as that type, so the
            // catch below can log its status code.
            val account: GoogleSignInAccount = completedTask.getResult(ApiException::class.java)
            googleLoginListener?.onSuccess(account)
        } catch (e: ApiException) {
            Log.w(
                TAG,
                "GoogleSignInStatusCodes signInResult:failed code=" + e.statusCode
            )
            googleLoginListener?.onError(e)
        }
    }

    /**
     * The account Google Sign-In remembers on the device, or null when no one is signed in;
     * isGoogleLoggedIn and loadActiveSocialAccount both rely on this.
     */
    fun getGoogleAccount(): GoogleSignInAccount? {
        return GoogleSignIn.getLastSignedInAccount(context)
    }

    fun googleSignIn(activity: Activity) {
        googleSignInClient?.let {
            val signInIntent: Intent? = it.signInIntent
            signInIntent?.let {
                // The flags are set before launching, so the matching onActivityResult call takes
                // the Google path.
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
        // The completion listener is empty, so the outcome of the sign-out is not reported to the
        // caller.
        googleSignInClient?.let { client ->
            client.signOut()?.addOnCompleteListener(
                activity
            ) { }
        }
    }

    // facebook
    fun initializeFacebook() {
        callbackManager = CallbackManager.Factory.create()
    }

    fun isFacebookLoggedIn(): Boolean {
        val accessToken = AccessToken.getCurrentAccessToken()
        // A token counts only when it is present and not expired.
        return (accessToken != null && !accessToken.isExpired)
    }

    fun setupFacebook(activity: Activity, facebookLoginListener: FacebookLoginListener) {
        // Setting the flags first makes the coming activity result go to callbackManager.
        isFacebookLogin = true
        isGoogleLogin = false

        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                facebookLoginListener.onCancel()
            }

            override fun onError(exception: FacebookException) {
                facebookLoginListener.onError(exception)
            }

            override fun onSuccess(result: LoginResult?) {
                // A null result is dropped, so the listener hears nothing in that case.
                if (result != null) {
                    facebookLoginListener.onSuccess(result)
                }
            }
        })

        // Starts the login from the activity, asking only for the email read permission.
        LoginManager.getInstance().logInWithReadPermissions(
            activity,
            listOf(FacebookPermission.EMAIL.value)
        )
    }

    fun setupFacebook(
        loginButton: LoginButton,
        facebookLoginListener: FacebookLoginListener
    ) {
        // This overload configures the button but leaves both flags unchanged.
        loginButton.setPermissions(
            listOf(FacebookPermission.EMAIL.value)
        )

        loginButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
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
        val accessToken = AccessToken.getCurrentAccessToken()
        // logOut runs only while a valid token exists; otherwise the call does nothing.
        if (accessToken != null && !accessToken.isExpired) {
            LoginManager.getInstance().logOut()
        }
    }
}
