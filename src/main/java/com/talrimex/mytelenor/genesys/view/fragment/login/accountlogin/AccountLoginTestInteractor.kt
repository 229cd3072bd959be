/*
 * Declares one hook that passes an AccountLoginModel to its implementer.
 */
package com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin

import com.talrimex.mytelenor.genesys.model.AccountLoginModel

interface AccountLoginTestInteractor {
    fun setLoginModel(loginModel: AccountLoginModel)
}
