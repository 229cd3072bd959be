/*
 * Holds one event's date, title and description as plain strings, not localization keys.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.model

data class ProsuliEvent(val date: String, val title: String, val description: String)
