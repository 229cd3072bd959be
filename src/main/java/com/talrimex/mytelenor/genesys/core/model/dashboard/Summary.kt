/*
 * Parcelable snapshot of remaining and maximum allowances as nullable ValueData values. Remaining
 * values cover domestic data, minutes and SMS plus EU and non-EU roaming data and minutes, while
 * maximums exist only for domestic and EU roaming data and minutes.
 */
package com.talrimex.mytelenor.genesys.core.model.dashboard

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.ValueData
import kotlinx.android.parcel.Parcelize

@Parcelize
class Summary(
        val domesticRemData: ValueData?,
        val domesticRemMinutes: ValueData?,
        val domesticRemSms: ValueData?,
        val roamingEuRemData: ValueData?,
        val roamingEuRemMinutes: ValueData?,
        val roamingNonEuRemData: ValueData?,
        val roamingNonEuRemMinutes: ValueData?,
        val domesticMaxData: ValueData?,
        val domesticMaxMinutes: ValueData?,
        val roamingEuMaxData: ValueData?,
        val roamingEuMaxMinutes: ValueData?
) : Parcelable
