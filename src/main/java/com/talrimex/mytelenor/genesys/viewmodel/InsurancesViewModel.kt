/*
 * Turns two repository LiveData streams, active insurances and available offers, into one flat row
 * list for an insurance screen. setupLiveDataObservers attaches both repository sources to a
 * MediatorLiveData. The empty observer keeps that mediator active while the lifecycle owner is.
 * Each source callback sets its loaded flag, flattens the data into InsuranceListItem lists and
 * posts them to insuranceActiveLiveData or insuranceAvailableLiveData. The caller passes those
 * lists to makeActiveInsurancesList and makeAvailableInsurancesList, which edit listInsurances in
 * place and report the changed (startIndex, itemCount) range through a completion callback.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.model.Amount
import com.talrimex.mytelenor.genesys.core.model.Device
import com.talrimex.mytelenor.genesys.core.model.HeaderItem
import com.talrimex.mytelenor.genesys.core.model.ListItem
import com.talrimex.mytelenor.genesys.core.model.SectionItem
import com.talrimex.mytelenor.genesys.core.model.TextItem
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceListItem
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceOfferItem
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceStorage
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory

class InsurancesViewModel : ViewModel() {

    /**
     * Set to true by the source callbacks in setupLiveDataObservers and set back to false by
     * loadInsurances; the setters below also let callers change them.
     */
    private var isActiveInsurancesLoaded: Boolean = false
    private var isOfferInsurancesLoaded: Boolean = false

    /**
     * Used only as the start index 0 passed to the completion callbacks.
     */
    private var INDEX_ZERO = 0

    /**
     * Shown at the top only while there are no active insurances; makeActiveInsurancesList removes
     * it once active items arrive.
     */
    private val headerItemOffers: HeaderItem = HeaderItem(getLocalizedString(R.string.loc_insurance_offfers_info_text), getLocalizedString(R.string.loc_insurance_offfers_help_btn))


    private val sectionActiveLabel = SectionItem(getLocalizedString(R.string.loc_insurance_offers_active_label))
    private val sectionAvailableLabel =  SectionItem(getLocalizedString(R.string.loc_insurance_offers_available_label))
    /**
     * Placeholder row for the available section, added when there are no offers and removed when
     * offers arrive.
     */
    private val textItemOffersEmpty = TextItem(getLocalizedString(R.string.loc_insurance_offers_placeholder_text))


    /**
     * Backing row list; every add of the header, labels or placeholder is guarded by contains, so
     * each of those rows is added only when not already present.
     */
    private val listInsurances = ArrayList<ListItem>()

    private val insuranceActiveLiveData = MutableLiveData<List<InsuranceListItem>>()
    private val insuranceAvailableLiveData = MutableLiveData<List<InsuranceListItem>>()

    /**
     * Its own value is never set; it exists so the two repository sources are observed through
     * addSource.
     */
    private val mediatorLiveData = MediatorLiveData<InsuranceListItem>()

    fun getInsuranceActiveLiveData(): MutableLiveData<List<InsuranceListItem>>{
        return insuranceActiveLiveData
    }

    fun getInsuranceAvailableLiveData(): MutableLiveData<List<InsuranceListItem>>{
        return insuranceAvailableLiveData
    }

    /*
        add sources to mediator liveData and observe it
    */
    fun setupLiveDataObservers(lifecycleOwner: LifecycleOwner) {

        // Each repository entry expands to one row per element of its insurances, all sharing that
        // entry's owner and limitInfo; a null element list adds no rows.
        mediatorLiveData.addSource(RepositoryFactory.insuranceRepository.activeInsurancesLiveData, Observer { list ->

            isActiveInsurancesLoaded = true

            val insuranceItemsList = ArrayList<InsuranceListItem>()
            if (list != null) {
                list.map {insurance ->
                    insurance.insurances?.map { insuranceItem ->
                        insuranceItemsList.add(InsuranceListItem(insurance.owner, insurance.limitInfo, insuranceItem, null))
                    }
                }
                // postValue delivers on the main thread later; if several posts happen before
                // delivery, only the last one reaches observers.
                insuranceActiveLiveData.postValue(insuranceItemsList)
            }
        })


        mediatorLiveData.addSource(RepositoryFactory.insuranceRepository.availableInsurancesLiveData, Observer { list ->

            isOfferInsurancesLoaded = true

            val insuranceItemsList = ArrayList<InsuranceListItem>()
            if (list != null) {
                list.map {insurance ->

                    // device of the previous offer, offers of the same device are grouped into one item
                    var lastClickedItem: Device? = null

                    insurance.offers?.map { offerItem  ->

                        var groupListOfferByImei:List<InsuranceOfferItem>
                        var cutObjFromListByImei :List<InsuranceStorage>

                        // A new row is made only when this offer's IMEI differs, ignoring case,
                        // from the previous offer's. For example, IMEIs A, A, B give two rows, one
                        // for A and one for B.
                        if(lastClickedItem == null || !(lastClickedItem!!.imei.equals(offerItem.device.imei, true))) {
                                // The filter runs over all of this entry's offers, not just the
                                // adjacent ones, so the group holds every offer with this IMEI.
                                groupListOfferByImei = insurance.offers?.filter { it.device.imei.equals(offerItem.device.imei, true)  } ?: emptyList()
                                cutObjFromListByImei = groupListOfferByImei.map {
                                        InsuranceStorage(
                                            title = "",
                                            amount = Amount(it.device.internalStorageSize?.toDouble() ?: 0.0, com.talrimex.mytelenor.genesys.core.model.enumeration.Unit.GB),
                                            device = it.device
                                        )
                                    }
                            val removed = cutObjFromListByImei.toMutableList()

                            var multipleRemoved =  mutableListOf<InsuranceStorage>()
                            var lastClickedSize: Double? = null
                            // Drops only consecutive repeats of the same size. For example, sizes
                            // 64, 64, 128, 64 become 64, 128, 64.
                            removed.forEach { dInternalStorage ->
                                if(lastClickedSize == null
                                        || (lastClickedSize != dInternalStorage.amount.amount)) {
                                    multipleRemoved.add(dInternalStorage)
                                }
                                lastClickedSize = dInternalStorage.amount.amount
                            }

                            // The row carries the entry's whole offers list, together with the
                            // storage options gathered for this IMEI.
                            insuranceItemsList.add(InsuranceListItem(insurance.owner, null, null, insurance.offers,multipleRemoved ))
                        }
                        lastClickedItem = offerItem.device
                    }
                }
                insuranceAvailableLiveData.postValue(insuranceItemsList)
            }
        })


        // Without an active observer, the MediatorLiveData would not forward changes from its
        // sources, and the callbacks above would not run.
        mediatorLiveData.observe(lifecycleOwner, Observer {
        })
    }

    /**
     * Clears both flags first, so the flags read false until each source emits again after this
     * request.
     */
    fun loadInsurances (refresh: Boolean) {
        isActiveInsurancesLoaded = false
        isOfferInsurancesLoaded = false
        RepositoryFactory.insuranceRepository.getInsurances(refresh)
    }

    /**
     * Uses setValue, so it must run on the main thread. While the mediator is active, the null
     * emissions reach the source callbacks, which set the loaded flags but post nothing.
     */
    private fun resetLiveData () {
        RepositoryFactory.insuranceRepository.activeInsurancesLiveData.value = null
        RepositoryFactory.insuranceRepository.availableInsurancesLiveData.value = null
    }

    /**
     * Reports the range (0, 0) to the caller once the rows and the repository values are cleared.
     */
    fun clearList(completion: (startIndex: Int, itemCount: Int) -> Unit) {
        listInsurances.clear()
        resetLiveData()
        completion.invoke(INDEX_ZERO, INDEX_ZERO)
    }

    fun isActiveInsurancesLoaded(): Boolean {
        return isActiveInsurancesLoaded
    }

    fun isOfferInsurancesLoaded(): Boolean {
        return isOfferInsurancesLoaded
    }

    fun setActiveInsurancesLoaded(isActiveInsurancesLoaded: Boolean) {
        this.isActiveInsurancesLoaded = isActiveInsurancesLoaded
    }

    fun setOfferInsurancesLoaded(isOfferInsurancesLoaded: Boolean) {
        this.isOfferInsurancesLoaded = isOfferInsurancesLoaded
    }

    /**
     * Returns the backing ArrayList itself, not a copy, so later edits made by this view model
     * show through the returned reference.
     */
    fun getListInsurances(): List<ListItem> {
        return listInsurances
    }

    /**
     * Acts only on an empty list, where it leaves [header, placeholder] and reports (0, 2); if any
     * rows exist, it does nothing and does not call completion.
     */
    fun emptyModel(completion: (startIndex: Int, itemCount: Int) -> Unit){

        if(listInsurances.isEmpty()) {

            if(!listInsurances.contains(headerItemOffers)) {
                listInsurances.add(headerItemOffers) //0
            }

            if(!listInsurances.contains(textItemOffersEmpty)) {
                listInsurances.add( textItemOffersEmpty) //1
            }

            completion.invoke(INDEX_ZERO, listInsurances.size)
        }
    }

    /*
        Active Section
        Header Offers Info + Help Button - shown only if active insurances list is empty
        Section Label
        Active Insurances List
     */

    fun makeActiveInsurancesList(list: List<InsuranceListItem>, completion: (startIndex: Int, itemCount: Int) -> Unit) {

        // Counts the inserted rows only; removing the header is not reported separately.
        var itemCount: Int = 0

        val activeInsurances = getActiveList(list)
        itemCount += activeInsurances.size

        if(activeInsurances.isEmpty()) {
            if(setEmptyActiveInsurances()){
                itemCount += 1
            }
        } else {
            if(listInsurances.contains(headerItemOffers)) {
                listInsurances.remove(headerItemOffers)
            }

            if(setSectionActiveLabel()){
                itemCount += 1
            }

            // Inserting at index 1 puts the items right after the active label. The list has at
            // least one row here, because setSectionActiveLabel either added the label or found it
            // present. Starting from [header, placeholder] with three active items, the result is
            // [label, a1, a2, a3, placeholder] and the callback gets (0, 4).
            listInsurances.addAll(1, activeInsurances)
        }
        completion.invoke(INDEX_ZERO, itemCount)
    }


    /*
        Available Section
        Section Label
        Offers List
    */
    fun makeAvailableInsurancesList(list: List<InsuranceListItem>, completion: (startIndex: Int, itemCount: Int) -> Unit) {

        // The first changed row is the old end of the list, where the available label goes.
        var startIndex: Int = listInsurances.size
        var itemCount: Int = listInsurances.size

        if(!listInsurances.contains(sectionAvailableLabel)) {
            listInsurances.add(startIndex, sectionAvailableLabel)
        }

        val availableOffers = getOfferList(list)
        // From here on, itemCount is used as the insertion position just after the label, not as a
        // count.
        itemCount = listInsurances.size

        if(availableOffers.isEmpty()) {
            if(!listInsurances.contains(textItemOffersEmpty)) {
                // Appends the placeholder after the label when there are no offers and it is not
                // already in the list.
                listInsurances.add(itemCount, textItemOffersEmpty)
            }
        } else {

            if(listInsurances.contains(textItemOffersEmpty)) {
                listInsurances.remove(textItemOffersEmpty)
                // Removing the placeholder shifts later rows up by one. For example, with [header,
                // placeholder] and offers present, the label goes in at index 2, startIndex
                // becomes 1, the offers are inserted at 2, and completion gets (1, 1 + offer count).
                startIndex -= 1
                itemCount -= 1
            }
            // Offers go directly after the available label.
            listInsurances.addAll(itemCount, availableOffers)
        }

        // The reported count covers everything from startIndex to the end of the list.
        completion.invoke(startIndex, listInsurances.size - startIndex)
    }

    private fun setSectionActiveLabel(): Boolean {
        if(!listInsurances.contains(sectionActiveLabel)) {
            // Index 0 puts the active label above any active items.
            listInsurances.add(0, sectionActiveLabel)
            return true
        }
        return false
    }


    private fun setEmptyActiveInsurances(): Boolean {
        if(!listInsurances.contains(headerItemOffers)) {
            // Index 0 puts the header at the very top.
            listInsurances.add(0 ,headerItemOffers)
            return true
        }
        return false
    }

    /**
     * Keeps the items whose isActive is true, in their original order.
     */
    private fun getActiveList(list: List<InsuranceListItem>): Collection<ListItem> {
        val activeInsurances = ArrayList<ListItem>()
        list.map {
            if(it.isActive) {
                activeInsurances.add(it)
            }
        }
        return activeInsurances
    }

    /**
     * Keeps the items for which isOffer() is true, in their original order.
     */
    private fun getOfferList(list: List<InsuranceListItem>): Collection<ListItem> {
        val offerInsurances = ArrayList<ListItem>()
        list.map {
            if(it.isOffer()) {
                offerInsurances.add(it)
            }
        }
        return offerInsurances
    }

}
