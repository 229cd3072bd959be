/*
 * Configures the shared AppsFlyer SDK instance, starts and stops its tracking, and exposes
 * app-open deep links as a StateFlow. initialize registers a listener that writes the af_dp
 * attribution value into the private flow. It then disables debug logging, enables Android ID
 * collection and calls startAppsFlyer. isStarted is shared by start and stop, and it turns true
 * only when the launch request reports success, so a failed launch lets a later start retry.
 * Collectors read flowAppsFylerSpecificDeeplink and call clearProcessedDeeplink once they have
 * handled a link.
 */
package com.talrimex.mytelenor.genesys.core.appsflyer

import android.content.Context
import timber.log.Timber
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object AppsFlyerLoader {
    private val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()
    const val KEY_APPSFLYER_DEEPLINK = "af_dp"

    //region Internal Flow
    internal val _flowAppsFylerSpecificDeeplink: MutableStateFlow<String?> =
        MutableStateFlow(null) // no deeplink by default

    val flowAppsFylerSpecificDeeplink: StateFlow<String?> =
        _flowAppsFylerSpecificDeeplink.asStateFlow()

    fun clearProcessedDeeplink() {
        _flowAppsFylerSpecificDeeplink.value = null
    }
    //endregion

    internal var isStarted = false

    fun initialize(context: Context) {
        appsFlyerLib.let {
            it.init("YOUR_APPSFLYER_DEV_KEY", object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) = Unit
                override fun onConversionDataFail(errorMessage: String?) = Unit
                override fun onAttributionFailure(errorMessage: String?) = Unit

                override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
                    val deeplink = attributionData?.get(KEY_APPSFLYER_DEEPLINK)
                    Timber.d("APPSFLYER_DEEPLINK -> \"$KEY_APPSFLYER_DEEPLINK\" is $deeplink")
                    // Assigns null when the map or its af_dp entry is missing, which overwrites
                    // any deep link not yet consumed.
                    _flowAppsFylerSpecificDeeplink.value = deeplink
                }
            }, context)

            it.setDebugLog(false)
            it.setCollectAndroidID(true)
            startAppsFlyer(context)
        }
    }

    /**
     * True hides the user and disables advertising identifiers, and false restores both.
     */
    fun setAnonymizeUser(shouldAnonymize: Boolean) {
        appsFlyerLib.anonymizeUser(shouldAnonymize)
        appsFlyerLib.setDisableAdvertisingIdentifiers(shouldAnonymize)
    }

    //region AppsFlyer Lifecycle
    fun startAppsFlyer(context: Context) {
        if (isStarted) return

        appsFlyerLib.let {
            // Passing false lifts a stop set by stopAppsFlyer before the SDK starts again.
            it.stop(false, context)
            it.start(
                context,
                null,
                object : AppsFlyerRequestListener {
                    override fun onSuccess() {
                        Timber.d("Launch sent successfully, got 200 response code from server")
                        isStarted = true
                    }

                    override fun onError(errorCode: Int, errorDescription: String) {
                        Timber.d(
                            "Launch failed to be sent\r\n" +
                                    "Error code: $errorCode \r\n" +
                                    "Error description: $errorDescription"
                        )
                    }
                },
            )
        }
    }

    fun stopAppsFlyer(context: Context) {
        // isStarted is set only on a successful launch, so this does nothing while a launch is
        // pending or after one has failed.
        if (!isStarted) return // skip redundant calls

        appsFlyerLib.stop(true, context)
        isStarted = false
    }
    //endregion
}
