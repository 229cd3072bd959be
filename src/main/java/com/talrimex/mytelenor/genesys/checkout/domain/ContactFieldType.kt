/*
 * Tells the two kinds of contact field apart: name and phone number.
 */
package com.talrimex.mytelenor.genesys.checkout.domain

enum class ContactFieldType {
    NAME, PHONE_NUMBER
}
