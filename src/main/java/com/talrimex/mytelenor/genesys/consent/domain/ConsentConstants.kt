/*
 * Module-internal option name strings for accepting or declining a consent.
 */
package com.talrimex.mytelenor.genesys.consent.domain

internal object ConsentConstants {
    const val OPTION_ACCEPT = "accept"
    const val OPTION_DECLINE = "decline"
}
