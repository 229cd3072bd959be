/*
 * Serves the user's contact list and mirrors it into the local database. Reads and edits go to the
 * API through ResponseHandler, whose shared contactsLiveData is handed back to callers.
 * getContacts either starts an API fetch or republishes the stored rows into that same LiveData. A
 * MediatorLiveData watches it and replaces the database table with each new list, so the cache
 * follows the latest list published there.
 */
package com.talrimex.mytelenor.genesys.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.database.AppDatabase
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.model.ModifyContactData
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ContactRepository
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.local.mapper.contact.EntityContactLocalMapper
import javax.inject.Inject
import kotlinx.coroutines.launch

class YtelContactRepository @Inject constructor(
    api: YtelService,
    @ApiGson gson: Gson,
    private val appDb: AppDatabase,
    private val entityContactLocalMapper: EntityContactLocalMapper
) : BaseRepository(api, gson), ContactRepository {

    override val contactsLiveData: LiveData<List<Contact>> = ResponseHandler.contactsLiveData
    /**
     * Sources of a MediatorLiveData are observed only while it is active, so the database
     * mirroring set up in init runs only while something observes this property.
     */
    override val contactsMediatorLiveData: LiveData<Nothing> = MediatorLiveData()

    private var contactListValidityDuration: Long = 0
    private var contactListLastAccessTime: Long = 0

    init {
        // Mirror every contact list from the API into the local database
        (contactsMediatorLiveData as MediatorLiveData<Nothing>).addSource(contactsLiveData) {
            it?.let {
                // Deleting before inserting replaces the table wholesale, so contacts missing from
                // the new list do not linger; an empty list leaves the table empty.
                launch {
                    appDb.contactDao().deleteData()
                    val entityContactList = it.map { contact ->
                        entityContactLocalMapper.toEntityContact(contact)
                    }
                    appDb.contactDao().insertData(entityContactList)
                }
            }
        }
    }

    private fun getContactsFromApi(forceRefresh: Boolean = false) {
        ResponseHandler.makeCall(api.getContacts(forceRefresh))
    }

    /**
     * Expired when the milliseconds elapsed since the last getContacts call exceed
     * contactListValidityDuration.
     */
    private fun isContactsExpired() = System.currentTimeMillis() - contactListLastAccessTime > contactListValidityDuration

    override fun addContact(contact: Contact) {
        ResponseHandler.makeCall(api.addContact(contact))
    }

    override fun deleteContact(contactId: Long?) {
        ResponseHandler.makeCall(api.deleteContact(contactId))
    }

    /**
     * With refresh false and the list not expired, answers from the database, and a null result
     * from the DAO falls back to a non-forced API fetch. In every branch the caller gets the
     * shared LiveData, which is filled asynchronously.
     */
    override fun getContacts(refresh: Boolean): LiveData<List<Contact>> {
        if (refresh || isContactsExpired()) {
            getContactsFromApi(refresh)
        } else {
            launch {
                val entityContactList = appDb.contactDao().getData()
                entityContactList?.let{ list ->
                    (contactsLiveData as MutableLiveData<List<Contact>>).postValue(
                        list.map { entityContact ->
                            entityContactLocalMapper.toDomainContact(entityContact)
                        })
                } ?: getContactsFromApi()
            }
        }
        // Stamped when the request is started, not when data arrives, so the validity window is
        // counted from this call.
        contactListLastAccessTime = System.currentTimeMillis()
        return contactsLiveData
    }

    override fun modifyContact(modifyContactData: ModifyContactData, contactId: Long?) {
        ResponseHandler.makeCall(api.editContact(modifyContactData, contactId))
    }
}
