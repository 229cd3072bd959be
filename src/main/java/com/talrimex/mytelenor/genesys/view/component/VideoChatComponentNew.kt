/*
 * Opens a video chat link in a browser. The link is a base URL read from remote config on a
 * background coroutine, and only when the device has Wi-Fi or cellular transport. setup() starts
 * that fetch, stores each delivered URL in finalKeyKey while the activity's lifecycle allows, and
 * creates navigationManager. Call it before the public button action or the dialog's primary
 * button, because both read those two fields.
 */
package com.talrimex.mytelenor.genesys.view.component

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.MutableLiveData
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.navigation.BaseNavigationManager
import com.talrimex.mytelenor.genesys.base.navigation.BaseNavigationManagerModel
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.controller.base.YettelVideoChatExplanatoryDialog
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationVideoChatExplanatoryKey
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The hosting activity serves as the Context for the connectivity check, as the LifecycleOwner for
 * observing the URL, and as the host for navigation and the dialog.
 */
class VideoChatComponentNew(val parentActivity: BaseActivity<*, *>) {
    lateinit var navigationManager: BaseNavigationManager<*, *>
    /**
     * Latest URL delivered by the LiveData from separateVideoChat2. It is read at tap time, so a
     * tap before the fetch completes uses whatever value it holds then.
     */
    private var finalKeyKey = ""

    /**
     * Check availability of Internet connection
     */
    private fun checkForInternet(context: Context): Boolean {

        // register activity with the connectivity manager service
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Returns a Network object corresponding to
        // the currently active default data network.
        val network = connectivityManager.activeNetwork ?: return false

        // Representation of the capabilities of an active network.
        val activeNetwork =
            connectivityManager.getNetworkCapabilities(network) ?: return false

        // A network counts as connected only if it reports Wi-Fi or cellular transport. For
        // example, an active network with only Ethernet transport returns false here, so no URL
        // fetch happens.
        return when {
            // Indicates this network uses a Wi-Fi transport,
            // or WiFi has network connectivity
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true

            // Indicates this network uses a Cellular transport. or
            // Cellular has network connectivity
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true

            else -> false
        }
    }

    /**
     * Logs the stored URL under the VideoChatURL tag. Both tap paths call it right after
     * navigating, so it records the link that was just used.
     */
    private fun logSeparateVideoChat2() {
        val logger = Timber.tag("VideoChatURL")
        logger.d(finalKeyKey)
    }

    /**
     * Fetches the video chat base URL from remote config when a connection is available
     */
    @SuppressLint("SimpleDateFormat")
    private fun separateVideoChat2(): MutableLiveData<String> {
        val videoChatUrllLiveData = MutableLiveData<String>()
        // Runs on Dispatchers.Default, off the main thread, so the value is published with
        // postValue. With no connection, or no base URL in remote config, nothing is posted and
        // the observer never fires.
        CoroutineScope(Dispatchers.Default).launch {
            if (checkForInternet(context = parentActivity)) {
                RemoteConfigManager.getBaseVideoChatLink()?.baseUrl?.let {
                    videoChatUrllLiveData.postValue(it)
                }
            }
        }
        // Returned at once, before the coroutine finishes, so callers get the URL only by
        // observing it.
        return videoChatUrllLiveData
    }

    private fun videochatButtonActionWithWebView() {
        try {
            navigationManager.navigateToBrowser(link = finalKeyKey, customCookiesNeeded = false)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Public entry point for the same steps as the dialog's primary button: navigate to the stored
     * URL, then log it.
     */
    fun getVideochatButtonActionWithWebView() {
        videochatButtonActionWithWebView()
        logSeparateVideoChat2()
    }


    fun setup() {
        // Observation is bound to parentActivity's lifecycle. The URL is copied into finalKeyKey
        // only while the activity is at least started, and observation ends when the activity is
        // destroyed.
        separateVideoChat2().observe(parentActivity) { key ->
            finalKeyKey = key
        }
        // Because navigationManager is lateinit, any navigation call before setup() throws
        // UninitializedPropertyAccessException.
        navigationManager = BaseNavigationManager(BaseNavigationManagerModel(parentActivity))
    }

    /**
     * Shows the native video chat explanatory popup.
     */
    fun showVideoChatExplanatoryDialog() {
        // Texts come from localized keys, and a screen name is passed to the dialog. The primary
        // button runs the same navigate-then-log steps as getVideochatButtonActionWithWebView, and
        // dismissal adds nothing.
        YettelVideoChatExplanatoryDialog.Builder().screenName(ScreenName.ACCOUNT_EDIT_ADD_CTN_CHOOSE_OWNER_ACCOUNT_VALIDATION_VIDEOCHAT.value)
            .title(InitializeLocalizationVideoChatExplanatoryKey.TITLE.localized())
            .message(InitializeLocalizationVideoChatExplanatoryKey.MESSAGE.localized())
            .hintMessage(InitializeLocalizationVideoChatExplanatoryKey.HINT.localized())
            .buttonPrimary(
                ButtonConfig(
                    title = InitializeLocalizationVideoChatExplanatoryKey.BUTTON_TEXT.localized(),
                    0,
                    action = {
                        videochatButtonActionWithWebView()
                        logSeparateVideoChat2()
                    }
                )
            ).onDismissListener {
            }
            .build().show(parentActivity)
    }
}
