/*
 * Shows the system biometric prompt, allowing strong or weak biometrics or the device credential,
 * and reports the outcome through one callback. Both authenticate overloads build the same prompt,
 * hosted either by an activity or by a fragment, and run callbacks on the main thread. The
 * callback receives the result on success, the library error code on error, and null with code 0
 * on a rejected attempt. If the prompt settings fail to build, no prompt appears and the callback
 * is never invoked.
 */
package com.talrimex.mytelenor.genesys.manager

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.talrimex.mytelenor.genesys.R

object BiometricManager {

    /**
     * Set by initialize; null until then.
     */
    var biometricManager: androidx.biometric.BiometricManager? = null

    fun authenticate(activity: AppCompatActivity, completion: (result: BiometricPrompt.AuthenticationResult?, errorCode: Int?) -> Unit) {
        val executor = ContextCompat.getMainExecutor(activity)

        val biometricPrompt = BiometricPrompt(
            activity,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    completion(null, errorCode)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    completion(result, null)
                }

                // Fires when a biometric is read but not recognised while the prompt stays open.
                // The completion can therefore run several times with code 0 before a final
                // success or error.
                override fun onAuthenticationFailed() {
                    completion(null, 0)
                }
            })
        getPromptInfo(activity).let { promptInfo ->
            promptInfo?.let {
                biometricPrompt.authenticate(it)
            }
        }

    }

    /**
     * Same flow as the activity overload, but the prompt is attached to the fragment; the activity
     * only supplies the executor and the prompt strings.
     */
    fun authenticate(activity: AppCompatActivity, fragment: Fragment, completion: (result: BiometricPrompt.AuthenticationResult?, errorCode: Int?) -> Unit) {
        val executor = ContextCompat.getMainExecutor(activity)

        val biometricPrompt = BiometricPrompt(fragment, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    completion(null, errorCode)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    completion(result, null)
                }

                override fun onAuthenticationFailed() {
                    completion(null, 0)
                }
            })
        getPromptInfo(activity).let { promptInfo ->
            promptInfo?.let {
                biometricPrompt.authenticate(it)
            }
        }

    }

    /**
     * Takes the title, subtitle and description from string resources. Because the device
     * credential is allowed, no negative button is set.
     */
    private fun getPromptInfo(context: Context): BiometricPrompt.PromptInfo? {
        val promptInfoBuilder = BiometricPrompt.PromptInfo.Builder()
        promptInfoBuilder.setTitle(context.getString(R.string.biometric_authentication_title))
        promptInfoBuilder.setSubtitle(context.getString(R.string.biometric_authentication_subtitle))
        promptInfoBuilder.setDescription(context.getString(R.string.biometric_authentication_description))
        // No extra confirmation tap is requested after a passive biometric such as a face match.
        promptInfoBuilder.setConfirmationRequired(false)
        promptInfoBuilder.setDeviceCredentialAllowed(true)
        promptInfoBuilder.setAllowedAuthenticators(
            androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
                    or androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
                    or androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
        )
        // build() throws IllegalArgumentException when the settings are inconsistent. The catch
        // turns that into null, and both callers then skip authenticate() entirely.
        var promptInfo: BiometricPrompt.PromptInfo? = null
        try {
            promptInfo = promptInfoBuilder.build()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return promptInfo
    }

    /**
     * Stores the library manager for this context. authenticate does not read it, so prompts still
     * work if this is never called.
     */
    fun initialize(context: Context) {
        biometricManager = androidx.biometric.BiometricManager.from(context)
    }

}
