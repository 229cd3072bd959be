/*
 * Callback interface whose single method, onCall, receives a phone number string.
 */
package com.talrimex.mytelenor.genesys.core.interactor

interface NumberCallListener {

    fun onCall(phoneNumber: String)

}
