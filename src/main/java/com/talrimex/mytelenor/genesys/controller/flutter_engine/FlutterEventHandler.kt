/*
 * Routes method-channel calls from the Flutter side to native work. handleMethodEvent turns each
 * call into a FlutterEvent, reads its named arguments, checks the ones it needs, and passes the
 * work to a FlutterContext or to app-wide singletons such as the analytics manager, the settings
 * configurator, the session refresher and the event bus. Most handlers answer Flutter with
 * result.success right after the forwarded call returns. The eSIM, chat, banner and
 * network-security handlers instead launch a coroutine and answer from inside it. Two pieces of
 * state live between calls: the last screen reported by a SCREEN event, which later EVENT calls
 * stamp onto their analytics bundle, and a weakly held parking listener that
 * setParkingEventListener must supply before parking and notification events can reach it.
 */
package com.talrimex.mytelenor.genesys.controller.flutter_engine

import timber.log.Timber
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.YettelAppEvent
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.SettingsConfigurator
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.NetworkSecurityEvent
import com.talrimex.mytelenor.genesys.core.extension.submitToCrashlytics
import com.talrimex.mytelenor.genesys.core.model.AppSettings
import com.talrimex.mytelenor.genesys.core.model.DownloadContentResult
import com.talrimex.mytelenor.genesys.core.model.FlutterErrorReport
import com.talrimex.mytelenor.genesys.core.repository.SessionRefreshManager
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.WebViewType
import com.talrimex.mytelenor.genesys.widget.parking.ParkingWidgetProvider
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no FlutterContext of its own. Every call passes the context in, so one handler can serve
 * calls whose contexts differ.
 */
class FlutterEventHandler {
    /**
     * Written only by onScreenEvent. onSimpleEvent reads it as the screen_class value and uses
     * "FlutterContainerActivity" while it is still null.
     */
    private var currentScreenName: String? = null
    /**
     * Held through a WeakReference so that this handler does not keep the listener alive. While it
     * is unset or its target has been collected, parking and notification events skip the listener
     * and only send the success reply.
     */
    private var parkingEventListener: WeakReference<ParkingEventListener>? = null

    @Suppress("CyclomaticComplexMethod")
    fun handleMethodEvent(
        call: MethodCall,
        result: MethodChannel.Result,
        flutterContext: FlutterContext
    ) {
        // Only FlutterEventNotFoundException is caught around the whole dispatch. Any other
        // exception thrown in a branch and not caught there goes to the caller of
        // handleMethodEvent.
        try {
            // The call is resolved twice, once for the log line and once for the when below. Both
            // lookups get the same call, so they yield the same event.
            Timber.d("FlutterEvent: ${FlutterEvent.fromFlutterMethodCall(call)}")
            when (FlutterEvent.fromFlutterMethodCall(call)) {
                FlutterEvent.DEEPLINK_TO -> {
                    val deeplink = call.argument<String>("deeplink")
                    if (deeplink != null) {
                        try {
                            // The IllegalArgumentException catch covers deeplinkTo and the context
                            // call inside it. When it fires, the stack trace is printed and the
                            // branch ends.
                            deeplinkTo(result, flutterContext, deeplink)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        }
                    }
                }

                FlutterEvent.NAVIGATE_TO -> {
                    val screen = call.argument<String>("screen")
                    if (screen != null) {
                        try {
                            // ScreenName.of turns the raw string into a ScreenName. An
                            // IllegalArgumentException raised during the conversion or the
                            // navigation is printed, and the branch ends.
                            navigateTo(result, flutterContext, ScreenName.of(screen))
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        }
                    }
                }

                FlutterEvent.CLOSE -> {
                    // finishActivity is read as a nullable Boolean. A missing argument arrives as
                    // null, which onCloseEvent treats the same as true.
                    onCloseEvent(result, flutterContext, call.argument("finishActivity"))
                }

                FlutterEvent.MOVE_APP_TO_BACKGROUND -> {
                    onMoveAppToBackground(result, flutterContext)
                }

                FlutterEvent.UPDATE_WIDGETS -> {
                    // Takes no arguments from the call. It only refreshes the parking widget and
                    // then replies.
                    onUpdateWidgets(result)
                }

                FlutterEvent.REQUEST_CA -> {
                    // The handler finishes the context and posts to the bus, and no reply is sent
                    // on result for this event.
                    onRequestCAEvent(flutterContext)
                }

                FlutterEvent.OAUTH_STARTED -> {
                    // OAUTH_STARTED and OAUTH_REGISTER_STARTED reach the same context method. The
                    // only difference is the WebViewType passed, LOGIN or REGISTRATION_YOLO.
                    oAuthStarted(result, flutterContext)
                }

                FlutterEvent.OAUTH_DISMISSED -> {
                    oAuthDismissed(result, flutterContext)
                }

                FlutterEvent.OAUTH_REGISTER_STARTED -> {
                    oAuthRegisterStarted(result, flutterContext)
                }

                FlutterEvent.EXPONEA_EVENT -> {
                    // location is required for logging and title may be null. The success reply is
                    // sent either way.
                    onExponeaEvent(
                        location = call.argument("location"),
                        title = call.argument("title"),
                        result = result,
                        flutterContext = flutterContext
                    )
                }

                FlutterEvent.ERICA_EVENT -> {
                    val event = call.argument<String>("event")
                    // params is read as a HashMap through an unchecked generic cast. Its values
                    // reach the logger as they came over the channel.
                    val params = call.argument<HashMap<String, Any>>("params")
                    // An empty event name ends handling here, before the event is logged. Missing
                    // params are logged as an empty map.
                    if (event.isNullOrEmpty()) {
                        result.success(null)
                        return
                    }
                    onEricaEvent(event, params, result, flutterContext)
                }

                FlutterEvent.ANALYTICS_EVENT -> {
                    val event = call.argument<String>("event")
                    val params = call.argument<HashMap<String, Any>>("params")
                    // A non-empty event name and a params map are both required.
                    if (event.isNullOrEmpty() || params == null) {
                        result.success(null)
                        return
                    }
                    onAnalyticsEvent(event, params, result, flutterContext)
                }

                FlutterEvent.APPS_FLYER_EVENT -> {
                    val event = call.argument<String>("event")
                    val params = call.argument<HashMap<String, Any>>("params")
                    // A non-empty event name and a params map are both required.
                    if (event.isNullOrEmpty() || params == null) {
                        result.success(null)
                        return
                    }
                    onAppsFlyerEvent(event, params, result, flutterContext)
                }

                FlutterEvent.EDIT_ACCOUNT -> {
                    // Forwards to the context only. Nothing is passed back on result.
                    onEditAccountEvent(flutterContext)
                }

                FlutterEvent.SCREEN -> {
                    // A null screen leaves currentScreenName unchanged, so later EVENT calls keep
                    // the previous screen_class.
                    onScreenEvent(call.argument("screen"), result, flutterContext)
                }

                FlutterEvent.EVENT -> {
                    // The whole call is passed on because onSimpleEvent copies every argument into
                    // the analytics bundle, not just one named value.
                    onSimpleEvent(call, result)
                }

                FlutterEvent.OPEN -> {
                    onOpenUrlEvent(call.argument("url"), result, flutterContext)
                }

                FlutterEvent.UPDATE_APPSID -> {
                    // Takes no arguments. It triggers a session refresh through the shared
                    // SessionRefreshManager.
                    onAppSidRefreshNeeded(result)
                }

                FlutterEvent.TOP_UP -> {
                    onTopUpEvent(call.argument("msisdn"), result, flutterContext)
                }

                FlutterEvent.UPDATE_CART_ID -> {
                    // UPDATE_CART_ID forwards only cartId and passes null for ctn.
                    // UPDATE_ERICA_SOFT_ID below uses the same handler and also passes ctn.
                    onERICASoftIdUpdated(call.argument("cartId"), null, result, flutterContext)
                }

                FlutterEvent.UPDATE_ERICA_SOFT_ID -> {
                    onERICASoftIdUpdated(
                        call.argument("cartId"),
                        call.argument("ctn"),
                        result,
                        flutterContext
                    )
                }

                FlutterEvent.UPDATE_APP_SETTINGS -> {
                    // settings arrives as a JSON string, which onSettingsUpdated parses into
                    // AppSettings.
                    onSettingsUpdated(call.argument("settings"), result)
                }

                FlutterEvent.FILE_DOWNLOAD_START -> {
                    val name = call.argument<String?>("fileName")
                    if (name != null) {
                        // The return after forwarding ends handling of this event. A missing
                        // fileName skips the forward.
                        onDownloadStarted(result, flutterContext, name)
                        return
                    }
                }

                FlutterEvent.FILE_DOWNLOAD_END -> {
                    val fileName = call.argument<String?>("fileName")
                    val content = call.argument<String?>("content")
                    val success = call.argument<Boolean?>("success")
                    val fileExtension = call.argument<String?>("fileExtension")
                    // publicStorage defaults to true when Flutter omits it, so files go to public
                    // storage unless the caller passes false.
                    val isPublicStorage = call.argument<Boolean?>("publicStorage") ?: true
                    // fileName and content must be non-empty and success must be present.
                    // fileExtension may be null and is passed into DownloadContentResult as it is.
                    if (fileName.isNullOrEmpty() || content.isNullOrEmpty() || success == null) return
                    onDownloadEnded(
                        result = result,
                        flutterContext = flutterContext,
                        downloadContentResult = DownloadContentResult(
                            fileName = fileName,
                            fileExtension = fileExtension,
                            content = content,
                            success = success,
                            publicStorage = isPublicStorage
                        )
                    )
                }

                FlutterEvent.FILE_OPEN -> {
                    val fileName = call.argument<String?>("fileName")
                    val fileExtension = call.argument<String?>("fileExtension")
                    // Both fileName and fileExtension must be non-empty before the context is
                    // asked to open the file.
                    if (!fileName.isNullOrEmpty() && !fileExtension.isNullOrEmpty()) {
                        onOpenFile(result, flutterContext, fileName, fileExtension)
                    }
                }

                FlutterEvent.OAUTH_INJECT_VERIFICATION_CODE -> {
                }

                FlutterEvent.LOAD_URL -> {
                }

                FlutterEvent.ON_WEBVIEW_BARION_REDIRECT_BACK -> {
                }

                FlutterEvent.ON_WEBVIEW_READY -> {
                }

                FlutterEvent.NOTIFICATION_SETTINGS_UPDATED -> {
                    // Hands the result to the parking listener, if one is set, and then replies
                    // success itself.
                    onNotificationSettingsUpdated(result)
                }

                FlutterEvent.PAYMENT -> {
                    startPayment(result, flutterContext)
                }

                FlutterEvent.PAYMENT_3DS -> {
                    // theme, texts and secureData are all required. texts is a string-to-string
                    // map read through an unchecked cast.
                    val theme = call.argument<String?>("theme")
                    val texts = call.argument<Map<String, String>?>("texts")
                    val secureData = call.argument<String?>("secureData")
                    if (theme.isNullOrEmpty() || texts == null || secureData.isNullOrEmpty()) return
                    startPayment3DS(result, flutterContext, secureData, texts, theme)
                }

                FlutterEvent.PARKING_STARTED -> {
                    // The argument types are inferred from the parameter types. transactionId is
                    // read as Int, the coordinates as Double, and the two times as String.
                    onParkingStarted(
                        transactionId = call.argument("transactionId"),
                        latitude = call.argument("latitude"),
                        longitude = call.argument("longitude"),
                        startTime = call.argument("startTime"),
                        expectedEndTime = call.argument("expectedEndTime"),
                        result = result
                    )
                }

                FlutterEvent.PARKING_STOPPED -> {
                    onParkingStopped(
                        transactionId = call.argument("transactionId"),
                        result = result
                    )
                }

                FlutterEvent.LOGOUT -> {
                    // success is sent before logout runs, so Flutter gets its reply before the
                    // context starts logging out.
                    result.success(null)
                    logout(flutterContext)
                }

                FlutterEvent.ESIM_INITIALIZATION -> {
                    onESimInitialization(result, flutterContext)
                }

                FlutterEvent.ESIM_CAPABILITY_CHECK -> {
                    onESimCapabilityCheck(result, flutterContext)
                }

                FlutterEvent.ESIM_ACTIVATION -> {
                    // All four arguments are required through the non-null assertion. A missing
                    // one throws NullPointerException, which the FlutterEventNotFoundException
                    // catch does not handle.
                    val carrierToken = call.argument<String>("carrierToken")!!
                    val msisdn = call.argument<String>("msisdn")!!
                    val iccid = call.argument<String>("iccid")!!
                    val profileType = call.argument<String>("profileType")!!
                    onESimActivation(carrierToken, msisdn, iccid, profileType, result, flutterContext)
                }

                FlutterEvent.GET_ACCOUNT -> {
                    // The reply comes later, from the callback that loadAndGetAccount invokes.
                    loadAndGetAccount(result, flutterContext)
                }

                FlutterEvent.CHAT_START_CONVERSATION -> {
                    // ban and ctn are passed through as they are, including null.
                    // chatStartConversation decides what to do with them.
                    onChatStartConversation(call.argument("ban"), call.argument("ctn"), result, flutterContext)
                }

                FlutterEvent.CHAT_SEND_MESSAGE -> {
                    val type = call.argument<String>("type")
                    val data = call.argument<String>("data")
                    // type and data must both be present and non-empty before a chat message is
                    // sent.
                    if (type != null && data != null) {
                        if (type.isNotEmpty() && data.isNotEmpty()) {
                            onChatSendMessage(type, data, result, flutterContext)
                        }
                    }
                }

                FlutterEvent.CHAT_SEND_TYPING_EVENT -> {
                    onChatSendTypingEvent(result, flutterContext)
                }

                FlutterEvent.CHAT_LEAVE_CONVERSATION -> {
                    onChatLeaveConversation(result, flutterContext)
                }

                FlutterEvent.GET_DASHBOARD_BANNERS -> {
                    onGetDashboardBanners(result, flutterContext)
                }

                FlutterEvent.CRASHLYTICS_EVENT -> {
                    val report = call.argument<String>("errorReport")
                    if (report != null) {
                        // The anonymous TypeToken subclass captures FlutterErrorReport as the
                        // target type for Gson.
                        val typeToken = object : TypeToken<FlutterErrorReport>() {}
                        // The report arrives as a JSON string and is parsed into
                        // FlutterErrorReport before submission. Malformed JSON is logged and the
                        // report is skipped.
                        try {
                            Gson().fromJson<FlutterErrorReport>(report, typeToken.type).submitToCrashlytics()
                        } catch (jsonParseException: JsonParseException) {
                            Timber.e(jsonParseException)
                        }
                    }
                    // success is sent whether the report was missing, parsed and submitted, or
                    // rejected as malformed.
                    result.success(null)
                }

                FlutterEvent.GET_NET_SEC_REMOTE_CONFIG -> {
                    onGetNetSecConfig(result, flutterContext)
                }
            }
        } catch (exception: FlutterEvent.FlutterEventNotFoundException) {
            exception.printStackTrace()
            // Tells Flutter that no native handler exists for the method, so the Dart side
            // receives its not-implemented outcome.
            result.notImplemented()
        }
    }

    fun setParkingEventListener(listener: WeakReference<ParkingEventListener>) {
        // Replaces any listener set earlier. Only one parking listener is kept at a time.
        parkingEventListener = listener
    }

    /*** PLUGIN EVENT HANDLER FUNCTIONS ***/

    private fun onSettingsUpdated(argument: String?, result: MethodChannel.Result) {
        // A null argument leaves the settings untouched. A parse error from Gson is a
        // JsonParseException, not the exception caught in handleMethodEvent, so it propagates to
        // that method's caller.
        argument?.let {
            val typeToken = object : TypeToken<AppSettings>() {}
            val settings: AppSettings = Gson().fromJson(it, typeToken.type)
            SettingsConfigurator.update(settings)
        }
        result.success(null)
    }

    private fun onScreenEvent(
        screen: String?,
        result: MethodChannel.Result,
        flutterContext: FlutterContext
    ) {
        screen?.let {
            // The screen name is stored before it is logged, so a later EVENT call reports this
            // screen as its screen_class.
            currentScreenName = it
            flutterContext.logScreenViewEvent(it)
        }
        result.success(null)
    }

    private fun onExponeaEvent(
        location: String?,
        title: String?,
        result: MethodChannel.Result,
        flutterContext: FlutterContext
    ) {
        location?.let {
            flutterContext.logExponeaEvent(it, title)
        }
        result.success(null)
    }

    private fun onEricaEvent(
        event: String,
        params: HashMap<String, Any>?,
        result: MethodChannel.Result,
        flutterContext: FlutterContext
    ) {
        // A missing params map is replaced by a new empty HashMap, so logEricaEvent always gets a
        // map.
        flutterContext.logEricaEvent(event, params ?: hashMapOf())
        result.success(null)
    }

    private fun onAnalyticsEvent(
        event: String,
        params: HashMap<String, Any>,
        result: MethodChannel.Result,
        flutterContext: FlutterContext
    ) {
        flutterContext.logAnalyticsEvent(event, params)
        result.success(null)
    }

    private fun onAppsFlyerEvent(
        event: String,
        params: HashMap<String, Any>,
        result: MethodChannel.Result,
        flutterContext: FlutterContext
    ) {
        flutterContext.logAppsFlyerEvent(event, params)
        result.success(null)
    }

    private fun onEditAccountEvent(
        flutterContext: FlutterContext
    ) {
        flutterContext.onEditAccount()
    }

    private fun onOpenUrlEvent(
        url: String?,
        result: MethodChannel.Result,
        flutterContext: FlutterContext
    ) {
        url?.let {
            // The URL is wrapped in FragmentData with only the url field set, and then handed to
            // the context to open a web-view session.
            val data = FragmentData(url = it)
            flutterContext.onOpenWebViewSession(data, false)
        }
        result.success(null)
    }

    private fun onRequestCAEvent(
        flutterContext: FlutterContext
    ) {
        // The context is finished first, and then NetworkSecurityEvent goes out on the shared bus
        // from CoreDependencyFactory for whichever subscribers handle it.
        flutterContext.onFinish()
        CoreDependencyFactory.bus.post(NetworkSecurityEvent())
    }

    private fun oAuthStarted(
        result: MethodChannel.Result,
        flutterContext: FlutterContext
    ) {
        flutterContext.oAuthStarted(WebViewType.LOGIN)
        result.success(null)
    }

    private fun oAuthDismissed(
        result: MethodChannel.Result,
        flutterContext: FlutterContext
    ) {
        flutterContext.oAuthDismissed()
        result.success(null)
    }

    private fun oAuthRegisterStarted(
        result: MethodChannel.Result,
        flutterContext: FlutterContext
    ) {
        flutterContext.oAuthStarted(WebViewType.REGISTRATION_YOLO)
        result.success(null)
    }

    private fun onTopUpEvent(
        msisdn: String?,
        result: MethodChannel.Result,
        flutterContext: FlutterContext
    ) {
        msisdn?.let {
            flutterContext.onTopUpFlow(it)
        }
        result.success(null)
    }

    private fun onAppSidRefreshNeeded(
        result: MethodChannel.Result
    ) {
        // result.success is called once refreshSession returns.
        SessionRefreshManager.refreshSession()
        result.success(null)
    }

    private fun onERICASoftIdUpdated(
        cartId: String?,
        ctn: String?,
        result: MethodChannel.Result,
        flutterContext: FlutterContext
    ) {
        // The context is called when at least one of cartId and ctn is present. When both are null
        // only the reply is sent.
        if (cartId != null || ctn != null) {
            flutterContext.onERICASoftIdUpdated(cartId, ctn)
        }
        result.success(null)
    }

    private fun onSimpleEvent(
        call: MethodCall,
        result: MethodChannel.Result,
    ) {
        // Worked example: arguments {eventName: "tap", label: "buy", count: 2, items: [{id: 7}]}
        // give a bundle with label="buy", count=2, and items holding one Bundle with id="7", plus
        // screen_class. The event is logged under the name "tap". Values that are not String, Int
        // or List, such as Boolean or Double, are dropped. With no eventName nothing is logged,
        // but success is still sent.
        call.argument<String>("eventName")?.let { eventName ->
            val bundle = Bundle()
            (call.arguments as? Map<*, *>)?.let { params ->
                params.entries.forEach { (key, value) ->
                    when (value) {
                        is String -> {
                            // eventName is itself a String argument, so this check keeps it out of
                            // the bundle. It travels as the event name instead.
                            if (key.toString() != "eventName") {
                                bundle.putString(key.toString(), value)
                            }
                        }

                        is Int -> bundle.putInt(key.toString(), value)
                        is List<*> -> {
                            // Each list element is cast to a map. A non-map element throws
                            // ClassCastException when it is used, so the catch prints it and the
                            // whole key is left out, because the put only happens after the loop
                            // finishes.
                            try {
                                val parcelableBundleList =
                                    arrayListOf<Bundle>()
                                (value as List<Map<String, Any>>).forEach { nestedItem ->
                                    parcelableBundleList.add(
                                        Bundle().apply {
                                            // Every nested value is stored as a string through
                                            // toString, so nested numbers lose their type. For
                                            // example, 7 becomes "7".
                                            nestedItem.forEach { entry ->
                                                putString(
                                                    entry.key,
                                                    entry.value.toString()
                                                )
                                            }
                                        }
                                    )
                                }
                                bundle.putParcelableArrayList(key.toString(), parcelableBundleList)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            // The screen_class entry is written last, so it overrides a screen_class argument that
            // Flutter may have sent.
            bundle.putString("screen_class", currentScreenName ?: "FlutterContainerActivity")
            AnalyticsManager.logAppEvent(
                YettelAppEvent(
                    eventName,
                    bundle
                )
            )
        }
        result.success(null)
    }

    private fun onMoveAppToBackground(
        result: MethodChannel.Result,
        flutterContext: FlutterContext
    ) {
        flutterContext.onMoveAppToBackground()
        result.success(null)
    }

    private fun onUpdateWidgets(
        result: MethodChannel.Result
    ) {
        ParkingWidgetProvider.refresh()
        result.success(null)
    }

    private fun deeplinkTo(
        result: MethodChannel.Result,
        flutterContext: FlutterContext,
        deeplink: String,
    ) {
        flutterContext.deeplinkTo(deeplink)
        result.success(null)
    }

    private fun navigateTo(
        result: MethodChannel.Result,
        flutterContext: FlutterContext,
        screenName: ScreenName
    ) {
        flutterContext.navigateTo(screenName)
        result.success(null)
    }

    private fun onCloseEvent(
        result: MethodChannel.Result,
        flutterContext: FlutterContext,
        finishActivity: Boolean?
    ) {
        // Only an explicit false keeps the context open. Both true and null finish it.
        if (finishActivity != false) {
            flutterContext.onFinish()
        }
        result.success(null)
    }

    private fun onNotificationSettingsUpdated(result: MethodChannel.Result) {
        parkingEventListener?.get()?.onNotificationSettingsUpdated(result)
        result.success(null)
    }

    private fun startPayment(result: MethodChannel.Result, flutterContext: FlutterContext) {
        flutterContext.startPayment()
        result.success(null)
    }

    private fun startPayment3DS(
        result: MethodChannel.Result,
        flutterContext: FlutterContext,
        secureData: String,
        texts: Map<String, String>,
        theme: String
    ) {
        flutterContext.startPayment3DS(secureData, texts, theme)
        result.success(null)
    }

    private fun onParkingStarted(
        transactionId: Int?,
        latitude: Double?,
        longitude: Double?,
        startTime: String?,
        expectedEndTime: String?,
        result: MethodChannel.Result
    ) {
        // A null transactionId becomes the string "null" through toString. The listener is handed
        // the same result object before this method replies success.
        parkingEventListener?.get()?.onParkingStarted(
            transactionId.toString(),
            latitude,
            longitude,
            startTime,
            expectedEndTime,
            result
        )
        result.success(null)
    }

    private fun onParkingStopped(
        transactionId: String?,
        result: MethodChannel.Result
    ) {
        parkingEventListener?.get()?.onParkingStopped(transactionId.toString(), result)
        result.success(null)
    }

    private fun logout(flutterContext: FlutterContext) {
        flutterContext.logout()
    }

    private fun onDownloadStarted(
        result: MethodChannel.Result,
        flutterContext: FlutterContext,
        fileName: String
    ) {
       flutterContext.onDownloadStarted(fileName)
        result.success(null)
    }

    private fun onDownloadEnded(
        result: MethodChannel.Result,
        flutterContext: FlutterContext,
        downloadContentResult: DownloadContentResult,
    ) {
        flutterContext.onDownloadEnded(downloadContentResult)
        result.success(null)
    }

    private fun onOpenFile(
        result: MethodChannel.Result,
        flutterContext: FlutterContext,
        fileName: String,
        fileExtension: String
    ) {
        // The reply value is whatever onOpenDownloadedFile returns. It is passed to Flutter
        // unchanged.
        result.success(flutterContext.onOpenDownloadedFile(fileName, fileExtension))
    }

    private fun onESimInitialization(
        result: MethodChannel.Result,
        flutterContext: FlutterContext,
    ) {
        // Each eSIM call creates its own CoroutineScope on Dispatchers.Default and keeps no
        // reference to it, so nothing here can cancel the work. The reply is sent from that
        // coroutine.
        val coroutineScope = CoroutineScope(Dispatchers.Default)
        coroutineScope.launch {
            flutterContext.onESimInitialization()
            result.success(null)
        }
    }

    private fun onESimCapabilityCheck(
        result: MethodChannel.Result,
        flutterContext: FlutterContext,
    ) {
        val coroutineScope = CoroutineScope(Dispatchers.Default)
        coroutineScope.launch {
            // The value returned by the capability check becomes the reply to Flutter.
            val isCapable = flutterContext.onESimCapabilityCheck()
            result.success(isCapable)
        }
    }

    private fun onESimActivation(
        carrierToken: String,
        msisdn: String,
        iccid: String,
        profileType: String,
        result: MethodChannel.Result,
        flutterContext: FlutterContext,
    ) {
        val coroutineScope = CoroutineScope(Dispatchers.Default)
        coroutineScope.launch {
            // The value returned by onESimActivation is sent back as the reply.
            val onActivationSuccess =
                flutterContext.onESimActivation(carrierToken, msisdn, iccid, profileType)
            result.success(onActivationSuccess)
        }
    }

    private fun loadAndGetAccount(
        result: MethodChannel.Result,
        flutterContext: FlutterContext,
    ) {
        // The reply is sent from the callback: the account as a JSON string, or null when no
        // account was loaded.
        flutterContext.loadAndGetAccount {
            result.success(convertAndGetAccountResponse(it))
        }
    }

    private fun convertAndGetAccountResponse(accountDataResponse: AccountDataResponse?): String? {
        if (accountDataResponse != null) {
            // Gson serializes the response's fields to JSON. The extra toString does not change
            // the string.
            val json = Gson().toJson(accountDataResponse)
            return json.toString()
        }
        return null
    }

    private fun onChatStartConversation(
        ban: String?,
        ctn: String?,
        result: MethodChannel.Result,
        flutterContext: FlutterContext,
    ) {
        // Any exception thrown while starting the conversation is answered with success(false)
        // rather than an error, so Flutter always gets a Boolean.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            result.success(false)
        }
        val coroutineScope = CoroutineScope(Dispatchers.Default)
        coroutineScope.launch(exceptionHandler) {
            val sdkStarted = flutterContext.chatStartConversation(ban, ctn)
            result.success(sdkStarted)
        }
    }

    private fun onChatSendMessage(
        type: String,
        data: String,
        result: MethodChannel.Result,
        flutterContext: FlutterContext,
    ) {
        val coroutineScope = CoroutineScope(Dispatchers.Default)
        // The reply is sent after chatSendMessage completes inside the coroutine.
        coroutineScope.launch {
            flutterContext.chatSendMessage(type, data)
            result.success(null)
        }
    }

    private fun onChatSendTypingEvent(
        result: MethodChannel.Result,
        flutterContext: FlutterContext,
    ) {
        val coroutineScope = CoroutineScope(Dispatchers.Default)
        coroutineScope.launch {
            flutterContext.chatSendTypingEvent()
            result.success(null)
        }
    }

    private fun onChatLeaveConversation(
        result: MethodChannel.Result,
        flutterContext: FlutterContext,
    ) {
        val coroutineScope = CoroutineScope(Dispatchers.Default)
        coroutineScope.launch {
            flutterContext.chatLeaveConversation()
            result.success(null)
        }
    }

    private fun getExceptionHandler(result: MethodChannel.Result, errorDetail: String): CoroutineExceptionHandler {
        // An uncaught throwable is turned into result.error with an empty code, the throwable's
        // message, and errorDetail as the details.
        return CoroutineExceptionHandler { _, throwable ->
            result.error("", throwable.message, errorDetail)
        }
    }

    private fun onGetDashboardBanners(
        result: MethodChannel.Result,
        flutterContext: FlutterContext,
    ) {
        // Runs on Dispatchers.IO. Exceptions from getDashboardBanners reach the handler and are
        // reported as "Dashboard Banner load failed".
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch(getExceptionHandler(result, "Dashboard Banner load failed")) {
            flutterContext.getDashboardBanners()
                ?.let {
                    try {
                        // The banner list is serialized with Gson and sent back as one JSON
                        // string.
                        result.success(Gson().toJson(it))
                    } catch (jsonParseException: JsonParseException) {
                        Timber.e(jsonParseException)
                    }
                }
        }
    }

    private fun onGetNetSecConfig(
        result: MethodChannel.Result,
        flutterContext: FlutterContext,
    ) {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        val exceptionHandler =
            CoroutineExceptionHandler { _, throwable -> result.error("", throwable.message, "") }
        coroutineScope.launch(exceptionHandler) {
            // A null config is turned into a thrown Exception, which the handler reports as
            // result.error with the message "NetSec Config is null" and empty details.
            flutterContext.netSecConfig?.let {
                result.success(Gson().toJson(it))
            } ?: throw Exception("NetSec Config is null")
        }
    }
}
