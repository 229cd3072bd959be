/*
 * Keeps the home-screen parking widgets in step with the current parking data held by the parking
 * repository. The first onEnabled, or the first broadcast received while widgets exist, binds one
 * provider instance for the whole process. That instance observes the repository's live data and
 * listens for local ACTION_APPWIDGET_UPDATE broadcasts, app foreground/background changes and
 * appsid changes, and each of these leads to refresh. The observer turns the transactions into a
 * ParkingWidgetState stored in the companion, then broadcasts locally so onReceive redraws every
 * widget from that shared state. Taps arrive as broadcasts carrying a widget id and a command, and
 * onDisabled undoes the binding.
 */
package com.talrimex.mytelenor.genesys.widget.parking

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.SplashActivity
import com.talrimex.mytelenor.genesys.base.manager.PackageConfig
import com.talrimex.mytelenor.genesys.base.manager.YettelPackageManager
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.parking.BaseVehicle
import com.talrimex.mytelenor.genesys.core.model.parking.ParkingTransaction
import com.talrimex.mytelenor.genesys.core.model.parking.VehicleCategory
import com.talrimex.mytelenor.genesys.core.model.parking.VehicleModel
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.widget.parking.model.PWSIdle
import com.talrimex.mytelenor.genesys.widget.parking.model.PWSNoSession
import com.talrimex.mytelenor.genesys.widget.parking.model.ParkingWidgetState
import com.talrimex.mytelenor.genesys.widget.parking.model.Vehicle
import com.talrimex.mytelenor.genesys.widget.parking.model.VehicleType

import java.time.ZonedDateTime

import kotlin.jvm.JvmStatic

class ParkingWidgetProvider : AppWidgetProvider() {

    companion object {
        /**
         * Reacts only when the appsid flips between null and non-null, so "x" to "y" is ignored
         * while null to "x" schedules one refresh 2000 ms later on the main thread.
         */
        object AppsidChangeListener : SharedPreferences.OnSharedPreferenceChangeListener {

            private val handler = Handler(Looper.getMainLooper())

            /**
             * Read once, when this object is first used, and afterwards updated only on a
             * null/non-null flip.
             */
            private var currentAppsid: String? = YtelPreferencies.getAppsid()

            override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
                val newAppsid = YtelPreferencies.getAppsid()

                // && binds tighter than ||, so this reads as "exactly one of the two is null".
                if (currentAppsid == null && newAppsid != null || currentAppsid != null && newAppsid == null) {
                    currentAppsid = newAppsid
                    handler.postDelayed({ refresh() }, 2000)
                }
            }
        }

        /**
         * Refreshes when the whole app process comes to the foreground or goes to the background.
         */
        object ProcessLifecycleObserver : LifecycleEventObserver {

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_START, Lifecycle.Event.ON_STOP -> refresh()
                    else -> {
                        // Let's ignore those cases.
                    }
                }
            }
        }

        /**
         * Guards against registering observers and the receiver twice, since every bind and unbind
         * goes through these companion fields.
         */
        private var isBound = false

        /**
         * Android may deliver onDisabled to a different provider instance than the one that
         * registered, so the registering instance is kept here for disable.
         */
        private var boundProvider: ParkingWidgetProvider? = null

        /**
         * Initial state chosen from the appsid when the companion is initialised, before any data
         * has arrived.
         */
        private var currentWidgetState: ParkingWidgetState =
            if (YtelPreferencies.getAppsid() != null) PWSIdle(null, null) else PWSNoSession()

        /**
         * With an appsid the reload is asynchronous and its result comes back through
         * currentParkingObserver; without one, the no-session state is set and the widgets are
         * redrawn straight away.
         */
        @JvmStatic
        fun refresh() {
            if (YtelPreferencies.getAppsid() != null) {
                val tag = this::class.java.simpleName
                Log.d(tag, "Refreshing parking/current...")
                RepositoryFactory.parkingRepository.refreshCurrentParking()
            } else {
                currentWidgetState = createWidgetState()
                ParkingWidgetUtils.localBroadcastManager.sendBroadcast(
                    Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                )
            }
        }

        /**
         * Picks the state in order: no appsid gives PWSNoSession, a null list gives PWSIdle with
         * no details, otherwise the list is filtered against the current time and turned into a
         * state.
         */
        private fun createWidgetState(
            transactionList: List<ParkingTransaction>? = null,
            msisdn: String? = null,
            favouriteVehicle: Vehicle? = null
        ): ParkingWidgetState {
            return if (YtelPreferencies.getAppsid() == null) {
                PWSNoSession()
            } else if (transactionList == null) {
                PWSIdle(null, null)
            } else {
                transactionList.filterRelevant(ZonedDateTime.now()).widgetState(
                    favouriteVehicle,
                    msisdn,
                    ZonedDateTime.now()
                )
            }
        }
    }

    /**
     * Runs on each live-data emission and also reads the favourite vehicle and msisdn fresh, so
     * changes to those show up at the next emission.
     */
    private val currentParkingObserver = Observer<List<ParkingTransaction>> { transactionList ->
        val baseVehicle = getFavouriteVehicle()
        val favouriteVehicle = baseVehicle?.let {
            // VehicleType.valueOf throws IllegalArgumentException if the stored category name has
            // no matching VehicleType constant.
            Vehicle(it.licensePlateNumber, VehicleType.valueOf(it.category.name))
        }

        val msisdn = YtelPreferencies.getMsisdn()

        currentWidgetState =
            createWidgetState(transactionList, msisdn, favouriteVehicle)
        ParkingWidgetUtils.localBroadcastManager.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        )
    }

    private val currentParkingScheduledRefreshObserver = CurrentParkingRefreshAlarms()

    /**
     * Bundle.getInt returns 0 for a missing key, so the containsKey check turns a missing id into
     * null instead of widget id 0.
     */
    private fun appWidgetIdOf(intent: Intent) =
        intent.extras?.getInt("APP_WIDGET_ID")?.takeIf {
            intent.extras?.containsKey("APP_WIDGET_ID") == true
        }

    private fun createParkingRemoteView(context: Context, id: Int, widgetState: ParkingWidgetState) =
        ParkingWidget(
            context,
            id,
            widgetState,
            if (smallWidth(id)) ParkingWidgetFormat.SHORT else ParkingWidgetFormat.LONG
        )

    /**
     * Undoes exactly what initializeIfNeeded registered, on the bound instance, or on this one if
     * none is recorded.
     */
    private fun disable() {
        if (isBound) {
            isBound = false
            val provider = boundProvider ?: this
            boundProvider = null
            val liveData = RepositoryFactory.parkingRepository.currentParkingLiveData
            liveData.removeObserver(provider.currentParkingObserver)
            liveData.removeObserver(provider.currentParkingScheduledRefreshObserver)
            ParkingWidgetUtils.localBroadcastManager.unregisterReceiver(provider)
            ProcessLifecycleOwner.get().lifecycle.removeObserver(ProcessLifecycleObserver)
            YtelPreferencies.unregisterAppsidChangedListener(AppsidChangeListener)
        }
    }

    /**
     * Returns null when the Flutter preferences hold no "flutter.favorite_vehicle" JSON, and
     * VehicleCategory.valueOf throws for an unknown category name.
     */
    private fun getFavouriteVehicle() =
        ParkingWidgetUtils.flutterSharedPreferences.getString("flutter.favorite_vehicle", null)?.let { vehicleString ->
            Gson().fromJson(vehicleString, VehicleModel::class.java).let {
                BaseVehicle(
                    it.plate,
                    it.internationalRegistrationCodeModel.category,
                    VehicleCategory.valueOf(it.vehicleTypeModel.category)
                )
            }
        }

    private fun handleOpenAppAction(context: Context) {
        val intent = Intent(context, SplashActivity::class.java).apply {
            // NEW_TASK is required to start an activity from a non-activity context, and
            // CLEAR_TASK replaces any task the app already has.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        context.startActivity(intent)
    }

    private fun handleRefreshParkingAction() {
        RepositoryFactory.parkingRepository.refreshCurrentParking()
    }

    /**
     * Must run on the main thread, as LiveData.observeForever requires. The observers stay until
     * disable removes them, and registering this instance as a local receiver is what makes the
     * local update broadcasts reach onReceive.
     */
    private fun initializeIfNeeded() {
        if (!isBound) {
            isBound = true
            boundProvider = this
            val liveData = RepositoryFactory.parkingRepository.currentParkingLiveData
            liveData.observeForever(currentParkingObserver)
            liveData.observeForever(currentParkingScheduledRefreshObserver)
            ParkingWidgetUtils.localBroadcastManager.registerReceiver(
                this,
                IntentFilter(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            )
            ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessLifecycleObserver)
            YtelPreferencies.registerAppsidChangedListener(AppsidChangeListener)
            // Loads initial data right after binding, so the first render doesn't wait for an
            // outside trigger.
            refresh()
        }
    }

    /**
     * False when the intent has no widget id or the id belongs to no widget of this provider.
     */
    private fun isParkingWidgetEvent(context: Context, intent: Intent) =
        appWidgetIdOf(intent)?.toInt()?.let { it in parkingWidgetIds(context) } ?: false

    private fun openDeeplink(context: Context, parkingPath: String) {
        YettelPackageManager().loadIntentFilterConfig(
            context,
            PackageConfig.SelfCareAppMainFilter(true, context.packageName)
        )
        Uri.parse("selfcareapp://vas$parkingPath").also {
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                data = it
            })
        }
    }

    private fun parkingWidgetIds(context: Context) =
        ParkingWidgetUtils.appWidgetManager.getAppWidgetIds(
            ComponentName(
                context,
                ParkingWidgetProvider::class.java
            )
        )

    /**
     * The width comes from the widget's appWidgetMinWidth option, so 250 gives SHORT and 300 gives
     * LONG.
     */
    private fun smallWidth(appWidgetId: Int) =
        ParkingWidgetUtils.widgetWidth(appWidgetId) < 270

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Redraws only the resized widget, using the cached state without refreshing.
        appWidgetManager.updateAppWidget(appWidgetId, createParkingRemoteView(context, appWidgetId, currentWidgetState))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // Called when the last widget is removed.
        disable()
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // Called when the first widget is placed.
        initializeIfNeeded()
    }

    /**
     * super first dispatches the standard widget actions, so ACTION_APPWIDGET_UPDATE also reaches
     * onUpdate.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        val parkingWidgetIds = parkingWidgetIds(context)
        parkingWidgetIds.forEach {
            // Inside the loop, binding happens only when at least one widget exists, and any
            // broadcast, including the local ones, redraws all of them.
            initializeIfNeeded()
            ParkingWidgetUtils.appWidgetManager.updateAppWidget(
                it,
                createParkingRemoteView(context, it, currentWidgetState)
            )
        }

        if (isParkingWidgetEvent(context, intent)) {
            // Commands come from the extras added in ParkingWidgetUtils.createOnClickIntent, and
            // any value other than the two fixed ones is treated as a deep-link path.
            intent.extras?.getString("PARKING_WIDGET_COMMAND", null)?.let {
                when (it) {
                    "[OPEN_APP]" -> handleOpenAppAction(context)
                    "[REFRESH_CURRENT_PARKING]" -> {
                        handleRefreshParkingAction()
                        // The toast only acknowledges the tap, and the new data reaches the widget
                        // later through currentParkingObserver.
                        Toast.makeText(context, "Parkolási adatok frissítése...", Toast.LENGTH_SHORT).show()
                    }
                    else -> openDeeplink(context, it)
                }
            }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Renders from the cached companion state and starts no data reload.
        appWidgetIds.forEach {
            appWidgetManager.updateAppWidget(it, createParkingRemoteView(context, it, currentWidgetState))
        }
    }
}
