/*
 * Implements the contact repository by forwarding each new contact to the remote data source.
 */
package com.talrimex.mytelenor.genesys.data.contact

import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.domain.repository.contact.ContactRepository
import com.talrimex.mytelenor.genesys.remote.contract.contact.ContactRemoteDataSource
import javax.inject.Inject

class ContactRepositoryImpl @Inject constructor(
    private val contactRemoteDataSource: ContactRemoteDataSource
) : ContactRepository {
    override suspend fun addContact(contact: Contact) {
        // getOrThrow passes a failed remote call's exception on to the caller. A success value is
        // thrown away.
        contactRemoteDataSource.createContact(contact).getOrThrow()
    }
}
