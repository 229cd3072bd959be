/*
 * Keeps a subscription listener running while permission is granted. The listener is restarted on
 * every permission-state change delivered on the main thread, and once directly during initialize.
 * Observers see changes through observable, which is backed by subscriptionChangeSubject.
 */
package app.core

import android.content.Context
import io.reactivex.Observable

class SubscriptionTracker(
    val context: Context,
    val permissionsManager: PermissionsManager,
    val permissionsChecker: PermissionChecker
) : Initializer {
    val subscriptionChangeSubject: AppSettings2<Unit> = AppSettings2.create()
    override val observable: Observable<Unit>
        get() = subscriptionChangeSubject

    var subscription: ListenerBase? = null

    override fun initialize() {
        // Application scoped stream: the subscription is never disposed.
        (permissionsManager as DefaultPermissionsManager).permissionsStateChangeSubject.L(SchedulerFactory2.mainThread())
            .U(
                FunctionConsumer {
                    // Stops the previous listener before starting a new one, so repeated
                    // permission events do not stack listeners.
                    subscription?.also {
                        stopListening(it, getTelephonyManager(context))
                    }

                    if (permissionsChecker.isGranted) {
                        subscription = context.startListening(SubscriptionListenerFactory(this))
                    }
                }
            )

        // Runs the same stop-then-start step immediately, so a listener is active before any
        // permission change arrives.
        subscription?.also {
            stopListening(it, getTelephonyManager(context))
        }

        if (permissionsChecker.isGranted) {
            subscription = context.startListening(SubscriptionListenerFactory(this))
        }
    }
}
