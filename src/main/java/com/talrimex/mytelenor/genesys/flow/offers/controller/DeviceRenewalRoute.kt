/*
 * Declares four serializable, argument-free singleton routes under one sealed interface, so a when
 * over DeviceRenewalRoute can be exhaustive without an else branch.
 */
package com.talrimex.mytelenor.genesys.flow.offers.controller

import kotlinx.serialization.Serializable

sealed interface DeviceRenewalRoute {
    @Serializable
    object CombinedOfferList : DeviceRenewalRoute

    @Serializable
    object DeviceRenewalDetails : DeviceRenewalRoute

    @Serializable
    object ModifyTariff : DeviceRenewalRoute

    @Serializable
    object OrderWebView : DeviceRenewalRoute

}
