package com.talrimex.mytelenor.genesys.base.analytics

import android.app.Activity
import android.os.Bundle
import androidx.annotation.MainThread
import app.core.Logger3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Proxy class to handle all analytics events
 */
object AnalyticsManager : CoroutineScope, AnalyticsEventLogger {
    const val PARAM_SCREEN_NAME = "screen_name"

    /**
     * Coroutines launched in this scope run on the main thread. The context has no Job, so the
     * scope cannot be cancelled as a whole.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Stays null until initialize runs, so every log call before that does nothing.
     */
    var eventLogger: EventLogger? = null
        private set

    fun logScreenViewEvent(activity: Activity?, screen: String) {
        // Every occurrence is removed, e.g. "HomeFragment" becomes "Home".
        val screenClass = screen.replace("Fragment", "")
        // With a null activity the event is dropped without logging.
        if (activity != null) {
            Logger3.logger.d("Screen view event: $screen , $screenClass")
            eventLogger?.logScreenViewEvent(Bundle().apply {
                putString(PARAM_SCREEN_NAME, screenClass)
            })
        }
    }

    fun logScreenViewEvent(screen: ScreenName) {
        Logger3.logger.d("Screen view event: ${screen.value}")
        eventLogger?.logScreenViewEvent(Bundle().apply {
            putString(PARAM_SCREEN_NAME, screen.value)
        })
    }

    fun logScreenViewEvent(screen: String) {
        Logger3.logger.d("Screen view event: $screen")
        eventLogger?.logScreenViewEvent(Bundle().apply {
            putString(PARAM_SCREEN_NAME, screen)
        })
    }

    /**
     * Sets the event logger once; later calls are ignored.
     */
    @MainThread
    fun initialize(eventLogger: EventLogger) {
        // The lock makes racing initialize calls keep only the first logger.
        synchronized(this) {
            if (this.eventLogger == null) {
                this.eventLogger = eventLogger
            }
        }
    }

    /**
     * Logs event.
     */
    override fun logAppEvent(event: YettelAppEvent) {
        // The debug output includes params such as titles and labels.
        Logger3.logger.d("Log app event ${event.name} ${event.params}")
        eventLogger?.logEvent(event)
    }

    /**
     * The value is passed on unchanged. Before initialize this does nothing.
     */
    fun setUserId(generateHash: String) {
        eventLogger?.setUserId(generateHash)
    }
}
