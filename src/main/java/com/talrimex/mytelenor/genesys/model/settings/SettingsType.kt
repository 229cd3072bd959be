/*
 * Models how a settings row reacts to input: clickable, inert, or a switch backed by Compose
 * state.
 */
package com.talrimex.mytelenor.genesys.model.settings

import androidx.compose.runtime.mutableStateOf

sealed class SettingsType {
    data object Clickable : SettingsType()
    data object NotClickable : SettingsType()
    /**
     * The default is evaluated on each construction, so each Switchable built without an argument
     * gets its own state, starting at false.
     */
    data class Switchable(val switched: androidx.compose.runtime.State<Boolean> = mutableStateOf(false)) : SettingsType()
}
