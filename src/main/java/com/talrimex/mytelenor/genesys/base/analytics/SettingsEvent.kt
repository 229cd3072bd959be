/*
 * Holds an event's action and label strings as a value-compared data class.
 */
package com.talrimex.mytelenor.genesys.base.analytics

data class SettingsEvent(
        val action: String,
        val label: String
)
