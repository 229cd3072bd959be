/*
 * Parcelable holder for a Hipernet allowance: an unlimited flag, an optional amount with its unit,
 * and a cycle end date kept as a "yyyy-MM-dd" string that getFormattedCycleEnd reformats for
 * display.
 */
package com.talrimex.mytelenor.genesys.core.model.dashboard

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.enumeration.Unit
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.android.parcel.Parcelize

@Parcelize
class Hipernet(
    val isUnlimited: Boolean,
    val value: Double?,
    val unit: Unit?,
    val cycleEndDate: String?
) : Parcelable {
    // Returns the day after cycleEndDate as "yyyy.MM.dd.", or cycleEndDate itself when it is null.
    fun getFormattedCycleEnd(): String? {
        // Both formats are built on each call; text that does not match "yyyy-MM-dd" makes parse
        // throw ParseException, which is passed on to the caller.
        val inFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outFormat = SimpleDateFormat("yyyy.MM.dd.", Locale.getDefault())

        cycleEndDate?.let {
            inFormat.parse(it)?.let {
                val cal = Calendar.getInstance()
                cal.time = it
                // Calendar.add carries over month and year, so the last day of a month becomes the
                // first day of the next.
                cal.add(Calendar.DATE, 1)
                return outFormat.format(cal.time)
            }
        }

        return cycleEndDate
    }
}
