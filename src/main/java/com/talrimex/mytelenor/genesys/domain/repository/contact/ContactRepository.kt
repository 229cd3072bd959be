/*
 * Declares one suspending call that stores a Contact and returns nothing.
 */
package com.talrimex.mytelenor.genesys.domain.repository.contact

import com.talrimex.mytelenor.genesys.domain.model.contact.Contact

interface ContactRepository {
    suspend fun addContact(contact: Contact)
}
