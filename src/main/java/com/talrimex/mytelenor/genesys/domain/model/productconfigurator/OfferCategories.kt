/*
 * Groups string constants naming offer categories, and ProductOfferingCategory returns MAIN and
 * SUB for every entry.
 */
package com.talrimex.mytelenor.genesys.domain.model.productconfigurator

object OfferCategories {
    const val MAIN = "mainBundle.homeNet"
    const val SUB = "plan.tv"
    const val FWA = "plan.homeNet.FWA"
    const val FBB = "plan.homeNet.FBB"
    const val SET_TOP_BOX_ADDON = "device.stb"
    const val CHILD_PROTECTION_ADDON = "addon.networkSecurity.childProtection"

}
