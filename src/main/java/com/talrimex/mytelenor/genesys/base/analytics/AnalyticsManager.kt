/*
 * Single shared entry point that turns screen views, category events and payment conversions into
 * calls on one EventLogger. Until initialize installs that logger, nothing reaches it, because
 * each call goes through a null-safe reference and is silently dropped. Most typed helpers funnel
 * into logCategoryEvent, which builds a YettelAppEvent named after the category and passes it to
 * logAppEvent; the payment helpers build their own event names but take the same route. Screen
 * views bypass logAppEvent and go straight to the logger's screen-view method, with the name
 * stored under PARAM_SCREEN_NAME.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import android.app.Activity
import android.os.Bundle
import androidx.annotation.MainThread
import androidx.core.os.bundleOf
import timber.log.Timber
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Proxy class to handle all analytics events
 */
object AnalyticsManager : CoroutineScope, AnalyticsEventLogger {
    /**
     * Bundle key shared by all three screen-view overloads; the logger receives the screen name
     * under it.
     */
    const val PARAM_SCREEN_NAME = "screen_name"
    /**
     * Key that carries a category event's action.
     */
    const val PARAM_ACTION = "action"

    /**
     * Coroutines launched from this object run on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Null until initialize runs, and only initialize can assign it; while it is null, every
     * logging call here is dropped.
     */
    var eventLogger: EventLogger? = null
        private set

    fun logScreenViewEvent(activity: Activity?, screen: String) {
        // Removes every occurrence of "Fragment", so "BillsFragment" becomes "Bills"; the raw name
        // appears only in the debug line.
        val screenClass = screen.replace("Fragment", "")
        // A null activity means nothing is logged at all, not even the debug line.
        if (activity != null) {
            Timber.d("Screen view event: $screen , $screenClass")
            eventLogger?.logScreenViewEvent(Bundle().apply {
                putString(PARAM_SCREEN_NAME, screenClass)
            })
        }
    }

    /**
     * Logs the enum's value unchanged, with no Fragment stripping and no activity check.
     */
    fun logScreenViewEvent(screen: ScreenName) {
        Timber.d("Screen view event: ${screen.value}")
        eventLogger?.logScreenViewEvent(Bundle().apply {
            putString(PARAM_SCREEN_NAME, screen.value)
        })
    }

    /**
     * Plain-string variant: the name is sent exactly as given.
     */
    fun logScreenViewEvent(screen: String) {
        Timber.d("Screen view event: $screen")
        eventLogger?.logScreenViewEvent(Bundle().apply {
            putString(PARAM_SCREEN_NAME, screen)
        })
    }

    /**
     * Sets the event logger once; later calls are ignored.
     */
    @MainThread
    fun initialize(eventLogger: EventLogger) {
        // The lock and null check make the first logger permanent, so a second call, even with a
        // different logger, leaves the original in place.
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
        // Every category and payment helper below ends here, so this debug line shows each event's
        // name and parameters.
        Timber.d("Log app event ${event.name} ${event.params}")
        eventLogger?.logEvent(event)
    }

    /**
     * Forwarded as given; dropped if called before initialize.
     */
    fun setUserId(generateHash: String) {
        eventLogger?.setUserId(generateHash)
    }

    /**
     * Category events: the category names the event, and the action and label travel as its
     * parameters.
     */
    private fun logCategoryEvent(category: AnalyticsEventCategory, action: String, label: String?) {
        // For example, a menu event with action "open" and a null label becomes an event named
        // after MENU's value, with "open" under PARAM_ACTION and null stored under the label key.
        logAppEvent(YettelAppEvent(category.value, bundleOf(PARAM_ACTION to action, BUNDLE_KEY_LABEL to label)))
    }

    fun logMenuEvent(event: MenuEvent) = logCategoryEvent(AnalyticsEventCategory.MENU, event.action, event.label)

    fun logTopUpEvent(event: TopUpEvent) = logCategoryEvent(AnalyticsEventCategory.TOPUP, event.action, event.label)

    fun logBillsEvent(event: AnalyticEvent) = logCategoryEvent(AnalyticsEventCategory.BILLS, event.action, event.label)

    /**
     * Invoice payment start with the formatted amount, for the social-ads conversion events. It goes
     * to the same logger as the other events.
     */
    fun faceBookLogInvoicesEvent(amount: String?, transactionId: String?) =
        logAppEvent(YettelAppEvent("invoice_payment", bundleOf("amount" to amount, "transaction_id" to transactionId)))

    /**
     * Top-up confirmation with its amount, for the social-ads conversion events, like
     * faceBookLogInvoicesEvent.
     */
    fun faceBookLogTopUpEvent(amount: Int, transactionId: String?, forMyself: Boolean) =
        logAppEvent(
            YettelAppEvent(
                "topup_payment",
                bundleOf("amount" to amount, "transaction_id" to transactionId, "for_myself" to forMyself)
            )
        )

    /**
     * A category carried on the event takes precedence; SUBSCRIPTION is used only when it is null.
     */
    fun logSubscriptionEvent(event: SubscriptionEvent) =
        logCategoryEvent(event.category ?: AnalyticsEventCategory.SUBSCRIPTION, event.action, event.label)

    fun logServiceEvent(event: ServiceEvent) =
        logCategoryEvent(AnalyticsEventCategory.SERVICES_NEW_GEN, event.action, event.label)

    /**
     * Same override rule as subscriptions, with VOICETICKETS as the fallback.
     */
    fun logTicketsEvent(event: TicketsEvent) =
        logCategoryEvent(event.category ?: AnalyticsEventCategory.VOICETICKETS, event.action, event.label)

    fun logSettingsEvent(event: SettingsEvent) = logCategoryEvent(AnalyticsEventCategory.SETTINGS, event.action, event.label)

    fun logOffersEvent(event: OffersEvent) = logCategoryEvent(AnalyticsEventCategory.CARDS_GEN_OFFER, event.action, event.label)

    fun logCardsEvent(event: CardsEvent) = logCategoryEvent(AnalyticsEventCategory.CARDS, event.action, event.label)

    fun logDashboardEvent(event: DashBoardEvent) =
        logCategoryEvent(AnalyticsEventCategory.DASHBOARD_V2, event.action, event.label)

    fun logContactEvent(event: ContactEvent) = logCategoryEvent(AnalyticsEventCategory.CONTACT, event.action, event.label)

    fun logBalanceEvent(event: BalanceEvent) = logCategoryEvent(AnalyticsEventCategory.BALANCE, event.action, event.label)

    /**
     * These generic AnalyticEvent helpers differ only in the fixed category they put on the event.
     */
    fun logAddCTNEvent(event: AnalyticEvent) = logCategoryEvent(AnalyticsEventCategory.ADD_CTN, event.action, event.label)

    fun logChooseCTNEvent(event: AnalyticEvent) =
        logCategoryEvent(AnalyticsEventCategory.CHOOSE_CTN_GEN, event.action, event.label)

    fun logLoginNewEvent(event: AnalyticEvent) = logCategoryEvent(AnalyticsEventCategory.LOGIN_NEW, event.action, event.label)

    fun logQuickDataOrderEvent(event: AnalyticEvent) =
        logCategoryEvent(AnalyticsEventCategory.QUICK_DATA_ORDER_GEN, event.action, event.label)

    fun logDashboardPrepaidEvent(event: AnalyticEvent) =
        logCategoryEvent(AnalyticsEventCategory.DASHBOARD_PREPAID, event.action, event.label)

    fun logDashboardPostpaidEvent(event: AnalyticEvent) =
        logCategoryEvent(AnalyticsEventCategory.DASHBOARD_POSTPAID, event.action, event.label)

    fun logWebEvent(event: AnalyticEvent) = logCategoryEvent(AnalyticsEventCategory.WEB_GEN, event.action, event.label)

    fun logDataReconciliationEvent(event: AnalyticEvent) =
        logCategoryEvent(AnalyticsEventCategory.DATA_RECONCILIATION_GEN, event.action, event.label)

    fun logBiometricEvent(event: AnalyticEvent) =
        logCategoryEvent(AnalyticsEventCategory.BIOMETRIC_GEN, event.action, event.label)
}
