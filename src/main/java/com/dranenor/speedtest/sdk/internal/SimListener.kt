/*
 * Infers dual SIM from a stream of service-state changes and, once it is detected, maps either
 * stored operator to the other. The first change seeds the first and last records. A later change
 * whose numeric code equals the last record's, within five minutes of that record, stores the
 * second operator and sets the flag. initialize() must be called before any changes arrive, and
 * all state is read and written under the instance lock.
 */
package com.dranenor.speedtest.sdk.internal

import android.os.SystemClock
import android.telephony.ServiceState
import OKL.AlternateOperatorProvider
import OKL.OperatorInfo
import OKL.ServiceStateMonitor

internal class SimListener(private val mServiceStateMonitor: ServiceStateMonitor) : AlternateOperatorProvider {

    private var mDualSimDetected = false
    private var mFirstOperator: OperatorInfo? = null
    private var mSecondOperator: OperatorInfo? = null
    private var mLastOperator: OperatorInfo? = null
    private var mLastUpdate = 0L

    private val time get() = SystemClock.elapsedRealtime()

    init {
        synchronized(this) { mLastUpdate = time }
    }

    fun initialize() {
        // Each emission is a map, and every value's service state is fed in, in the map's
        // iteration order.
        mServiceStateMonitor.stateChanges.subscribe { map ->
            map.values.forEach {onServiceStateChanged((it).serviceState) }
        }
    }

    override val isDualSimDetected: Boolean
        @Synchronized get() = mDualSimDetected

    internal companion object {
        /**
         * Five minutes: 1000 * 60 * 5 = 300000 ms.
         */
        private const val DEFAULT_MILLISECONDS = (1000 * 60 * 5).toLong()
    }

    @Synchronized
    private fun isValidTimeLength(): Boolean {
        // Uses the elapsed-realtime clock, so changes to the wall clock don't shift the window.
        return time < (mLastUpdate + DEFAULT_MILLISECONDS)
    }

    @Synchronized
    protected fun onServiceStateChanged(serviceState: ServiceState?) {
        if (serviceState == null)
            return

        val operator = serviceState.operatorNumeric
        val currentState = OperatorInfo(serviceState.operatorAlphaLong,
                serviceState.operatorAlphaShort, operator)

        // The first non-null state only seeds the records; nothing is compared yet.
        if (mLastOperator == null) {
            mFirstOperator = currentState
            mLastOperator = currentState
            mLastUpdate = time
            return
        }

        // After detection the second operator stays fixed; later changes only move the last record
        // and its time.
        if (!mDualSimDetected) {
            if (mLastOperator!!.numeric == operator && isValidTimeLength()) {
                mSecondOperator = currentState
                mDualSimDetected = true
            }
        }
        mLastOperator = currentState
        mLastUpdate = time
    }

    @Synchronized
    override fun getAlternateOperator(current: OperatorInfo): OperatorInfo? {
        if (!isDualSimDetected) {
            return null
        }

        val firstOperator = getFirstSimOperator()
        if (firstOperator != null) {
            // Matching is by numeric code only. A code equal to the first record's returns the
            // second record, and a code matching neither record returns null.
            if (current.numeric == firstOperator.numeric) {
                return getSecondSimOperator()
            }
        }

        val secondOperator = getSecondSimOperator()
        if (secondOperator != null && current.numeric == secondOperator.numeric) {
            return getFirstSimOperator()
        }
        return null
    }

    @Synchronized
    fun getFirstSimOperator(): OperatorInfo? {
        // Returns a newly built OperatorInfo, so callers never hold the stored instance.
        return mFirstOperator?.let { OperatorInfo(it.alphaLong, it.alphaShort, it.numeric) }
    }

    @Synchronized
    fun getSecondSimOperator(): OperatorInfo? {
        return mSecondOperator?.let { OperatorInfo(it.alphaLong, it.alphaShort, it.numeric) }
    }
}
