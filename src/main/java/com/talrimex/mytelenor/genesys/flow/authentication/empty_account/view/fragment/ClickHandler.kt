/*
 * Declares four no-argument button callbacks that an implementing class must provide.
 */
package com.talrimex.mytelenor.genesys.flow.authentication.empty_account.view.fragment

interface ClickHandler {
    fun onAddPhoneNumberButtonClick()
    fun onYeppButtonClick()
    fun onDAPButtonClick()
    fun onLogoutButtonClick()
}
