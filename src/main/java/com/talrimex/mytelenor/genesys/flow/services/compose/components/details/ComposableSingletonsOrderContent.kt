/*
 * Holds a composable lambda that renders OrderContent with fixed text arguments and empty order
 * and cancel click handlers.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components.details

import androidx.compose.runtime.Composable

val orderContentPreview: @Composable () -> Unit = {
    OrderContent(
        message = "message",
        price = "3 500 Ft/Renewable",
        serviceType = "Renewable",
        onOrderClick = {},
        onCancelClick = {}
    )
}
