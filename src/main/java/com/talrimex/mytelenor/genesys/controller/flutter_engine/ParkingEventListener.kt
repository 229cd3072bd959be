/*
 * Callbacks for parking start, parking stop and notification-setting updates, each given the
 * MethodChannel.Result that the implementer uses to answer Flutter.
 */
package com.talrimex.mytelenor.genesys.controller.flutter_engine

import io.flutter.plugin.common.MethodChannel

interface ParkingEventListener {
    fun onParkingStarted(transactionId: String?, latitude: Double?, longitude: Double?, startTime: String?, expectedEndTime: String?, result: MethodChannel.Result)
    fun onParkingStopped(transactionId: String?, result: MethodChannel.Result)
    fun onNotificationSettingsUpdated(result: MethodChannel.Result)
}
