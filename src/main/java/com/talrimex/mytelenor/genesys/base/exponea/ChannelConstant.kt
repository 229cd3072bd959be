/*
 * Holds fixed values for the checkout and channel fields of tracking events. The CHANNEL_ values
 * fill the five channel properties of each CancelItemEvent.
 */
package com.talrimex.mytelenor.genesys.base.exponea

object ChannelConstant {
    const val PAYMENT_TYPE = "balance"
    const val CHECKOUT_STEP = 1  //constant value
    const val CHECKOUT_CHANNEL = "mytelenor_app"  //constant value
    const val CHANNEL_DIRECTION: String = "inbound"
    const val CHANNEL_LOCATION: String = "remote"
    const val CHANNEL_COMMUNICATION: String = "system-assisted"
    const val CHANNEL_CATEGORY: String = "selfcare"
    const val CHANNEL_MANAGED_BY: String = "internal"
}
