package com.talrimex.mytelenor.genesys.view_component.dashboard.direct_debit

import androidx.compose.runtime.internal.StabilityInferred

import com.talrimex.mytelenor.genesys.view.custom.DirectDebitView

/**
 * Wraps the direct debit view; the interface declares no members to implement.
 */
@StabilityInferred(parameters = 0)
class DashboardDirectDebitComponent(
    val directDebitView: DirectDebitView
) : IDashboardDirectDebitComponent
