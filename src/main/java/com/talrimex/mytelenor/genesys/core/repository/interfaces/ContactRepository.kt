/*
 * getContacts returns the LiveData to observe. Adding, modifying and deleting return nothing, and
 * modify and delete identify a contact by a nullable Long id.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import androidx.lifecycle.LiveData

import com.talrimex.mytelenor.genesys.core.model.ModifyContactData
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact

interface ContactRepository {
    val contactsMediatorLiveData: LiveData<*>
    val contactsLiveData: LiveData<List<Contact>>
    fun getContacts(refresh: Boolean = false): LiveData<List<Contact>>
    fun deleteContact(contactId: Long?)
    fun addContact(contact: Contact)
    fun modifyContact(modifyContactData: ModifyContactData, contactId: Long?)
}
