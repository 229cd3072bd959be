/*
 * Runnable that, when run, logs a key and a map of values under the given tags through
 * EventLogHelper.
 */
package app.core

internal class EventLogMapTask(
    private val tags: Array<String>,
    private val key: String,
    private val values: Map<*, *>
) :
    Runnable {
    override fun run() {
        EventLogHelper.log(EventLogs.loggerProvider.logger, tags) {
            logValues(key, values)
        }
    }
}
