/*
 * Registers a configuration stream handler on a Flutter event channel, wrapping it in
 * StreamHandlerAdapter and using the Pigeon codec.
 */
package com.dynatrace.android.agent

import app.core.EventChannelWrapper
import app.core.PigeonMethodCodec
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel

abstract class ConfigurationStreamHandler : EventChannelWrapper {
    companion object {
        fun registerChannel(
            messenger: BinaryMessenger,
            streamHandler: ConfigurationStreamHandler,
            instanceName: String = ""
        ) {
            // A non-empty instanceName is appended as a suffix so several instances get separate
            // channels; the default gives the base channel name.
            val channelName =
                if (instanceName.isNotEmpty()) {
                    "dev.flutter.pigeon.dynatrace_flutter_plugin.NativeConfigurationStream.configurations.$instanceName"
                } else {
                    "dev.flutter.pigeon.dynatrace_flutter_plugin.NativeConfigurationStream.configurations"
                }

            val handler = StreamHandlerAdapter(
                streamHandler
            )
            EventChannel(messenger, channelName, PigeonMethodCodec.getInstance()).setStreamHandler(
                handler
            )
        }
    }
}
