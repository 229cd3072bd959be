/*
 * Carries the selected contact, with equality comparing the contact value.
 */
package com.talrimex.mytelenor.genesys.event

import com.talrimex.mytelenor.genesys.domain.model.contact.Contact

data class ContactSelectedEvent(
    val contact: Contact
)
