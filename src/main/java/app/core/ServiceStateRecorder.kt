package app.core

import io.reactivex.disposables.Disposable

/**
 * Records captured states from a [ServiceStateMonitor] into a list.
 *
 * This class automatically records states when initialized and provides various methods to
 * retrieve or stop recording captured states.
 */
class ServiceStateRecorder(
    private val monitor: ServiceStateMonitor,
    private val serviceStateReportFactory: ServiceStateReportFactory
) : StateRecorder {

    private var disposable: Disposable? = null

    private val states = mutableListOf<ServiceState>()

    override fun initialize() = synchronized(this) {
        // Calling this twice without tryDispose throws IllegalStateException. After a dispose it
        // may be called again.
        check(disposable == null) { "ServiceStateRecorder already initialized" }

        disposable = monitor.serviceStates.subscribe { recordState(it) }
    }

    override fun tryDispose() = synchronized(this) {
        // Clears the field before disposing, so a repeated call returns false.
        disposable?.let {
            disposable = null
            DisposeUtil.dispose(it)
            true
        } ?: false
    }

    /**
     * Copies under the lock and sorts the copy afterwards, so the stored list keeps arrival order.
     */
    override fun snapshotStates(comparator: Comparator<ServiceState>?) = synchronized(this) {
        states.toMutableList()
    }.apply {
        comparator?.let { sortWith(it) }
    }

    /**
     * Locked because observer callbacks can race with snapshotStates.
     */
    private fun recordState(state: ServiceState) {
        synchronized(this) {
            states.add(state)
        }
    }
}
