/*
 * Declares one callback, with no arguments, for a subscription click.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account.manager

interface OnSubscriptionClickCallBack {

    fun subscriptionCLick()
}
