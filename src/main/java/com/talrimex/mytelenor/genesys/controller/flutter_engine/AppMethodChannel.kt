package com.talrimex.mytelenor.genesys.controller.flutter_engine

/**
 * Each subtype carries the channel name that both the native and Dart sides must use.
 */
sealed class AppMethodChannel(open val channelName: String) {
    object ChannelSession : AppMethodChannel("com.talrimex.mytelenor/session")
    object ChannelMethod : AppMethodChannel("com.talrimex.mytelenor/method")
    object ChannelMethodFormNative : AppMethodChannel("com.talrimex.mytelenor/fromnativemethod")
    /**
     * Every id gets its own channel. For example, id 3 gives
     * "com.talrimex.mytelenor/native_view_3".
     */
    class NativeView(id: Int) : AppMethodChannel("com.talrimex.mytelenor/native_view_${id}")
}
