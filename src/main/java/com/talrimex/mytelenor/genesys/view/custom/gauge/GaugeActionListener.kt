/*
 * Callbacks from the gauge card; the shown view calls only showSubscription.
 */
package com.talrimex.mytelenor.genesys.view.custom.gauge

interface GaugeActionListener {

    fun onAccountShow()

    fun showSubscription()

    fun showPromoDialog()
}
