/*
 * Successful-login event carrying the hashed subscriber id. loginType is read at construction:
 * "SMS" when AccountManager reports an OTP login, otherwise "Account".
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.authentication

import com.talrimex.mytelenor.genesys.manager.AccountManager

internal data class LoginEvent(
    val subscriberIdHashed: String,
    val loginType: String = getLoginType()
) : BaseAuthEvent(AuthAction.SUCCESS.value) {
    companion object {
        private fun getLoginType() = when (AccountManager.isOtpLogin()) {
            true -> LoginType.SMS.value
            false -> LoginType.ACCOUNT.value
        }
    }
}
