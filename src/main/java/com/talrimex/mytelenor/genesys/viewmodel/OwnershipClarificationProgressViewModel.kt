/*
 * Holds, in memory only, the answers collected by a multi-step form: a reconciliation data object,
 * a phone number, consent flags, a residential address, a separate mailing address with a
 * recipient name, and a chosen shop. Callers write each value through its setter or property and
 * read it back later. Nothing here loads, validates or links the fields to one another, so any
 * rule between them, such as when the mailing address applies, is left to the callers.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.core.model.DataReconciliationData
import com.talrimex.mytelenor.genesys.domain.model.shop.Shop
import com.talrimex.mytelenor.genesys.extension.phoneNumberFormat

class OwnershipClarificationProgressViewModel: ViewModel(){


    /**
     * Must be assigned before its first read, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reconciliationData: DataReconciliationData

    /**
     * Keeps the number exactly as it was set. Only the ctn getter formats it.
     */
    private var ctnValue: String = ""
    /**
     * The value is formatted on every read. After ctn = value, reading ctn returns
     * value.phoneNumberFormat() rather than value itself.
     */
    var ctn: String
        get() = ctnValue.phoneNumberFormat()
        set(value) {
            ctnValue = value
        }

    /**
     * The four acceptance flags start false and change only when a caller sets them.
     */
    var isMakeContactAccepted: Boolean = false

    var isSendInfoAccepted: Boolean = false

    var isDataEvaluateAccepted: Boolean = false

    var isAddressPresentationAccept: Boolean = false

    /**
     * Unlike the acceptance flags, these three flags start true.
     */
    var isSameMailingAddress = true

    var isSubscriptionContactListSecret = true

    var isShowAllAddressData = true

    /**
     * The residential address parts are nullable and start null, so readers must handle a value
     * that was never set.
     */
    private var postcode: String? = null
    fun getPostcode(): String? = postcode
    fun setPostcode(postcode: String?) {
        this.postcode = postcode
    }

    private var settlement: String? = null
    fun getSettlement(): String? = settlement
    fun setSettlement(settlement: String?) {
        this.settlement = settlement
    }

    private var publicPlaceName: String? = null
    fun getPublicPlaceName(): String? = publicPlaceName
    fun setPublicPlaceName(publicPlaceName: String?) {
        this.publicPlaceName = publicPlaceName
    }

    private var publicPlaceType: String? = null
    fun getPublicPlaceType(): String? = publicPlaceType
    fun setPublicPlaceType(publicPlaceType: String?) {
        this.publicPlaceType = publicPlaceType
    }

    private var houseNum: String? = null
    fun getHouseNum(): String? = houseNum
    fun setHouseNum(houseNum: String?) {
        this.houseNum = houseNum
    }

    /**
     * This is the only residential field that is non-null, with an empty default. Its mailing
     * counterpart starts as null.
     */
    private var floorDoorValue: String = ""
    fun getFloorDoorValue(): String = floorDoorValue
    fun setFloorDoorValue(floorDoorValue: String) {
        this.floorDoorValue = floorDoorValue
    }

    /**
     * The mailing address fields are stored apart from the residential ones. This class never
     * copies values between the two sets, whatever isSameMailingAddress holds.
     */
    private var mailingPostcode: String? = null
    fun getMailingPostcode(): String? = mailingPostcode
    fun setMailingPostcode(mailingPostcode: String?) {
        this.mailingPostcode = mailingPostcode
    }

    private var mailingSettlement: String? = null
    fun getMailingSettlement(): String? = mailingSettlement
    fun setMailingSettlement(mailingSettlement: String?) {
        this.mailingSettlement = mailingSettlement
    }

    private var mailingPublicPlaceName: String? = null
    fun getMailingPublicPlaceName(): String? = mailingPublicPlaceName
    fun setMailingPublicPlaceName(mailingPublicPlaceName: String?) {
        this.mailingPublicPlaceName = mailingPublicPlaceName
    }

    private var mailingPublicPlaceType: String? = null
    fun getMailingPublicPlaceType(): String? = mailingPublicPlaceType
    fun setMailingPublicPlaceType(mailingPublicPlaceType: String?) {
        this.mailingPublicPlaceType = mailingPublicPlaceType
    }

    private var mailingHouseNum: String? = null
    fun getMailingHouseNum(): String? = mailingHouseNum
    fun setMailingHouseNum(mailingHouseNum: String?) {
        this.mailingHouseNum = mailingHouseNum
    }

    private var mailingFloorDoorValue: String? = null
    fun getMailingFloorDoorValue(): String? = mailingFloorDoorValue
    fun setMailingFloorDoorValue(mailingFloorDoorValue: String?) {
        this.mailingFloorDoorValue = mailingFloorDoorValue
    }

    /**
     * The recipient name parts belong with the mailing address and also start null.
     */
    private var mailingFirstName: String? = null
    fun getMailingFirstName(): String? = mailingFirstName
    fun setMailingFirstName(mailingFirstName: String?) {
        this.mailingFirstName = mailingFirstName
    }

    private var mailingLastName: String? = null
    fun getMailingLastName(): String? = mailingLastName
    fun setMailingLastName(mailingLastName: String?) {
        this.mailingLastName = mailingLastName
    }

    /**
     * Starts null and holds whatever Shop reference the caller passes last.
     */
    private var selectedShop : Shop? = null
    fun getSelectedShop() : Shop? = selectedShop
    fun setSelectedShop(selectedShop: Shop?) {
        this.selectedShop = selectedShop
    }

    fun startOwnershipClarification() {
    }

}
