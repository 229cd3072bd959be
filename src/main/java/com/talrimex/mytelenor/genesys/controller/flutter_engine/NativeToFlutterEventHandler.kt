/*
 * Sends native data to Flutter over a method channel. setup builds the channel with a serial
 * background task queue, and invokeFlutterMethod then turns a FlutterMethod's payload into JSON
 * with Gson and calls the Dart method named by its AppMethod. Until setup has run, the channel is
 * null, so invokeFlutterMethod and setMethodCallHandler do nothing. setMethodCallHandler must
 * follow setup, because each setup call makes a new channel.
 */
package com.talrimex.mytelenor.genesys.controller.flutter_engine

import android.util.Log
import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.flutter.method.AppMethod
import com.talrimex.mytelenor.genesys.core.flutter.method.FlutterMethod
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMethodCodec

class NativeToFlutterEventHandler {

    private val TAG: String = "NativeToFlutter"
    private var channelFromNativeToFlutter: MethodChannel? = null

    private fun <T> sendToFlutter(
        channel: MethodChannel,
        method: AppMethod,
        objt: T
    ) {
        // The payload reaches Flutter as one JSON string, not a codec-encoded map, so the Dart
        // side must decode it itself.
        val jsonString = Gson().toJson(objt)
        Log.d(TAG, "Data sent to flutter method: ${method.methodName}")
        channel.invokeMethod(
            method.methodName,
            jsonString.toString()
        )
    }

    fun invokeFlutterMethod(flutterMethod: FlutterMethod) {
        // Before setup, the call is dropped without any error or log.
        channelFromNativeToFlutter?.let { channel ->
            sendToFlutter(channel, flutterMethod.method, flutterMethod.data)
        }
    }

    fun setMethodCallHandler(methodCallHandler:MethodChannel.MethodCallHandler){
        channelFromNativeToFlutter?.setMethodCallHandler(methodCallHandler)
    }

    fun setup(binaryMessenger: BinaryMessenger, channel: AppMethodChannel) {
        // Calls on this channel are handled on a serial background task queue
        val taskQueueOptions = BinaryMessenger.TaskQueueOptions()
        // Serial means calls are handled one at a time, in the order they arrive.
        taskQueueOptions.setIsSerial(true)
        val taskQueue = binaryMessenger.makeBackgroundTaskQueue(taskQueueOptions)
        // This replaces any earlier channel, and a handler set on that channel is not carried
        // over.
        channelFromNativeToFlutter =
            MethodChannel(
                binaryMessenger,
                channel.channelName,
                StandardMethodCodec.INSTANCE,
                taskQueue,
            )
    }
}
