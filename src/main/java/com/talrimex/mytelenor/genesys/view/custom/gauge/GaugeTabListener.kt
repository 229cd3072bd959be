/*
 * Receives the Tab value whenever a gauge tab is selected.
 */
package com.talrimex.mytelenor.genesys.view.custom.gauge

interface GaugeTabListener {

    fun onGaugeTabSelected(tab: DashboardGaugeView.Tab)
}
