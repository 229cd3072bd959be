/*
 * Base for widget actions: shortTitle defaults to title, and title defaults to empty.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

sealed class ParkingWidgetAction(
    val title: String = "",
    val shortTitle: String = title,
    val actionLink: String
)
