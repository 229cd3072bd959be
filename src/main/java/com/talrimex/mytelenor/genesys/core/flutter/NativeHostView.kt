/*
 * Hosts implement sendMessageToFlutter to pass on one FlutterMethod, which holds an AppMethod and
 * its data.
 */
package com.talrimex.mytelenor.genesys.core.flutter

import com.talrimex.mytelenor.genesys.core.flutter.method.FlutterMethod

interface NativeHostView {
    fun sendMessageToFlutter(flutterMethod: FlutterMethod)
}
