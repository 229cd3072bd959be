/*
 * Keeps a set of PeriodicHandlers and, on each notifyHandlers, runs every handler's onNotify
 * asynchronously on the scheduler from SchedulerFactory. The concurrent queue lets handlers be
 * added or removed while a notification loop is iterating. Errors from onNotify are logged and
 * never reach the caller.
 */
package com.dranenor.speedtest.sdk.internal

import timber.log.Timber
import OKL.SchedulerFactory
import io.reactivex.Completable
import java.util.concurrent.ConcurrentLinkedQueue

internal class PeriodicNotifierService : PeriodicNotifier {
    private val handlers = ConcurrentLinkedQueue<PeriodicHandler>()

    private fun invokeHandlerCallback(handler: PeriodicHandler) {
        val task = Completable.fromAction { handler.onNotify() }
        // subscribe returns at once, and exceptions from onNotify arrive in the error consumer,
        // where they are logged with the handler's identifier.
        task.subscribeOn(SchedulerFactory.scheduler()).subscribe({}, { e ->
            Timber.e(e, "PeriodicNotifier: exception from onNotify(%s)", handler.identifier)
        })
    }

    override fun addPeriodicHandler(handler: PeriodicHandler?) {
        // A handler already present by equals is ignored, so each one is notified at most once per
        // round.
        if (handler == null || handlers.contains(handler)) {
            return
        }
        handlers.add(handler)
    }

    override fun notifyHandlers() {
        // When handlers are notified, ensure background triggers are registered
        Speedtest.getInstance()?.restartBackgroundTriggers()
        // The queue's iterator is weakly consistent, so a handler added during this loop may or
        // may not be notified.
        for (handler in handlers) {
            try {
                invokeHandlerCallback(handler)
            } catch (e: Exception) {
                Timber.e(e,
                    "PeriodicNotifier: caught exception from invokeHandlerCallback(%s)",
                    handler.identifier)
            }
        }
    }

    override fun removePeriodicHandler(handler: PeriodicHandler?) {
        handler?.let {
            handlers.remove(handler)
        }
    }
}
