/*
 * Runnable that, when run, logs one key and string value under the given tags through
 * EventLogHelper.
 */
package app.core

internal class EventLogTask(
    private val tags: Array<String>,
    private val key: String,
    private val value: String
) :
    Runnable {
    override fun run() {
        EventLogHelper.log(EventLogs.loggerProvider.logger, tags) {
            logValue(key, value)
        }
    }
}
