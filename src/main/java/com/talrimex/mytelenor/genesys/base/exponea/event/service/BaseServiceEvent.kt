/*
 * Base for service events that fills the channel fields with fixed defaults and a quantity of one,
 * so a subclass calling the no-argument constructor, as CancelItemEvent does, gets all of them.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.service

import com.talrimex.mytelenor.genesys.base.exponea.event.BaseExponeaEvent

abstract class BaseServiceEvent(
    val totalQuantity: Int = 1,
    val channelDirection: String = CHANNEL_DIRECTION,
    val channelLocation: String = CHANNEL_LOCATION,
    val channelCommunication: String = CHANNEL_COMMUNICATION,
    val channelCategory: String = CHANNEL_CATEGORY,
    val channelManagedBy: String = CHANNEL_MANAGED_BY,
    ) : BaseExponeaEvent() {
    /**
     * Default channel values; a subclass may pass its own value for any of these parameters
     * instead.
     */
    companion object {
        private const val CHANNEL_DIRECTION = "inbound"
        private const val CHANNEL_LOCATION = "remote"
        private const val CHANNEL_COMMUNICATION = "system-assisted"
        private const val CHANNEL_CATEGORY = "selfcare"
        private const val CHANNEL_MANAGED_BY = "internal"
    }
}
