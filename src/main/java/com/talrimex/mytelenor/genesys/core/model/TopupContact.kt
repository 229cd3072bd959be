/*
 * Holds a mutable name and msisdn; changing either field after construction changes equals and
 * hashCode results.
 */
package com.talrimex.mytelenor.genesys.core.model

data class TopupContact(
    var name: String?,
    var msisdn: String
)
