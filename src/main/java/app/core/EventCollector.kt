/*
 * Subscribes to the monitor's updates in initialize and keeps that subscription until
 * cancelPending disposes it. snapshot copies events under the object's lock and sorts the copy
 * when a comparator is given.
 */
package app.core

import io.reactivex.disposables.Disposable

internal class EventCollector(val monitor: DisplayInfoStore) : EventRecorder {
    val events: ArrayList<Any?> = ArrayList()
    var initialized: Boolean = false
    var subscription: Disposable? = null

    override fun cancelPending(): Boolean {
        // Returns false when there is no subscription, so a repeated call does nothing.
        val disposable = subscription ?: return false
        subscription = null
        DisposeUtil.dispose(disposable)
        return true
    }

    override fun snapshot(comparator: Comparator<Any?>?): List<Any?> {
        // Copying inside the lock lets the sort run outside it without touching events.
        val resolved = synchronized(this) {
            events.toMutableList()
        }
        if (comparator != null) {
            resolved.sortWith(comparator)
        }
        return resolved
    }

    override fun initialize() {
        // A second call throws IllegalStateException.
        check(!initialized)
        initialized = true
        subscription = monitor.updates
            .L(SchedulerFactory2.scheduler())
            .U(FunctionConsumer(OnNextCollector(this))) as Disposable
    }
}
