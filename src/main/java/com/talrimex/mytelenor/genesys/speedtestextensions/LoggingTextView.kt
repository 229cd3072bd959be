package com.talrimex.mytelenor.genesys.speedtestextensions

import android.annotation.SuppressLint
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Utility class that limits the amount of log entries to display and makes sure the log entries are
 * in position by emptying it's text before adding the next item. Simply reset() the logger and
 * append new text lines.
 */
class LoggingTextView(private val textView: TextView) {
    private val logEntries: MutableList<String> = mutableListOf()

    companion object {
        // Upper bound on kept lines; older lines are dropped first.
        const val MAX_LOG_ENTRIES: Int = 100
    }

    fun reset() {
        logEntries.clear()
        updateView()
    }

    /**
     * append already refreshes the view, so afterwards it shows only msg.
     */
    fun reset(msg: String) {
        logEntries.clear()
        append(msg)
        updateView()
    }

    private fun updateView() {
        textView.text = logEntries.joinToString("\n")
    }

    @SuppressLint("SimpleDateFormat")
    fun append(msg: String) {
        // 24-hour time in default time zone, e.g. "14:05:09: started".
        val timestamp = String.format("%s: %s", SimpleDateFormat("HH:mm:ss").format(Date()), msg)
        logEntries.add(timestamp)
        if (logEntries.size > MAX_LOG_ENTRIES) {
            logEntries.removeAt(0)
        }
        updateView()
    }

    fun overwrite(msg: String) {
        // Requires at least one entry; on an empty list lastIndex is -1 and removeAt throws.
        logEntries.removeAt(logEntries.lastIndex)
        append(msg)
    }

}
