/*
 * Parcelable holder for balance data, such as money, voice and data balances, top-up history,
 * unbilled usage, and call and SMS counts. getFormattedCycleEnd reads vpeDate as yyyy-MM-dd and
 * shows the following day as yyyy.MM.dd, or an empty string when vpeDate is null or fails to
 * parse.
 */
package com.talrimex.mytelenor.genesys.core.model.dashboard

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.ValueData
import com.talrimex.mytelenor.genesys.domain.model.balance.Amount
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
class BalanceInfo(
    val monetaryBalance: ValueData?,
    val hipernet: Hipernet?,
    val topupHistory: List<TopupHistory>?,
    val mobileBalanceAmount: Amount?,
    val voiceBalance: ValueData?,
    val vpeDate: String?,
    val unBilledUsage: Amount?,
    val durationOfCalls: String?,
    val numberOfCalls: Amount?,
    val numberOfSMSs: Amount?,
    val dataBalance: ValueData?
) : Parcelable {

    fun getFormattedCycleEnd(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val newSdf = SimpleDateFormat("yyyy.MM.dd.", Locale.getDefault())

        return vpeDate?.let {
            var date: String? = ""
            try {
                // Because let is inline, this return exits getFormattedCycleEnd itself. Parsing is
                // lenient by default, so out-of-range fields roll over instead of throwing.
                val parsedDate = sdf.parse(vpeDate) ?: return ""
                val calendar = Calendar.getInstance()
                calendar.time = parsedDate
                // Calendar carries the day over, so the last day of a month becomes the 1st of the
                // next.
                calendar.add(Calendar.DATE, 1)
                date = newSdf.format(calendar.time)
            } catch (ex: ParseException) {
                //Ignore
            }

            return date ?: ""
        } ?: ""
    }
}
