/*
 * Holds one deeplink string; it is not a data class, so equality compares references.
 */
package com.talrimex.mytelenor.genesys.core.event

class DeeplinkEvent(
        val deeplink: String
)
