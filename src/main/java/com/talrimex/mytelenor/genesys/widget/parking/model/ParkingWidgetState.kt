/*
 * Sealed contract: every widget state yields both a short and a long configuration.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

sealed interface ParkingWidgetState {
    fun shortWidgetConfiguration(): ShortWidgetConfiguration
    fun longWidgetConfiguration(): LongWidgetConfiguration
}
