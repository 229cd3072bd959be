/*
 * Reports a successful login, sending the login type's string value as the method.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

data class LoginEvent2(val loginType: LoginType) : YettelAppEvent(
    "login",
    bundleOf("component" to "login success", "method" to loginType.value),
)
