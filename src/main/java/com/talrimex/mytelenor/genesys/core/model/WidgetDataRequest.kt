/*
 * Holds the subscription identifier as the only field of a widget data request.
 */
package com.talrimex.mytelenor.genesys.core.model

data class WidgetDataRequest(
    val subscriptionId: String
)
