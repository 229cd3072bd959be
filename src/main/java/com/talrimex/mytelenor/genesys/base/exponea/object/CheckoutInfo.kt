/*
 * Holds a checkout step number, with the channel defaulting to mytelenor_app when omitted.
 */
package com.talrimex.mytelenor.genesys.base.exponea.`object`

class CheckoutInfo(
    val checkout_channel : String = "mytelenor_app",
    val checkout_step : Int
)
