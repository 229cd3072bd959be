/*
 * Takes one time snapshot, so that uptime, formatted date and clock millis all come from the same
 * moment.
 */
package com.dranenor.speedtest.sdk.internal

import OKL.TimeSnapshot

import com.dranenor.speedtest.sdk.model.Time

import java.text.SimpleDateFormat
import java.util.Locale

class TimeProviderImpl : TimeProvider {

    override fun getTime(): Time {
        val snapshot = TimeSnapshot.current()

        val systemTime = snapshot.clockMillis()
        val uptime = snapshot.uptime()
        // Z formats the zone as a numeric offset such as +0000.
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(snapshot.date())
        return Time(uptime, date, systemTime)
    }

}
