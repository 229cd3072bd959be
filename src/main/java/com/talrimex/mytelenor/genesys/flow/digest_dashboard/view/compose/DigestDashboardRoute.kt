/*
 * Declares the dashboard's single serializable navigation destination, Dashboard.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose

import kotlinx.serialization.Serializable

interface DigestDashboardRoute {
    @Serializable
    object Dashboard : DigestDashboardRoute
}
