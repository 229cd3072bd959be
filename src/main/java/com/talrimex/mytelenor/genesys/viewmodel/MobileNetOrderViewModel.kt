/*
 * Holds the choices made on an order screen (type, whether minutes are needed, and period) and
 * turns them into a filter string plus the icon and tip text for each choice. The screen assigns
 * type, needMinutes and periodFilterType directly. Each getter reads the current values when
 * called, so results follow the latest assignment without any notification. Tip texts are fetched
 * once, at construction, from DependencyFactory.localisationManager. The stored profile type
 * decides how much of the selection goes into the filter string.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceFilterType

class MobileNetOrderViewModel : ViewModel() {
    val toolbarTitle: String = ""

    var type: ServiceFilterType = ServiceFilterType.ONETIME
    var needMinutes: Boolean = false

    var periodFilterType: ServiceFilterType = ServiceFilterType.DAILYFEE

    /**
     * Resolved once when the ViewModel is built, so these strings stay fixed for its lifetime.
     */
    private val oneTimeInfoText: String =
        DependencyFactory.localisationManager.getText(R.string.loc_quicknet_type_single_tip)
    private val renewableInfoText: String =
        DependencyFactory.localisationManager.getText(R.string.loc_quicknet_type_renewable_tip)
    private val questionMinutesYesInfoText: String =
        DependencyFactory.localisationManager.getText(R.string.loc_quicknet_minutes_tip)
    private val questionMinutesNoInfoText: String =
        DependencyFactory.localisationManager.getText(R.string.loc_quicknet_minutes_tip)
    private val minutesDailyInfoText: String =
        DependencyFactory.localisationManager.getText(R.string.loc_quicknet_period_daily_tip)
    private val minutesWeeklyInfoText: String =
        DependencyFactory.localisationManager.getText(R.string.loc_quicknet_period_weekly_tip)
    private val minutesMonthlyInfoText: String =
        DependencyFactory.localisationManager.getText(R.string.loc_quicknet_period_monthly_tip)

    /**
     * Postpaid users get type.key alone. Otherwise, renewable with minutes appends VOICE.key,
     * renewable without minutes gives type.key alone, and any other type appends
     * periodFilterType.key, each joined by one space. A null profile type is not POSTPAID, so it
     * takes the non-postpaid branch. Example: ONETIME with DAILYFEE gives ONETIME.key + " " +
     * DAILYFEE.key.
     */
    fun getFilterString(): String {
        return if (getUserProfileType() == ProfileType.POSTPAID) {
            type.key
        } else {
            if (type == ServiceFilterType.RENEWABLE && needMinutes) {
                type.key + " " + ServiceFilterType.VOICE.key
            } else if (type == ServiceFilterType.RENEWABLE && !needMinutes) {
                type.key
            } else {
                type.key + " " + periodFilterType.key
            }
        }
    }

    /**
     * Any type other than ONETIME, including period values, gets ic_megujulo, and getInfoText
     * mirrors this with the renewable tip.
     */
    fun getInfoDrawable(): Int {
        return when (type) {
            ServiceFilterType.ONETIME -> R.drawable.egyszeri
            else -> R.drawable.ic_megujulo
        }
    }

    fun getInfoText(): String {
        return when (type) {
            ServiceFilterType.ONETIME -> {
                oneTimeInfoText
            }
            else -> {
                renewableInfoText
            }
        }
    }

    /**
     * Anything other than WEEKLYFEE or MONTHLYFEE falls back to ic_napi, matching the daily
     * fallback in getMinutesInfoText.
     */
    fun getMinutesInfoDrawable(): Int {
        return when (periodFilterType) {
            ServiceFilterType.WEEKLYFEE -> R.drawable.ic_heti
            ServiceFilterType.MONTHLYFEE -> R.drawable.ic_havi
            else -> R.drawable.ic_napi
        }
    }

    fun getMinutesInfoText(): String {
        return when (periodFilterType) {
            ServiceFilterType.DAILYFEE -> {
                minutesDailyInfoText
            }
            ServiceFilterType.WEEKLYFEE -> {
                minutesWeeklyInfoText
            }
            ServiceFilterType.MONTHLYFEE -> {
                minutesMonthlyInfoText
            }
            else -> minutesDailyInfoText
        }
    }

    fun getQuestionInfoDrawable(): Int {
        return if (needMinutes) R.drawable.ic_percekkel else R.drawable.ic_percek_nelkul
    }

    fun getQuestionInfoText(): String {
        return if (needMinutes) {
            questionMinutesYesInfoText
        } else {
            questionMinutesNoInfoText
        }
    }

    /**
     * Returns null when no profile type is stored; otherwise the stored value is mapped through
     * ProfileType.getProfileType.
     */
    fun getUserProfileType(): ProfileType? {
        return CoreDependencyFactory.yettelPreferences.getUserProfileType()?.let {
            ProfileType.getProfileType(it)
        }
    }
}
