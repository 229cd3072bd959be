/*
 * Declares the host-side operations the Flutter integration calls into: closing and logout,
 * analytics logging to several services, navigation and web view sessions, file downloads,
 * payments, eSIM setup, chat and dashboard banners. FlutterEngineConfigurator keeps an
 * implementation only through a weak reference. It reads androidID and path from it when building
 * the session map, and passes it to FlutterEventHandler with each incoming method call.
 */
package com.talrimex.mytelenor.genesys.controller.flutter_engine

import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.model.DownloadContentResult
import com.talrimex.mytelenor.genesys.core.model.NetSecConfig
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.WebViewType

interface FlutterContext {
    fun onFinish()
    fun logout()
    /**
     * The session map interpolates this into a string, so a null ID reaches the Dart side as the
     * text "null".
     */
    val androidID: String?
    val path: String?
    val netSecConfig: NetSecConfig?
    fun logAnalyticsEvent(event: String, map: HashMap<String, Any>)
    fun logEricaEvent(event: String, map: HashMap<String, Any>)
    fun logAppsFlyerEvent(event: String, map: HashMap<String, Any>)
    fun logExponeaEvent(location: String, title: String?)
    fun onERICASoftIdUpdated(cartId: String?, ctn: String?)
    fun loadAndGetAccount(completion: (AccountDataResponse) -> Unit)
    fun logScreenViewEvent(screenName: String)
    fun oAuthDismissed()
    fun oAuthStarted(webViewType: WebViewType)
    fun navigateTo(screenName: ScreenName)
    fun onEditAccount()
    fun onOpenWebViewSession(fragmentData: FragmentData?, needSessionTransport: Boolean)
    fun onTopUpFlow(msisdn: String)
    fun onMoveAppToBackground()
    fun onOpenDownloadedFile(fileName: String, fileExtension: String): Boolean
    fun onDownloadStarted(fileName: String)
    fun onDownloadEnded(downloadContentResult: DownloadContentResult)
    fun startPayment()
    fun startPayment3DS(secureData: String, texts: Map<String, String>, theme: String)

    /**
     * The suspend members here must be called from a coroutine or from another suspend function.
     */
    suspend fun onESimInitialization()
    suspend fun onESimCapabilityCheck(): Boolean
    suspend fun onESimActivation(carrierToken: String, msisdn: String, iccid: String, profileType: String): Boolean

    /**
     * Start a chat conversation
     */
    suspend fun chatStartConversation(ban: String?, ctn: String?): Boolean
    /**
     * Send a chat message
     */
    suspend fun chatSendMessage(type: String, data: String)
    /**
     * Send a typing event
     */
    suspend fun chatSendTypingEvent()
    /**
     * Leave the current chat conversation
     */
    suspend fun chatLeaveConversation()
    /**
     * Refresh all banners on Dashboard
     */
    suspend fun getDashboardBanners(): Any?
    fun deeplinkTo(deeplink: String)
}
