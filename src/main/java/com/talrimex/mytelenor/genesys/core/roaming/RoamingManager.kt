package com.talrimex.mytelenor.genesys.core.roaming

import android.content.Context
import android.telephony.TelephonyManager

import com.talrimex.mytelenor.genesys.core.model.roaming.Country

object RoamingManager {
    private var telephonyManager: TelephonyManager? = null

    // Flag to indicate if we are in roaming
    var isRoaming = false
        private set

    private var telephonyData: TelephonyData? = null

    /**
     * Basic structure that hold all required fields to detect roaming
     */
    data class TelephonyData(
        val isRoaming: Boolean,
        val networkCountryIso: String,
        val networkOperator: String,
        val networkOperatorName: String
    )

    /**
     * Will initialize the roaming manager with android telephony manager.
     */
    @Suppress("Deprecation")
    fun setup(context: Context) {
        telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        telephonyManager?.let {
            initializeTelephonyData(it)
        }
    }

    /**
     * Update roaming manager state from the telephony manager when network state change.
     */
    fun updateState(context: Context) {
        // Try to update state if we are initialized
        telephonyManager?.let {
            initializeTelephonyData(it)
        } ?: run {
            // Or try to initialize it and then update
            telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The cast above throws rather than yield null, so on this second call
            // telephonyManager is set and the recursion stops.
            updateState(context)
        }
    }

    /**
     * Will return last calculated [Country], or null if no telephony data is available.
     */
    fun tryLoadRoamingCountry(): Country? {
        // The mutable property is copied to a local so the null check still holds when it is
        // passed on.
        val data = telephonyData
        return if (data != null) {
            getRoamingCountry(data)
        } else {
            null
        }
    }

    @Suppress("Deprecation")
    private fun initializeTelephonyData(telephonyManager: TelephonyManager) {
        // NEED_ROAMING_TEST forces roaming with fixed data. Its getter returns false, so the real
        // TelephonyManager values are used.
        isRoaming = if (NEED_ROAMING_TEST) {
            true
        } else {
            telephonyManager.isNetworkRoaming
        }

        telephonyData = if (NEED_ROAMING_TEST) {
            TelephonyData(
                true,
                "networkCountryIso",
                "310123",
                "networkOperatorName"
            )
        } else {
            TelephonyData(
                telephonyManager.isNetworkRoaming,
                telephonyManager.networkCountryIso,
                telephonyManager.networkOperator,
                telephonyManager.networkOperatorName
            )
        }
    }
    @Suppress("Deprecation")
    private fun getRoamingCountry(telephonyData: TelephonyData): Country? {
        val mcc: Int
        val mnc: Int
        // MCC is the first three digits, MNC the rest
        val mccMnc: String = telephonyData.networkOperator
        // An empty operator string means there is no operator to report, so no Country is built
        // and the result is null.
        if (mccMnc.isNotEmpty()) {
            // networkOperator is MCC followed by MNC, so "310123" gives mcc 310 and mnc 123. The
            // MNC keeps whatever digits follow the first three.
            mcc = Integer.parseInt(mccMnc.substring(0, 3))
            mnc = Integer.parseInt(mccMnc.substring(3))
            return Country(
                telephonyData.networkCountryIso,
                mcc,
                mnc,
                0.toByte()
            )
        } else {
            return null
        }
    }

    /**
     * Find out if we are connected to data roaming.
     *
     * @return True if we are in roaming mode.
     */
    fun isDataRoaming(context: Context): Boolean {
        // This reads a freshly fetched TelephonyManager on every call. It neither reads nor
        // updates the cached isRoaming or telephonyData.
        val telephonyManager = if (NEED_ROAMING_TEST) {
            true
        } else {
            context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        }

        // In test mode the local holds Boolean true rather than a manager, hence the two-way
        // check.
        return telephonyManager == true || (telephonyManager as? TelephonyManager)?.isNetworkRoaming == true
    }

    /**
     * Should we fake the roaming status.
     *
     * @return true if we should fake/test roaming
     */
    private val NEED_ROAMING_TEST: Boolean
        get() = false
}
