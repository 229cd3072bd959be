/*
 * Holds the settings screen's state. It exposes the repositories' user, avatar and contact
 * LiveData and merges contacts with avatar URLs into one list. It also forwards contact and user
 * edits to the repositories. A single counter tracks requests still waiting for an answer: each
 * request method raises it and publishes a LoadingStatus. Each non-null emission from the three
 * repository sources lowers it and publishes SMALL or NONE through loadingLiveData. Both mediators
 * draw from the same repository sources, so they only update while observed.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.ContactItemModel
import com.talrimex.mytelenor.genesys.core.model.Avatar
import com.talrimex.mytelenor.genesys.core.model.Contact
import com.talrimex.mytelenor.genesys.core.model.ModifyContactData
import com.talrimex.mytelenor.genesys.core.model.ModifyUserData
import com.talrimex.mytelenor.genesys.core.model.UserData
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.view.custom.BackgroundThemeItemModel

class SettingsViewModel(application: Application): AndroidViewModel(application) {

    var selectedContact: Contact? = null
    var selectedBackgroundTheme: BackgroundThemeItemModel? = null
    val userDataLiveData: LiveData<UserData?> = RepositoryFactory.userRepository.getUserDataLiveData()
    val avatarListLiveData: LiveData<List<Avatar>?> = RepositoryFactory.contactRepository.getAvatarListLiveData()
    /**
     * Number of requests started but not yet answered. It never drops below zero because
     * decreaseLoadingEventNumber stops at zero.
     */
    private var loadingEventsNumber = 0
    /**
     * Typed as LiveData so callers can only read it. It is built as a MediatorLiveData so init can
     * attach sources after a cast.
     */
    val contactsWithAvatarLiveData: LiveData<List<Contact>?> = MediatorLiveData<List<Contact>?>()
    val selectedAvatarLiveData = MutableLiveData<Avatar>()
    val loadingLiveData = MediatorLiveData<LoadingStatus>()

    private val contactsLiveData: LiveData<List<Contact>?> = RepositoryFactory.contactRepository.getContactsLiveData()

    var myContacts: List<ContactItemModel> = mutableListOf()

    /**
     * Each source recomputes the list from its new value plus the other source's current value, so
     * whichever of contacts or avatars arrives last produces the complete list.
     */
    init {
        (contactsWithAvatarLiveData as MediatorLiveData<List<Contact>?>).addSource(contactsLiveData) { contacts ->
            contactsWithAvatarLiveData.value = getContactsWithAvatar(contacts, avatarListLiveData.value)
        }

        contactsWithAvatarLiveData.addSource(avatarListLiveData) { avatars ->
            contactsWithAvatarLiveData.value = getContactsWithAvatar(contactsLiveData.value, avatars)
        }

        // Null emissions are ignored, so only a delivered value counts as a finished request.
        loadingLiveData.addSource(contactsLiveData) { contacts ->
            if (contacts != null) {
                loadingLiveData.value = decreaseLoadingEventNumber()
            }
        }

        loadingLiveData.addSource(userDataLiveData) { userData ->
            if (userData != null) {
                loadingLiveData.value = decreaseLoadingEventNumber()
            }
        }

        loadingLiveData.addSource(avatarListLiveData) { avatarList ->
            if (avatarList != null) {
                loadingLiveData.value = decreaseLoadingEventNumber()
            }
        }
    }

    fun contactSelected(contact: Contact) {
        selectedContact = contact
    }

    fun avatarSelected(avatar: Avatar?) {
        selectedAvatarLiveData.value = avatar
    }

    fun contactSaveButtonClicked(contact: Contact, isNew: Boolean) {
        if (isNew) {
            addContact(contact)
        } else {
            modifyContact(contact)
        }
    }

    fun deleteContact(contactId: Long?) {
        increaseLoadingEventNumber(LoadingStatus.CONTACT)
        RepositoryFactory.contactRepository.deleteContact(contactId)
    }

    private fun addContact(contact: Contact) {
        increaseLoadingEventNumber(LoadingStatus.CONTACT)
        RepositoryFactory.contactRepository.addContact(contact)
    }

    private fun modifyContact(contact: Contact) {
        increaseLoadingEventNumber(LoadingStatus.CONTACT)
        RepositoryFactory.contactRepository.modifyContact(
            ModifyContactData(
                name = contact.name,
                msisdn = contact.msisdn,
                avatar = contact.avatar),
            contact.id
        )
    }

    fun getContacts(increaseLoading: Boolean = true) {
        if (increaseLoading) {
            increaseLoadingEventNumber()
        }
        RepositoryFactory.contactRepository.getContacts()
    }

    /**
     * Raises the count once per fetch, two in all, each time marked SWIPED. The two matching
     * responses bring it back down.
     */
    fun swipedToRefresh() {
        RepositoryFactory.contactRepository.getContacts(true)
        increaseLoadingEventNumber(LoadingStatus.SWIPED)
        RepositoryFactory.userRepository.getUserData(true)
        increaseLoadingEventNumber(LoadingStatus.SWIPED)
    }

    fun getUserData(increaseLoading: Boolean = true) {
        RepositoryFactory.userRepository.getUserData()
        if (increaseLoading) {
            increaseLoadingEventNumber()
        }
    }

    fun getAvatarList() {
        increaseLoadingEventNumber()
        RepositoryFactory.contactRepository.getAvatarList()
    }

    /**
     * Lowers the count only. The returned status is not published, so loadingLiveData keeps its
     * value until the next change.
     */
    fun errorOccurred() {
        decreaseLoadingEventNumber()
    }

    fun responseEventOccurred() {
        decreaseLoadingEventNumber()
    }

    /**
     * Returns contacts unchanged when avatars are missing and null when contacts are missing.
     * Otherwise it returns a new list headed by a placeholder entry with id -1 for adding a
     * number, followed by every contact.
     */
    private fun getContactsWithAvatar(contacts: List<Contact>?, avatars: List<Avatar>?): List<Contact>? {

        if (avatars == null) {
            return contacts
        }

        if (contacts == null) {
            return null
        }

        val tempList: MutableList<Contact> = mutableListOf()

        // Create a default contact object representing the "Add new number" option
        val defaultContact = Contact(
            id = -1L,
            name = DependencyFactory.localisationManager.getText(R.string.loc_new_number),
            msisdn = "",
            avatar = Avatar("new_contact", "").getUrl()
        )
        tempList.add(defaultContact)

        // Rewrites each contact's avatar in place. If the stored value equals some avatar's id, it
        // becomes that avatar's getUrl(). With no match, the stored value is kept.
        for (contact in contacts) {
            val avatar = avatars.find { it.getId() == contact.avatar }
            contact.avatar = avatar?.getUrl() ?: contact.avatar
            tempList.add(contact)
        }
        return tempList
    }

    /**
     * Updates the cached UserData first, then sends the name with the current marketing flag. If
     * no user data is loaded yet, nothing is changed or sent.
     */
    fun setUserName(userName: String?) {
        increaseLoadingEventNumber(loadingStatus = LoadingStatus.USER_DATA)
        val userData = userDataLiveData.value
        userData?.let {
            it.setName(userName)
            RepositoryFactory.userRepository.setUserName(
                ModifyUserData(userName ?: "",
                    null,
                    it.getMarketingPush())
            )
        }
    }

    /**
     * Keeps the current name and sends the new flag through the same setUserName repository call,
     * without touching the loading count.
     */
    fun setMarketingPush(marketingPush: Boolean) {
        val userData = userDataLiveData.value
        userData?.let {
            it.setMarketingPush(marketingPush)
            RepositoryFactory.userRepository.setUserName(
                ModifyUserData(it.getName() ?: "",
                    null,
                    marketingPush))
        }
    }

    /**
     * A given status raises the count and is published as is. Without one, the first request
     * (count 0, no status yet) shows LARGE, further requests stay LARGE while LARGE is showing,
     * and otherwise SMALL is shown. For example, two startup calls give LARGE with count 2. After
     * one response publishes SMALL, a third call shows SMALL with count 2.
     */
    private fun increaseLoadingEventNumber(loadingStatus: LoadingStatus? = null) {
        if (loadingStatus != null) {
            loadingEventsNumber++
            loadingLiveData.value = loadingStatus
        } else {
            if (loadingEventsNumber == 0 && loadingLiveData.value == null) {
                loadingEventsNumber++
                loadingLiveData.value = LoadingStatus.LARGE
            } else if (loadingLiveData.value == LoadingStatus.LARGE) {
                loadingEventsNumber++
                loadingLiveData.value = LoadingStatus.LARGE
            } else {
                loadingEventsNumber++
                loadingLiveData.value = LoadingStatus.SMALL
            }
        }
    }

    /**
     * Gives the status after one response: count 2 becomes 1 and gives SMALL, 1 becomes 0 and
     * gives NONE, and at 0 it stays 0 and gives NONE.
     */
    private fun decreaseLoadingEventNumber(): LoadingStatus {
        if (loadingEventsNumber > 0) {
            loadingEventsNumber--
            return if (loadingEventsNumber == 0) {
                LoadingStatus.NONE
            } else {
                LoadingStatus.SMALL
            }
        } else {
            return LoadingStatus.NONE
        }
    }
}
