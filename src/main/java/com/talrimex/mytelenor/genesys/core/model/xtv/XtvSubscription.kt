package com.talrimex.mytelenor.genesys.core.model.xtv

/**
 * Representation of an XTV subscription which wraps all the necessary info about it.
 *
 * @property owner The owner of the XTV subscription.
 * @property isXTVCapable If the subscription is eligible for XTV.
 * @property activeXTVProductsAndServices The list of services associated with the owner of the subscription and active.
 * @property offeredProducts The list of offered products that can be added to the active subscription.
 * @property availableTVBoxSlots The number of available TV box slots of the subscription.
 * @property activeTVBoxes The list of active TV boxes.
 * @property inactiveTVBoxes The list of inactive TV boxes.
 *
 */
data class XtvSubscription(
    val owner: XtvOwner?,
    val isXTVCapable: Boolean,
    val activeXTVProductsAndServices: List<XTVProductsAndService>,
    val offeredProducts: List<OfferedProduct>,
    val availableTVBoxSlots: Int?,
    val activeTVBoxes: List<TVBox>,
    val inactiveTVBoxes: List<TVBox>
)
