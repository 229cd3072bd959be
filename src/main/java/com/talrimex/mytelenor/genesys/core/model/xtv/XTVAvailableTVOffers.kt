/*
 * Wraps a mutable list of XtvSubscription offers, so holders can add or remove entries.
 */
package com.talrimex.mytelenor.genesys.core.model.xtv

data class XTVAvailableTVOffers(
    val subscriptions: MutableList<XtvSubscription>
)
