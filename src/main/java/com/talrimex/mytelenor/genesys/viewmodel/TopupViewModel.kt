package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.base.customview.itemmodel.ContactItemModel
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationFaceliftedTopupKey
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationTopupKey
import com.talrimex.mytelenor.genesys.core.model.ModifyContactData
import com.talrimex.mytelenor.genesys.core.model.TopupContact
import com.talrimex.mytelenor.genesys.core.model.TopupData
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.domain.model.topup.TopupCoupon
import com.talrimex.mytelenor.genesys.domain.model.user.UserData

import java.util.ArrayList

class TopupViewModel : ViewModel() {

    private val _isEditModeToggled = MutableLiveData<Boolean>()
    val isEditModeToggled: LiveData<Boolean> = _isEditModeToggled

    /**
     * Localized once at construction, so a later language change does not update these titles.
     */
    val toolbarTitle: String = InitializeLocalizationFaceliftedTopupKey.TOPUP_TOOLBAR_TITLE.localized()
    val toolbarTitleConfirm: String = InitializeLocalizationFaceliftedTopupKey.TOPUP_CONFIRM_TOOLBAR_TITLE.localized()
    val toolbarTitlePayment: String = ""
    /**
     * These LiveData objects belong to shared repositories. Setting them here changes the value
     * for every observer of that repository.
     */
    val userDataLiveData: LiveData<UserData> = RepositoryFactory.userRepository.userDataLiveData
    var myContacts: List<ContactItemModel> = ArrayList()
    val topupCouponsLiveData: MutableLiveData<List<TopupCoupon>> = RepositoryFactory.topupRepository.topupCouponListLiveData
    val selectedContactLiveData: MutableLiveData<TopupContact> = RepositoryFactory.topupRepository.selectedContactLiveData
    val selectedCouponLiveData: LiveData<TopupCoupon> = RepositoryFactory.topupRepository.selectedCouponLiveData
    val topupTransactionLiveData: LiveData<TopupData> = RepositoryFactory.topupRepository.topupTransactionLiveData

    var selectedContact: Contact? = null

    var phoneNumber: String? = null

    init {
        // Starts at false so toggle() has a value to flip. On a null value, not() would stay null.
        _isEditModeToggled.value = false
    }

    fun toggle(){
        _isEditModeToggled.value = _isEditModeToggled.value?.not()
    }

    fun setSelectedContact(contact: TopupContact?) {
        selectedContactLiveData.value = contact
    }

    private fun addContact(contact: Contact) {
        RepositoryFactory.contactRepository.addContact(contact)
    }

    private fun modifyContact(contact: Contact) {
        val modifiedContactData = ModifyContactData(contact.name, contact.msisdn, contact.avatar)
        RepositoryFactory.contactRepository.modifyContact(modifiedContactData, contact.id)
    }

    /**
     * isNew chooses between adding and modifying. Modify sends only name, msisdn and avatar, keyed
     * by contact.id.
     */
    fun contactSaveButtonClicked(contact: Contact, isNew: Boolean) {
        if (isNew) {
            addContact(contact)
        } else {
            modifyContact(contact)
        }
    }

    fun getContacts() {
        RepositoryFactory.contactRepository.getContacts()
    }

    fun getProfileType(): ProfileType? = getUserProfileType()

    fun getUserProfileType(): ProfileType? {
        val profileTypeName: String? = CoreDependencyFactory.yettelPreferences.userProfileType
        // With no stored profile type the result is null, and getTitle then shows the postpaid
        // title.
        if (profileTypeName != null) {
            return ProfileType.getProfileType(profileTypeName)
        }
        return null
    }

    fun getTitle(): String {
        // Any type other than PREPAID, including null, uses the postpaid title.
        return if (getProfileType() == ProfileType.PREPAID) {
            InitializeLocalizationTopupKey.MAIN_PAGE_TOOLBAR_PREPAID_TITLE.localized()
        } else {
            InitializeLocalizationTopupKey.MAIN_PAGE_TOOLBAR_POSTPAID_TITLE.localized()
        }
    }

    fun getTopupCoupons() {
        RepositoryFactory.topupRepository.getTopupCoupons()
    }

    /**
     * This cast assumes the repository exposes a MutableLiveData. Any other LiveData throws
     * ClassCastException.
     */
    fun setSelectedCoupon(coupon: TopupCoupon?) {
        (selectedCouponLiveData as MutableLiveData<TopupCoupon>).value = coupon
    }

    fun setTopupTransaction(topupData: TopupData?) {
        (topupTransactionLiveData as MutableLiveData<TopupData>).value = topupData
    }

    fun startTopup(topupData: TopupData) {
        RepositoryFactory.topupRepository.startTopup(topupData)
    }

    /**
     * Passes true to both, unlike getContacts() and getTopupCoupons(), which use their default
     * argument.
     */
    fun swipedToRefresh() {
        RepositoryFactory.contactRepository.getContacts(true)
        RepositoryFactory.topupRepository.getTopupCoupons(true)
    }
}
