/*
 * Holds one push notification action: its action value, the title shown, and an optional url.
 */
package com.talrimex.mytelenor.genesys.firebase.push

data class NotificationAction(
    val action: String,
    val title: String,
    val url: String?
)
