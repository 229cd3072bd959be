/*
 * Runs the splash screen's startup steps. The network calls only pass their arguments and
 * completion callbacks to the utility repository, so results arrive through those callbacks. A
 * fetched textbook can be stored as JSON in the cache directory. Terms acceptance is read from
 * preferences, and logout ends the session before anonymizing the analytics SDK.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log

import androidx.lifecycle.AndroidViewModel

import com.exponea.sdk.Exponea
import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.Avatar
import com.talrimex.mytelenor.genesys.core.model.InitialisationResponse
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.Textbook
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Set by the first shouldShowSlowDownAlert call, so the alert is offered once per ViewModel
     * instance.
     */
    private var isSlowDownAlertShown = false
    var TAG = SplashViewModel::class.java.getSimpleName()

    /**
     * Sends the platform name, the device SDK level and a fixed app version number.
     */
    fun initialize(completion: (InitialisationResponse?, ServerError?) -> Unit) {
        val version = 70001
        val osType = "android"
        val osVersion: Int =  Build.VERSION.SDK_INT

        RepositoryFactory.utilRepository.initializeV2(osType, osVersion, version, completion)
    }

    fun getAvatarList(completion: (List<Avatar>?, ServerError?) -> Unit) {
        RepositoryFactory.utilRepository.getAvatarList(completion)
    }

    fun getTextbook(textbookTagId: String = "518525", completion: (Textbook?, ServerError?) -> Unit) {

        RepositoryFactory.utilRepository.getTextbook(textbookTagId, completion)
    }

    /**
     * Runs on the IO dispatcher in its own scope and overwrites textbook.json each time.
     * Completion runs on that background thread and is skipped if the write throws.
     */
    fun saveTextbook(context: Context, textbook: Textbook, completion: ()->Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val filePath = "${context.cacheDir.absolutePath}/textbook.json"
            val json = Gson().toJson(textbook)
            val file = File(filePath)
            file.writeText(json)
            Log.d(TAG, "Textbook saved: $filePath")
            completion()
        }
    }

    /**
     * Looks up acceptance of the given version for the account email currently stored in
     * preferences.
     */
    fun isTermsOfUseAccepted(version: String): Boolean {
        val email = CoreDependencyFactory.yettelPreferences.accountEmail
        return CoreDependencyFactory.yettelPreferences.isTermsOfUseAccepted(email, version)
    }

    fun shouldShowSlowDownAlert(): Boolean {
        if (!isSlowDownAlertShown) {
            isSlowDownAlertShown = true
            return true
        }

        return false
    }

    fun logout(logoutCompletionHandler: () -> Unit) {

        // The analytics SDK is anonymized only if initialized, then the caller's handler runs.
        RepositoryFactory.loginRepository.logout(null) {
            if (Exponea.isInitialized) {
                Exponea.anonymize()
            }
            logoutCompletionHandler.invoke()
        }
    }
}
