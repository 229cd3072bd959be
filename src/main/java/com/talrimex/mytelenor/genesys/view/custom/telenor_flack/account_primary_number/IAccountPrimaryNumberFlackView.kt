package com.talrimex.mytelenor.genesys.view.custom.telenor_flack.account_primary_number

/**
 * Contract for views that show the primary number and handle editing it.
 */
interface IAccountPrimaryNumberFlackView {

    /**
     * Set the account primary number
     */
    fun setAccountPrimaryNumber(phoneNumber: String)

    /**
     * Handle editing the email
     */
    fun onEditEmail()
}
