package com.talrimex.mytelenor.genesys.view.custom.telenor_flack.account_email

/**
 * Contract for views that show the account email and handle editing it.
 */
interface IAccountEmailFlackView {

    /**
     * Set the account email
     */
    fun setAccountEmail(email: String)

    /**
     * Handle editing the email
     */
    fun onEditEmail()
}
