/*
 * Groups four serializable singleton routes under the sealed TariffChangeRoute type; none carries
 * data, so each route is a single fixed value.
 */
package com.talrimex.mytelenor.genesys.flow.offers.controller

import kotlinx.serialization.Serializable

sealed interface TariffChangeRoute {
    @Serializable
    object DocumentList : TariffChangeRoute

    @Serializable
    object PlanDetails : TariffChangeRoute

    @Serializable
    object ChangePlan : TariffChangeRoute

    @Serializable
    object ChangePlanResult : TariffChangeRoute
}
