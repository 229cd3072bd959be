/*
 * Names each native-to-Flutter call by the Dart method string it invokes.
 */
package com.talrimex.mytelenor.genesys.controller.flutter_engine.method

enum class AppMethod(val methodName: String) {
    ON_APPSID_RECEIVED("onAppsidReceived"),
}
