/*
 * Collects main-screen actions that hand off to repositories, preferences, AccountManager,
 * AnalyticsManager and the deep-link handler. It keeps two pieces of state: a one-time flag for
 * the slow-down alert and a pending deep-link job. handleDeeplink sends links containing the VAS
 * or NETWORK_SECURITY value to JobScheduler, and sends all other links to
 * MainActivityDeepLinkHandler. createDeeplinkJob stores a JobInfo in deeplinkJob, and
 * executePendingJobs schedules it and clears the field, so they must run in that order.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.BottomMenuClickEvent
import com.talrimex.mytelenor.genesys.base.navigation.deeplink.MainActivityDeepLinkHandler
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterDeeplink
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.Lifecycle
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.service.DeeplinkRouterJobService

import kotlinx.coroutines.flow.SharedFlow

class MainViewModel : ViewModel() {

    /**
     * The repository's flow is exposed as is, assigned once in init.
     */
    val accountSwitchEvent: SharedFlow<Unit>
    private var isSlowDownAlertShown = false
    private var deeplinkJob: JobInfo? = null

    companion object {
        /**
         * Both values are milliseconds. The job may start after 1 ms and must run within 60000 ms,
         * that is 60 s.
         */
        private const val DEEPLINK_JOB_LATENCY = 1L
        private const val DEEPLINK_JOB_DEADLINE = 60000L
    }

    init {
        accountSwitchEvent = RepositoryFactory.accountRepository.accountSwitchEvent
    }

    /**
     * Returns true on the first call only; every later call on this instance returns false.
     */
    fun shouldShowSlowDownAlert(): Boolean {
        if (!isSlowDownAlertShown) {
            isSlowDownAlertShown = true
            return true
        }
        return false
    }

    fun refreshServices() {
        // Only reads the repository's services property and discards the value.
        RepositoryFactory.servicesRepository.services
    }

    fun isTermsOfUseAccepted(deviceId: String, termsCMSKey: String): Boolean {
        return CoreDependencyFactory.yettelPreferences.isTermsOfUseAccepted(deviceId, termsCMSKey)
    }

    /**
     * Cookies are cleared once AccountManager.logout returns, and the handler is passed straight
     * to AccountManager.
     */
    fun logout(serverError: ServerError?, logoutCompletionHandler: () -> Unit) {
        AccountManager.logout(serverError, logoutCompletionHandler)
        CookieHandler.clear()
    }

    fun switchAccountProcess() {
        AccountManager.switchAccountProcess()
    }

    fun getUserProfileType(): ProfileType? {
        // A null stored type gives null; any other value is mapped through
        // ProfileType.getProfileType.
        return CoreDependencyFactory.yettelPreferences.getUserProfileType()?.let {
            ProfileType.getProfileType(it)
        }
    }

    fun logBottomMenuClickEvent(bottomMenuClickEvent: BottomMenuClickEvent) {
        AnalyticsManager.logAppEvent(bottomMenuClickEvent)
    }

    fun getLifecycle() {
        RepositoryFactory.utilRepository.getLifecycle()
    }

    fun getLifecycleLiveData(): LiveData<Lifecycle> {
        return RepositoryFactory.utilRepository.lifecycleLiveData
    }

    private fun createDeeplinkJob(context: Context, deeplink: String) {
        // Job id 2 is fixed, so scheduling again replaces any pending job with that id.
        // DeeplinkRouterJobService finds the link in the extras under LinkOpener.DEEPLINK.value.
        val builder = JobInfo.Builder(2, ComponentName(context, DeeplinkRouterJobService::class.java))
        val persistableBundle = PersistableBundle()
        persistableBundle.putString(LinkOpener.DEEPLINK.value, deeplink)

        this.deeplinkJob = builder
                .setExtras(persistableBundle)
                .setRequiresCharging(false)
                .setMinimumLatency(DEEPLINK_JOB_LATENCY)
                .setOverrideDeadline(DEEPLINK_JOB_DEADLINE)
                .build()
    }

    /**
     * Does nothing when no job is pending, and always leaves deeplinkJob null afterwards.
     */
    private fun executePendingJobs(context: Context) {
        deeplinkJob?.let {
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            jobScheduler.schedule(it)
        }
        deeplinkJob = null
    }

    /**
     * This is a substring match on the raw link.
     */
    private fun isFlutterJob(deeplink: String): Boolean {
        return deeplink.contains(FlutterDeeplink.VAS.value) || deeplink.contains(FlutterDeeplink.NETWORK_SECURITY.value)
    }

    /**
     * Returns true for any non-empty link, whichever route it takes, and false for null or empty
     * input.
     */
    fun handleDeeplink(context: Context, dataString: String?): Boolean {
        dataString?.let { link ->
            if (link.isNotEmpty()) {
                if (isFlutterJob(link)) {
                    createDeeplinkJob(context, link)
                    executePendingJobs(context)
                } else {
                    MainActivityDeepLinkHandler.parseLinkIfDeepLink(link)
                }
                return true
            }
        }
        return false
    }
}
