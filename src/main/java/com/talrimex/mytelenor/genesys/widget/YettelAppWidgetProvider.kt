/*
 * Drives a home-screen widget that shows the account's phone number and a data value with its unit
 * for that subscription. onUpdate chooses the path. With no usable network it renders a
 * no-internet view. Otherwise getData checks for a stored session id, shows a loading view,
 * fetches the account and then the widget data, and renders the value, a general error or a
 * no-session prompt. Each render builds a fresh RemoteViews for updateAppWidget, which replaces
 * the widget's whole view. The refresh button broadcasts REFRESH_CLICKED back here, and onReceive
 * throttles it into an update broadcast.
 */
package com.talrimex.mytelenor.genesys.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.SplashActivity
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.WidgetEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.manager.PackageConfig
import com.talrimex.mytelenor.genesys.base.manager.YettelPackageManager
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.hasInternetCapableNetwork
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.WidgetDataRequest
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.domain.model.utility.WidgetData
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager

/**
 * The companion fields are process-wide and shared by every instance; the two private fields live
 * on a single instance.
 */
class YettelAppWidgetProvider : AppWidgetProvider() {

    /**
     * Latest non-null result from the widget-data call; when a later call returns no result, this
     * earlier value is rendered instead.
     */
    private var lastKnownHipernetWidgetData: WidgetData? = null
    /**
     * Set in getData before the account fetch starts, and cleared by endLoading or when no session
     * id exists; while it is true, getData returns without doing anything.
     */
    private var isRefreshing: Boolean = false

    /**
     * Opens the splash screen; it is attached to the widget root only in the no-session state.
     */
    private fun createLoginIntent(context: Context): PendingIntent {
        val intent = Intent(context, SplashActivity::class.java)
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Builds the tap target for the widget root in the data states: MainActivity opened with a
     * fixed URI as its data.
     */
    private fun createNavigateToMobileNetIntent(context: Context): PendingIntent {
        // Runs on every call, before the intent is built, with the main filter config for this
        // package.
        YettelPackageManager().loadIntentFilterConfig(
            context,
            PackageConfig.SelfCareAppMainFilter(
                true,
                context.packageName
            )
        )
        val mobileNetScreen =
            "https://app.operator.example/szolgaltatasok/"
        val mobileNetIntent =
            Intent(context, MainActivity::class.java).apply {
                data = Uri.parse(mobileNetScreen)
            }
        // Request code 0 with FLAG_IMMUTABLE, so whoever fires the PendingIntent cannot alter its
        // intent.
        return PendingIntent.getActivity(context, 0, mobileNetIntent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Explicit broadcast back to this class with action REFRESH_CLICKED, which onReceive handles;
     * each view that shows the refresh button attaches it.
     */
    private fun createRefreshIntent(context: Context): PendingIntent {
        val intent = Intent(context, YettelAppWidgetProvider::class.java)
        intent.action = REFRESH_CLICKED
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Called from the data-call callback. It clears isRefreshing so the next getData can start,
     * shows the refresh button with its intent again and hides the progress bar.
     */
    private fun endLoading(
        context: Context,
        appWidgetIds: IntArray,
        appWidgetManager: AppWidgetManager
    ) {
        isRefreshing = false
        for (appWidgetId in appWidgetIds) {
            val remoteViews = RemoteViews(context.packageName, R.layout.appwidget_hipernet)
            remoteViews.setViewVisibility(R.id.refreshButton, View.VISIBLE)
            remoteViews.setOnClickPendingIntent(R.id.refreshButton, createRefreshIntent(context))
            remoteViews.setViewVisibility(R.id.refreshProgressBar, View.GONE)
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }

    /**
     * Starts one refresh cycle for the given ids, in this order: session check, loading view,
     * account fetch, number render, then loadHipernetWidgetData. If the account has neither a
     * selected subscription nor a primaryNumber, nothing further is rendered for that cycle.
     */
    private fun getData(
        context: Context, appWidgetIds: IntArray,
        appWidgetManager: AppWidgetManager
    ) {
        Log.d(TAG, "getData isRefreshing:$isRefreshing")
        // A call that arrives while a fetch is running is dropped, not queued.
        if (!isRefreshing) {
            val apsid = CoreDependencyFactory.yettelPreferences.getAppsid()
            // A null or empty session id counts as logged out and leads to the no-session view.
            if (apsid != null && apsid.isNotEmpty()) {
                isRefreshing = true
                Log.d(TAG, "has Appsid")
                startLoading(context, appWidgetIds, appWidgetManager)
                // The result arrives in the callback; a null response means the account could not
                // be loaded.
                AccountManager.getAccount(false) { accountDataResponse ->
                    Log.d(TAG, "getAccount   DONE ")
                    if (accountDataResponse != null) {
                        // The selected subscription wins; primaryNumber is the fallback.
                        val subscriptionId =
                            accountDataResponse.account.selectedSubscription
                                ?: accountDataResponse.account.primaryNumber
                        subscriptionId?.let {
                            Log.d(
                                TAG,
                                "getAccount   ${it.id} ctn: ${("+" + it.msisdn).phoneNumberFormat()}"
                            )
                            // Builds a whole new view that hides the number shimmer, shows the
                            // msisdn prefixed with "+" through phoneNumberFormat and sets the root
                            // tap target; it is passed to all ids in one call.
                            val updateRemoteView =
                                RemoteViews(context.packageName, R.layout.appwidget_hipernet)
                            setClickNavigateIntents(context, updateRemoteView)
                            updateRemoteView.setViewVisibility(R.id.frameLayoutShimmerCTN, View.GONE)
                            updateRemoteView.setViewVisibility(R.id.textViewWidgetCTN, View.VISIBLE)
                            updateRemoteView.setTextViewText(R.id.textViewWidgetCTN, ("+" + it.msisdn).phoneNumberFormat())
                            appWidgetManager.updateAppWidget(appWidgetIds, updateRemoteView)
                            // The subscription's id, not its msisdn, keys the data request.
                            loadHipernetWidgetData(it.id, context, appWidgetIds, appWidgetManager)
                        }
                    }
                    // On a null account response, each widget gets the general error view with a
                    // refresh button.
                    if (accountDataResponse == null) {
                        for (appWidgetId in appWidgetIds) {
                            val remoteViews =
                                RemoteViews(context.packageName, R.layout.appwidget_hipernet)
                            setGeneralErrorState(context = context, remoteViews)
                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                        }
                    }
                }
            } else {
                // Nothing is fetched on this branch, so the flag is reset right away.
                isRefreshing = false
                Log.d(TAG, "has no Appsid")
                for (appWidgetId in appWidgetIds) {
                    val remoteViews = RemoteViews(context.packageName, R.layout.appwidget_hipernet)
                    setNoSessionState(context = context, remoteViews)
                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                }
            }
        }
    }

    /**
     * Fetches widget data for one subscription and renders it. endLoading runs first on every
     * callback, success or failure, so the refresh button comes back either way.
     */
    private fun loadHipernetWidgetData(
        subscriptionId: String,
        context: Context,
        appWidgetIds: IntArray,
        appWidgetManager: AppWidgetManager
    ) {
        Log.d(TAG, "loadHipernetWidgetData")
        RepositoryFactory.utilRepository.getHipernetWidgetData(
            WidgetDataRequest(
                subscriptionId
            )
        ) { result: WidgetData?, error: ServerError? ->
            endLoading(context, appWidgetIds, appWidgetManager)
            // Only a non-null result replaces the cached one; a failed call keeps the older data.
            if (result != null) {
                Log.d(TAG, "success: data: $result")
                lastKnownHipernetWidgetData = result
            }
            // Example: the first call returns data A and the second returns null, so the widget
            // shows A again. With no earlier success on this instance, only the endLoading view
            // remains.
            lastKnownHipernetWidgetData?.also {
                processWidgetData(
                    context,
                    it,
                    appWidgetIds,
                    appWidgetManager
                )
            }
        }
    }

    /**
     * Chooses between the general error view and the refreshed view. A limited plan needs both
     * value and dim; an unlimited one needs neither.
     */
    private fun processWidgetData(
        context: Context,
        data: WidgetData,
        appWidgetIds: IntArray,
        appWidgetManager: AppWidgetManager
    ) {
        Log.d(TAG, "Process widget data: $data")
        // Example: isUnlimited false, value "5" and dim null give the error view; isUnlimited true
        // with value null passes and shows the infinity sign.
        if (!data.isUnlimited && (data.value == null || data.dim == null)) {
            for (appWidgetId in appWidgetIds) {
                val remoteViews = RemoteViews(context.packageName, R.layout.appwidget_hipernet)
                setGeneralErrorState(context, remoteViews)
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
            }
        } else {
            // Stamped only on a render that passes the check above.
            lastUpdateTime = System.currentTimeMillis()
            for (appWidgetId in appWidgetIds) {
                val remoteViews = RemoteViews(context.packageName, R.layout.appwidget_hipernet)
                setRefreshedState(context, remoteViews, data)
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
            }
        }
    }

    /**
     * Makes the root open MainActivity; used after the number is shown and in the no-internet
     * view.
     */
    private fun setClickNavigateIntents(context: Context, views: RemoteViews) {
        views.setOnClickPendingIntent(R.id.root, createNavigateToMobileNetIntent(context))
    }

    /**
     * Shows the error wrapper and the general message, keeps the refresh button usable and hides
     * the content views.
     */
    private fun setGeneralErrorState(context: Context, remoteViews: RemoteViews) {
        Log.d(TAG, "setGeneralErrorState")
        remoteViews.setViewVisibility(R.id.relativeLayoutErrorWrapper, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.errorTextView, View.VISIBLE)
        remoteViews.setTextViewText(
            R.id.errorMessage,
            context.getString(R.string.hipernet_widget_general_error_message)
        )
        // INVISIBLE rather than GONE keeps the space these views take, so the layout does not
        // shift around the error.
        remoteViews.setViewVisibility(R.id.textViewWidgetCTN, View.INVISIBLE)
        remoteViews.setViewVisibility(R.id.tariffName, View.INVISIBLE)
        remoteViews.setViewVisibility(R.id.tariffValue, View.INVISIBLE)
        remoteViews.setViewVisibility(R.id.tariffUnit, View.INVISIBLE)
        remoteViews.setViewVisibility(R.id.refreshProgressBar, View.GONE)
        remoteViews.setViewVisibility(R.id.textViewLoginState, View.INVISIBLE)
        setLoadingViewsVisibility(View.GONE, remoteViews)
        remoteViews.setViewVisibility(R.id.refreshButton, View.VISIBLE)
        remoteViews.setOnClickPendingIntent(R.id.refreshButton, createRefreshIntent(context))
    }

    /**
     * The two shimmer placeholders are toggled together: startLoading shows them and every other
     * state hides them.
     */
    private fun setLoadingViewsVisibility(visibility: Int, remoteViews: RemoteViews) {
        remoteViews.setViewVisibility(R.id.frameLayoutShimmerTariffName, visibility)
        remoteViews.setViewVisibility(R.id.frameLayoutShimmerValue, visibility)
    }

    /**
     * Shown when onUpdate finds no internet-capable network; no fetch starts and isRefreshing is
     * left as it is.
     */
    private fun setNoInternetState(context: Context, remoteViews: RemoteViews) {
        Log.d(TAG, "setNoInternetState")
        remoteViews.setViewVisibility(R.id.refreshProgressBar, View.GONE)
        setLoadingViewsVisibility(View.GONE, remoteViews)
        remoteViews.setViewVisibility(R.id.textViewLoginState, View.GONE)
        remoteViews.setViewVisibility(R.id.refreshButton, View.VISIBLE)
        remoteViews.setOnClickPendingIntent(R.id.refreshButton, createRefreshIntent(context))
        remoteViews.setViewVisibility(R.id.tariffValue, View.GONE)
        remoteViews.setViewVisibility(R.id.tariffUnit, View.GONE)
        remoteViews.setViewVisibility(R.id.errorIcon, View.GONE)
        remoteViews.setViewVisibility(R.id.errorMessage, View.VISIBLE)
        remoteViews.setTextViewText(
            R.id.errorMessage,
            context.getString(R.string.hipernet_widget_error_message_no_internet)
        )
    }

    /**
     * Logged-out view. A tap anywhere opens the splash screen and the refresh button is hidden, so
     * logging in is the only way forward.
     */
    private fun setNoSessionState(context: Context, remoteViews: RemoteViews) {
        Log.d(TAG, "setNoSessionState")
        remoteViews.setOnClickPendingIntent(R.id.root, createLoginIntent(context))
        remoteViews.setViewVisibility(R.id.relativeLayoutErrorWrapper, View.GONE)
        remoteViews.setViewVisibility(R.id.refreshProgressBar, View.GONE)
        // Clears any number left from an earlier session.
        remoteViews.setTextViewText(R.id.textViewWidgetCTN, "")
        remoteViews.setViewVisibility(R.id.textViewLoginState, View.VISIBLE)
        remoteViews.setTextViewText(
            R.id.textViewLoginState,
            context.getString(R.string.hipernet_widget_login_state_no_session)
        )
        remoteViews.setViewVisibility(R.id.tariffName, View.GONE)
        setLoadingViewsVisibility(View.GONE, remoteViews)
        remoteViews.setViewVisibility(R.id.refreshButton, View.GONE)
        remoteViews.setViewVisibility(R.id.tariffValue, View.GONE)
        remoteViews.setViewVisibility(R.id.tariffUnit, View.GONE)
        remoteViews.setViewVisibility(R.id.errorIcon, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.errorMessage, View.VISIBLE)
        remoteViews.setTextViewText(
            R.id.errorMessage,
            context.getString(R.string.hipernet_widget_error_message_no_session)
        )
    }

    /**
     * Shows the value and its unit. The text sizes come from dimension resources, which
     * getDimension returns in pixels, so COMPLEX_UNIT_PX keeps them from being scaled a second
     * time.
     */
    private fun setRefreshedState(context: Context, remoteViews: RemoteViews, data: WidgetData) {
        Log.d(TAG, "setRefreshedState")
        remoteViews.setViewVisibility(R.id.relativeLayoutErrorWrapper, View.GONE)
        remoteViews.setViewVisibility(R.id.tariffName, View.VISIBLE)
        setLoadingViewsVisibility(View.GONE, remoteViews)
        remoteViews.setViewVisibility(R.id.textViewWidgetCTN, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.textViewLoginState, View.GONE)
        remoteViews.setViewVisibility(R.id.refreshProgressBar, View.GONE)
        remoteViews.setViewVisibility(R.id.refreshButton, View.VISIBLE)
        remoteViews.setOnClickPendingIntent(R.id.refreshButton, createRefreshIntent(context))
        remoteViews.setViewVisibility(R.id.tariffValue, View.VISIBLE)
        // The unlimited case shows the infinity sign, in its own text size, instead of data.value.
        if (data.isUnlimited) {
            remoteViews.setTextViewText(R.id.tariffValue, "\u221e")
            remoteViews.setTextViewTextSize(
                R.id.tariffValue, TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                    R.dimen.hipernet_widget_value_text_size_unlimited
                )
            )
        } else {
            remoteViews.setTextViewText(R.id.tariffValue, data.value)
            remoteViews.setTextViewTextSize(
                R.id.tariffValue, TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                    R.dimen.hipernet_widget_value_text_size
                )
            )
        }
        remoteViews.setViewVisibility(R.id.tariffUnit, View.VISIBLE)
        // An unlimited plan with no dim shows an empty unit.
        remoteViews.setTextViewText(R.id.tariffUnit, data.dim ?: "")
        remoteViews.setViewVisibility(R.id.errorIcon, View.GONE)
        remoteViews.setViewVisibility(R.id.errorMessage, View.GONE)
    }

    /**
     * Stores the flag in preferences; onEnabled and onDisabled are the callers.
     */
    private fun setWidgetActive(isActive: Boolean) {
        CoreDependencyFactory.yettelPreferences.setWidgetActive(isActive)
    }

    /**
     * Sets the image layer on every widget of this provider, not only on the ids passed to
     * onUpdate. The layer is shown only while RemoteConfigManager.isChristmasTime() returns true.
     */
    private fun setupBitmapLayer(context: Context, appWidgetManager: AppWidgetManager) {
        val visibility = if (RemoteConfigManager.isChristmasTime()) View.VISIBLE else View.GONE
        val views = RemoteViews(context.packageName, R.layout.appwidget_hipernet)
        views.setViewVisibility(R.id.imageViewWidgetBitmapLayer, visibility)
        appWidgetManager.updateAppWidget(
            appWidgetManager.getAppWidgetIds(ComponentName(context, YettelAppWidgetProvider::class.java)), views
        )
    }

    /**
     * Loading view: the shimmers are on, the number is cleared, and the refresh button and value
     * are hidden, so no second refresh can be tapped while loading.
     */
    private fun startLoading(
        context: Context, appWidgetIds: IntArray,
        appWidgetManager: AppWidgetManager
    ) {
        for (appWidgetId in appWidgetIds) {
            val remoteViews = RemoteViews(context.packageName, R.layout.appwidget_hipernet)
            remoteViews.setViewVisibility(R.id.refreshButton, View.GONE)
            remoteViews.setViewVisibility(R.id.tariffValue, View.GONE)
            remoteViews.setViewVisibility(R.id.relativeLayoutErrorWrapper, View.GONE)
            remoteViews.setViewVisibility(R.id.frameLayoutShimmerCTN, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.textViewWidgetCTN, View.VISIBLE)
            setLoadingViewsVisibility(View.VISIBLE, remoteViews)
            remoteViews.setTextViewText(R.id.textViewWidgetCTN, "")
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }

    /**
     * Marks the widget inactive and broadcasts ACTION_WIDGET with ACTION_TYPE set to
     * ACTION_DISABLED (0). With a null context the preference is still written, but no broadcast
     * is sent.
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        setWidgetActive(false)

        // An implicit broadcast with no target package, so any receiver filtering on ACTION_WIDGET
        // gets it.
        Intent(ACTION_WIDGET).apply {
            putExtra(ACTION_TYPE, ACTION_DISABLED)
        }.also {
            context?.sendBroadcast(it)
        }
    }

    /**
     * Counterpart of onDisabled: it sets the active flag to true and broadcasts ACTION_ENABLED
     * (1).
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        setWidgetActive(true)

        Intent(ACTION_WIDGET).apply {
            putExtra(ACTION_TYPE, ACTION_ENABLED)
        }.also {
            context?.sendBroadcast(it)
        }
    }

    /**
     * An update broadcast goes to onUpdate, with its network check and bitmap layer set up; the
     * other widget broadcasts (enabled, disabled, ...) go to the base class, which dispatches them.
     */
    override fun onReceive(context: Context, intent: Intent) {
        Log.d(TAG, "onReceive: action: ${intent.action}")
        when (intent.action) {
            // Each refresh tap is logged to analytics, including taps the throttle below drops.
            REFRESH_CLICKED -> {
                AnalyticsManager.logAppEvent(
                    WidgetEvent(
                        AnalyticsEventAction.WIDGET_REFRESH_CLICK.value
                    )
                )
                val time = System.currentTimeMillis()
                // Example: the stamp starts at class load. A tap 3 s later is dropped because 3000
                // is not over 10000; a tap at 12 s passes and becomes the new stamp; a tap at 15 s
                // is dropped again.
                if (time - lastRefreshTimeClickTime > REFRESH_CLICK_TIME_THRESHOLD) {
                    lastRefreshTimeClickTime = time
                    val broadcastIntent =
                        Intent(context, YettelAppWidgetProvider::class.java)
                    // Re-enters this receiver as a normal update, so taps and system updates share
                    // the onUpdate path.
                    broadcastIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    broadcastIntent.putExtra("updateOnlyTime", false)
                    val ids = AppWidgetManager.getInstance(context)
                        .getAppWidgetIds(
                            ComponentName(
                                context, YettelAppWidgetProvider::class.java
                            )
                        )
                    // The key matches AppWidgetManager.EXTRA_APPWIDGET_IDS, which the update
                    // branch below reads.
                    ids?.also { broadcastIntent.putExtra("appWidgetIds", ids) }
                    context.sendBroadcast(broadcastIntent)
                }
            }
            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                val appWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)
                val appWidgetManager = AppWidgetManager.getInstance(context)
                // With no ids in the intent nothing is refreshed; for this action, dispatch
                // through the base class is bypassed.
                appWidgetIds?.also { onUpdate(context, appWidgetManager, appWidgetIds) }
            }
            else -> super.onReceive(context, intent)
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        Log.d(TAG, "onUpdate")
        setupBitmapLayer(context, appWidgetManager)
        // Without a network there is no session check or fetch; each widget gets the no-internet
        // view with the refresh and root tap targets set.
        if (context.hasInternetCapableNetwork()) {
            getData(context, appWidgetIds, appWidgetManager)
        } else {
            for (appWidgetId in appWidgetIds) {
                val remoteViews = RemoteViews(context.packageName, R.layout.appwidget_hipernet)
                setNoInternetState(context, remoteViews)
                remoteViews.setOnClickPendingIntent(R.id.refreshButton, createRefreshIntent(context))
                setClickNavigateIntents(context, remoteViews)
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
            }
        }
    }

    companion object {
        const val ACTION_TYPE = "ACTION_TPYE"
        const val ACTION_WIDGET = "action_widget"
        /**
         * Values carried in the ACTION_TYPE extra by onDisabled and onEnabled.
         */
        const val ACTION_DISABLED = 0
        const val ACTION_ENABLED = 1
        const val ACTION_IGNORED = -1

        /**
         * Written by processWidgetData on a valid render; as a companion field it is shared by all
         * receiver instances in the process.
         */
        var lastUpdateTime: Long? = null
        const val REFRESH_CLICKED = "refreshClicked"

        /**
         * Starts at class-load time, so taps within the first 10 seconds after that are dropped as
         * well.
         */
        var lastRefreshTimeClickTime = System.currentTimeMillis()
        const val REFRESH_CLICK_TIME_THRESHOLD: Long = 10000 // 10 seconds

        const val TAG = "hipernet"
    }
}
