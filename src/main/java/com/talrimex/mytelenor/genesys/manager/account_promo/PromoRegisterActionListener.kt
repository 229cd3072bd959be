/*
 * Receives the register, FAQ and login actions of the register promo dialog.
 */
package com.talrimex.mytelenor.genesys.manager.account_promo

interface PromoRegisterActionListener {
    fun onRegister()

    fun onRegisterFAQ()

    fun onLogin()
}
