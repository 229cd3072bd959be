/*
 * Backs a top-up screen by exposing repository LiveData for user data, contacts, avatars, coupons,
 * balances, the chosen contact and coupon, and the top-up transaction, and by starting repository
 * loads. Contacts and avatars are merged through a MediatorLiveData, so observers get one list
 * with avatar ids swapped for urls. Loading state is kept by a counter: each counted load request
 * raises it and publishes LARGE, SMALL or SWIPED, and each non-null emission from the four loaded
 * sources lowers it, publishing NONE at zero. The setters cast repository LiveData to
 * MutableLiveData, so the repository must hand out mutable instances.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.core.model.Avatar
import com.talrimex.mytelenor.genesys.core.model.BalanceAndQuotas
import com.talrimex.mytelenor.genesys.core.model.Contact
import com.talrimex.mytelenor.genesys.core.model.StartPollingData
import com.talrimex.mytelenor.genesys.core.model.TopupContact
import com.talrimex.mytelenor.genesys.core.model.TopupCoupon
import com.talrimex.mytelenor.genesys.core.model.TopupData
import com.talrimex.mytelenor.genesys.core.model.UserData
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.core.repository.interfaces.BalancesRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ContactRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.TopupRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.UserRepository

class TopupViewModel2(
    private val msisdn: String,
    private val topuopRepository: TopupRepository,
    private val userRepository: UserRepository,
    private val contactRepository: ContactRepository,
    private val balancesRepository: BalancesRepository
) : ViewModel() {
    val userDataLiveData: LiveData<UserData> = userRepository.getUserDataLiveData()
    private val contactListLiveData: LiveData<MutableList<Contact>> = contactRepository.getContactsLiveData()
    private val avatarListLiveData: LiveData<MutableList<Avatar>> = contactRepository.getAvatarListLiveData()

    /**
     * Declared read-only but created as a MediatorLiveData; the init block casts it back to attach
     * the contact and avatar sources.
     */
    val contactsWithAvatarLiveData: LiveData<MutableList<Contact>> = MediatorLiveData()

    val topupCouponsLiveData: LiveData<MutableList<TopupCoupon>> =
        topuopRepository.getTopupCouponListLiveData()
    val balancesLiveData: LiveData<BalanceAndQuotas> = balancesRepository.getBalancesLiveData()

    /**
     * Held only in this view model, apart from selectedContactLiveData, and never published to
     * observers.
     */
    private var selectedContact: Contact? = null


    val selectedContactLiveData: LiveData<TopupContact> =
        topuopRepository.getSelectedContactLiveData()

    val selectedCouponLiveData: LiveData<TopupCoupon> =
        topuopRepository.getSelectedCouponLiveData()

    val topupTransactionLiveData: LiveData<TopupData> =
        topuopRepository.getTopupTransactionLiveData()


    // Number of requests still waiting for a response
    private var loadingEventsNumber = 0

    val loadingLiveData: MediatorLiveData<LoadingStatus> = MediatorLiveData()


    /**
     * The counter never goes negative: at zero this just returns NONE. Example: with 3 pending
     * loads the counter drops to 2 and SMALL is returned; with 1 it drops to 0 and NONE is
     * returned.
     */
    private fun decreaseLoadingEventNumber(): LoadingStatus {
        return if (loadingEventsNumber > 0) {
            loadingEventsNumber--

            if (loadingEventsNumber == 0) {
                LoadingStatus.NONE
            } else {
                LoadingStatus.SMALL
            }
        } else {
            LoadingStatus.NONE
        }
    }


    // Puts the user's own entry first and replaces avatar ids with their urls where known
    private fun getContactsWithAvatar(contacts: MutableList<Contact>?, avatars: MutableList<Avatar>?): MutableList<Contact>? {
        // Without avatars the contacts pass through unchanged, so they still carry avatar ids and
        // lack the user's own entry.
        if (avatars == null) {
            return contacts
        } else if (contacts == null) {
            return null
        } else {
            val finalList = mutableListOf<Contact>()
            // The user's own entry is added only when user data is already loaded;
            // userDataLiveData is not a mediator source, so user data arriving later does not
            // rebuild the list.
            userDataLiveData.value?.let {
                finalList.add(
                    Contact(
                        0L,
                        "Magamnak",
                        it.msisdn,
                        avatars.find { item -> item.id == it.avatar }?.url ?: it.avatar ?: ""
                    )
                )
            }

            contacts.forEach {
                // Rewrites the avatar on the repository's own Contact objects; on a later merge
                // the url matches no id, so the fallback keeps the url.
                it.avatar = avatars.find { item -> item.id == it.avatar }?.url ?: it.avatar
                finalList.add(it)
            }

            return finalList
        }
    }

    /**
     * An explicit status is published as given. Otherwise the first load, before loadingLiveData
     * was ever set, shows LARGE, further loads keep LARGE while it shows, and any other load shows
     * SMALL; for example, once the first loads finish and NONE is published, a new getContacts
     * call shows SMALL. Every branch adds exactly one to the counter.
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
     * Releases one pending load without an emission, for a request that failed and so will not
     * reach the decrementing sources.
     */
    fun changeLoadingStateForError() {
        loadingLiveData.value = decreaseLoadingEventNumber()
    }

    init {
        (contactsWithAvatarLiveData as MediatorLiveData<MutableList<Contact>>).addSource(contactListLiveData) {
            (contactsWithAvatarLiveData as MediatorLiveData<MutableList<Contact>>).value =
                getContactsWithAvatar(it, avatarListLiveData.value)
        }
        (contactsWithAvatarLiveData as MediatorLiveData<MutableList<Contact>>).addSource(avatarListLiveData) {
            (contactsWithAvatarLiveData as MediatorLiveData<MutableList<Contact>>).value =
                getContactsWithAvatar(contactListLiveData.value, it)
        }




        // Each source lowers the count only on non-null values; MediatorLiveData listens only
        // while loadingLiveData has an active observer, and a source already holding a value calls
        // back once when listening starts.
        loadingLiveData.addSource(contactListLiveData) {
            it?.let {
                loadingLiveData.value = decreaseLoadingEventNumber()
            }
        }
        loadingLiveData.addSource(avatarListLiveData) {
            it?.let {
                loadingLiveData.value = decreaseLoadingEventNumber()
            }
        }
        loadingLiveData.addSource(topupCouponsLiveData) {
            it?.let {
                loadingLiveData.value = decreaseLoadingEventNumber()
            }
        }
        loadingLiveData.addSource(balancesLiveData) {
            it?.let {
                loadingLiveData.value = decreaseLoadingEventNumber()
            }
        }
    }

    fun getAvatarList() {
        contactRepository.getAvatarList()
        increaseLoadingEventNumber()
    }

    /**
     * Not counted: userDataLiveData is not a loading source, so this call leaves loadingLiveData
     * alone.
     */
    fun getUserData() {
        userRepository.getUserData()
    }

    fun getBalances() {
        balancesRepository.getBalances()
        increaseLoadingEventNumber()
    }

    fun getContacts() {
        contactRepository.getContacts()
        increaseLoadingEventNumber()
    }

    fun getTopupCoupons() {
        topuopRepository.getTopupCoupons()
        increaseLoadingEventNumber()
    }

    /**
     * Forces all four counted loads and adds four to the counter; the first decrement replaces
     * SWIPED with SMALL, and NONE follows only after all four sources have emitted.
     */
    fun swipedToRefresh() {
        contactRepository.getAvatarList(true)
        increaseLoadingEventNumber(LoadingStatus.SWIPED)

        contactRepository.getContacts(true)
        increaseLoadingEventNumber(LoadingStatus.SWIPED)

        topuopRepository.getTopupCoupons(true)
        increaseLoadingEventNumber(LoadingStatus.SWIPED)

        balancesRepository.getBalances(true)
        increaseLoadingEventNumber(LoadingStatus.SWIPED)

    }

    fun setSelectedContact(contact: TopupContact?) {
        (selectedContactLiveData as MutableLiveData<TopupContact>).value = contact
    }

    /**
     * A bare null argument matches both overloads, so callers must pass a typed value.
     */
    fun setSelectedContact(contact: Contact?) {
        selectedContact =
            contact
    }

    fun getSelectedContact(): Contact?{
        return selectedContact
    }

    fun setSelectedCoupon(coupon: TopupCoupon?) {
        (selectedCouponLiveData as MutableLiveData<TopupCoupon>).value = coupon
    }

    fun setTopupTransaction(topupData: TopupData?) {
        (topupTransactionLiveData as MutableLiveData<TopupData>).value = topupData
    }

    fun startTopup(topupData: TopupData) {
        topuopRepository.startTopup(topupData)
    }

    fun startPollingTopup(url: String, pollingData: StartPollingData) {
        topuopRepository.startPollingTopup(url, pollingData)
    }
}
