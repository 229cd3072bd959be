package com.dranenor.speedtest.sdk.internal

import OKL.LocationDataSource
import OKL.ReportProgressEvent
import OKL.TelephonyDisconnectCause
import com.dranenor.speedtest.sdk.LocationPriority
import com.dranenor.speedtest.sdk.LocationProvider
import com.dranenor.speedtest.sdk.model.DeviceCallDisconnectCause
import com.dranenor.speedtest.sdk.model.DeviceCallInfo
import com.dranenor.speedtest.sdk.model.DeviceCallState
import com.dranenor.speedtest.sdk.model.DeviceImsCallDisconnectCause
import com.dranenor.speedtest.sdk.model.Time

/**
 * Disconnect causes are filled only for an idle call. Other states give null for both.
 */
internal fun CallInfo.toDeviceCallInfo(time: Time): DeviceCallInfo {
    return DeviceCallInfo(
        state = this.callState.toDeviceCallState(),
        callId = this.callId,
        time = time,
        disconnectCause = this.callState.toDeviceCallDisconnectCause(),
        imsDisconnectCause = this.callState.toImsDeviceCallDisconnectCause(),
    )
}

private fun CallState.toDeviceCallState(): DeviceCallState {
    return when (this) {
        is CallState.Idle -> DeviceCallState.IDLE
        CallState.Ringing -> DeviceCallState.RINGING
        CallState.OffHook -> DeviceCallState.OFFHOOK
    }
}

private fun CallState.toDeviceCallDisconnectCause(): DeviceCallDisconnectCause? {
    return when (this) {
        is CallState.Idle ->
            when (val cause = this.callDisconnectCause) {
                is TelephonyDisconnectCause -> DeviceCallDisconnectCause(
                    code = cause.code,
                    message = cause.reason
                )

                else -> null
            }

        CallState.OffHook -> null
        CallState.Ringing -> null
    }
}

private fun CallState.toImsDeviceCallDisconnectCause(): DeviceImsCallDisconnectCause? {
    return when (this) {
        is CallState.Idle ->
            when (val cause = this.callDisconnectCause) {
                is ReportProgressEvent -> DeviceImsCallDisconnectCause(
                    code = cause.code,
                    message = cause.reason,
                    detail = cause.detail
                )

                else -> null
            }

        CallState.OffHook -> null
        CallState.Ringing -> null
    }
}

/**
 * Returns the provider names used by the platform LocationManager API.
 */
internal fun LocationProvider.toLegacyLocationProvider(): String {
    return when (this) {
        LocationProvider.GPS -> "gps"
        LocationProvider.NETWORK -> "network"
        LocationProvider.PASSIVE -> "passive"
    }
}

/**
 * Returns priority values taken from LocationDataSource.fusedPriorities rather than fixed numbers.
 */
internal fun LocationPriority.toFusedLocationPriority(): Int {
    return when (this) {
        LocationPriority.HIGH_ACCURACY -> LocationDataSource.fusedPriorities.highAccuracy()
        LocationPriority.BALANCED -> LocationDataSource.fusedPriorities.balanced()
        LocationPriority.LOW_POWER -> LocationDataSource.fusedPriorities.lowPower()
        LocationPriority.PASSIVE -> LocationDataSource.fusedPriorities.passive()
    }
}
