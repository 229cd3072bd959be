/*
 * Wraps the dashboard's DirectDebitView and declares no further members.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.direct_debit


import com.talrimex.mytelenor.genesys.view.custom.DirectDebitView

class DashboardDirectDebitComponent(
    val directDebitView: DirectDebitView
) : IDashboardDirectDebitComponent
