// Stand-in for the Exponea SDK's configuration (the SDK is not served): the settings the app
// fills in before init.
package com.exponea.sdk.models

class ExponeaConfiguration {
    var projectToken: String = ""
    var authorization: String? = null
    var baseURL: String = ""
    var allowWebViewCookies: Boolean = false
    var httpLoggingLevel: HttpLoggingLevel = HttpLoggingLevel.NONE
    var sessionTimeout: Double = 0.0
    var pushChannelId: String = ""
    var pushChannelName: String = ""
    var defaultProperties: HashMap<String, Any> = HashMap()

    enum class HttpLoggingLevel { NONE }
}
