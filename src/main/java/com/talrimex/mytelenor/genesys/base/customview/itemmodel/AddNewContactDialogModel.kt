package com.talrimex.mytelenor.genesys.base.customview.itemmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.core.model.ModifyContactData
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.domain.model.user.UserData

/**
 * As a data class, equals and hashCode use only selectedContact; the LiveData fields and loading
 * counter are ignored.
 */
data class AddNewContactDialogModel(
    var selectedContact: Contact?
) : ViewModel() {
    val userDataLiveData: LiveData<UserData?> = RepositoryFactory.userRepository.userDataLiveData
    private val contactsLiveData: LiveData<List<Contact>?> = RepositoryFactory.contactRepository.contactsLiveData
    private var loadingEventsNumber: Int = 0
    val loadingLiveData = MediatorLiveData<LoadingStatus>()

    init {
        // Every non-null contacts or user-data emission counts as one finished load; null
        // emissions leave the counter alone.
        loadingLiveData.addSource(contactsLiveData) { if (it != null) loadingLiveData.value = decreaseLoadingEventNumber() }
        loadingLiveData.addSource(userDataLiveData) { if (it != null) loadingLiveData.value = decreaseLoadingEventNumber() }
    }

    private fun addContact(contact: Contact) {
        increaseLoadingEventNumber(LoadingStatus.CONTACT)
        RepositoryFactory.contactRepository.addContact(contact)
    }

    /**
     * Floors at zero. Example: with two pending loads, one finishing leaves 1 and returns SMALL;
     * the next leaves 0 and returns NONE.
     */
    private fun decreaseLoadingEventNumber(): LoadingStatus {
        return if (loadingEventsNumber > 0) {
            loadingEventsNumber -= 1
            if (loadingEventsNumber == 0) LoadingStatus.NONE else LoadingStatus.SMALL
        } else {
            LoadingStatus.NONE
        }
    }

    /**
     * An explicit status is shown as given; otherwise the first load shows LARGE, later ones stay
     * LARGE while LARGE is showing, else SMALL.
     */
    private fun increaseLoadingEventNumber(loadingStatus: LoadingStatus? = null) {
        if (loadingStatus != null) {
            loadingEventsNumber += 1
            loadingLiveData.value = loadingStatus
        } else if (loadingEventsNumber == 0 && loadingLiveData.value == null) {
            loadingEventsNumber += 1
            loadingLiveData.value = LoadingStatus.LARGE
        } else if (loadingLiveData.value == LoadingStatus.LARGE) {
            loadingEventsNumber += 1
            loadingLiveData.value = LoadingStatus.LARGE
        } else {
            loadingEventsNumber += 1
            loadingLiveData.value = LoadingStatus.SMALL
        }
    }

    private fun modifyContact(contact: Contact) {
        increaseLoadingEventNumber(LoadingStatus.CONTACT)
        RepositoryFactory.contactRepository.modifyContact(ModifyContactData(name = contact.name, msisdn = contact.msisdn, avatar = contact.avatar), contact.id)
    }

    fun contactSaveButtonClicked(contact: Contact, isNew: Boolean) {
        if (isNew) {
            addContact(contact)
        } else modifyContact(contact)
    }

    fun deleteContact(contactId: Long?) {
        increaseLoadingEventNumber(LoadingStatus.CONTACT)
        RepositoryFactory.contactRepository.deleteContact(contactId)
    }

    /**
     * Only the counter changes here; loadingLiveData keeps its current value.
     */
    fun errorOccurred() {
        decreaseLoadingEventNumber()
    }

    fun getContacts(increaseLoading: Boolean = true) {
        if (increaseLoading) increaseLoadingEventNumber()
        RepositoryFactory.contactRepository.getContacts()
    }

    fun responseEventOccurred() {
        decreaseLoadingEventNumber()
    }

    val toolbarTitle = ""

}
