/*
 * Contract for the dashboard toolbar: a click listener plus setup by login mode.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.toolbar

interface IDashboardToolbarComponent {
    var toolbarComponentListener: DashboardToolbarComponent.ToolbarComponentListener?

    fun setup(otpLogin: Boolean)
}
