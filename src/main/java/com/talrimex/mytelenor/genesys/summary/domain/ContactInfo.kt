/*
 * Plain value holding a phone number and an email, both non-null strings.
 */
package com.talrimex.mytelenor.genesys.summary.domain

data class ContactInfo(
    val phoneNumber: String,
    val email: String
)
