/*
 * Suspending call that passes a contact straight to the repository's addContact; it returns
 * nothing and lets any exception reach the caller.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.contact

import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.domain.repository.contact.ContactRepository

class AddContactUseCase(private val contactRepository: ContactRepository) {
    suspend operator fun invoke(contact: Contact) {
        contactRepository.addContact(contact)
    }
}
