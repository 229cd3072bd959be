/*
 * Marks whether a top-up targets the user's own number or a contact.
 */
package com.talrimex.mytelenor.genesys.model.enumeration

enum class TopupType {
    FOR_MYSELF,
    FOR_CONTACT
}
