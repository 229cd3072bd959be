/*
 * Exposes the dashboard's repository streams to the UI and drives a loading indicator. The card
 * stream is a filtered view of the repository's cards, and most other streams are passed through
 * unchanged. A counter shared by the increase and decrease helpers tracks pending loads.
 * swipedToRefresh raises it, and each non-null emission from the cards, Erica cards or balances
 * stream, or a server error, lowers it, with the result published through loadingLiveData.
 * getAllCard and updateCards both fill the one shared cards list.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.app.YtelApp
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.BaseCard
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.CardEventData
import com.talrimex.mytelenor.genesys.core.model.PlaceHolderImage
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardEvent
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardType
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory

class DashboardViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Shared list that getAllCard rebuilds and updateCards appends to, so callers holding the
     * returned list see both changes.
     */
    val cards = mutableListOf<BaseCard>()

    /**
     * Drops every CAMPAIGN_OFFER_1 card from the repository's list, and a null repository value
     * maps to null. sendCardEvent positions index this filtered list.
     */
    val cardsLiveData: LiveData<MutableList<Card>> = Transformations.map(RepositoryFactory.cardRepository.cardsLiveData) {
        it?.filter { card ->
            card.cardType != CardType.CAMPAIGN_OFFER_1
        }?.toMutableList()
    }

    val ericaCardsLiveData = RepositoryFactory.cardRepository.ericaCardsLiveData

    val balancesLiveData = RepositoryFactory.utilRepository.balancesLiveData
    val userLiveData = RepositoryFactory.utilRepository.userDataLiveData
    val invoicesLiveData = RepositoryFactory.utilRepository.invoicesLiveData
    val cardDashboardLiveData = RepositoryFactory.utilRepository.cardDashboardLiveData
    val snackDataLiveData = RepositoryFactory.utilRepository.snackDataLiveData
    val invoiceDirectDebitLiveData = RepositoryFactory.utilRepository.invoiceDirectDebitModulLiveData
    val hipernetModulLiveData = RepositoryFactory.utilRepository.hipernetModulLiveData
    val hipernetModulB2BLiveData =  RepositoryFactory.utilRepository.hipernetModulB2BLiveData
    val balanceAndQuotasModuleData = RepositoryFactory.utilRepository.balanceAndQuotasModuleData
    val prepaidBalanceAndQuotasModuleData = RepositoryFactory.utilRepository.prepaidBalanceAndQuotasModuleData
    val prepaidSummaryLiveData = RepositoryFactory.utilRepository.prepaidSummaryLiveData
    /**
     * Count of loads still pending, which never drops below zero because
     * decreaseLoadingEventNumber only subtracts when it is positive.
     */
    private var loadingEventsNumber = 0
    val loadingLiveData = MediatorLiveData<LoadingStatus>()
    val placeholderImageLiveData = MutableLiveData<PlaceHolderImage>()

    init {
        // Each source below lowers the pending count only on a non-null value, so a null emission
        // leaves the indicator as it is.
        loadingLiveData.addSource(cardsLiveData) {
            if (it != null) {
                loadingLiveData.value = decreaseLoadingEventNumber()
            }
        }
        loadingLiveData.addSource(ericaCardsLiveData) {
            if (it != null) {
                loadingLiveData.value = decreaseLoadingEventNumber()
            }
        }
        loadingLiveData.addSource(balancesLiveData) {
            if (it != null) {
                loadingLiveData.value = decreaseLoadingEventNumber()
            }
        }
    }

    /**
     * Decrease loading event number and return Loading Status
     */
    private fun decreaseLoadingEventNumber(): LoadingStatus {
        // Example: with 2 pending, the call leaves 1 and returns SMALL. With 1 pending, it leaves
        // 0 and returns NONE. With 0 pending, it returns NONE without changing the count.
        if (loadingEventsNumber > 0) {
            loadingEventsNumber -= 1
            return if (loadingEventsNumber == 0) {
                LoadingStatus.NONE
            } else {
                LoadingStatus.SMALL
            }
        }
        return LoadingStatus.NONE
    }

    /**
     * Increase number and change loadingLiveData
     */
    private fun increaseLoadingEventNumber(loadingStatus: LoadingStatus? = null) {
        // Every branch adds one pending load, and they differ only in the status shown. An
        // explicit status wins, the very first load with nothing published yet shows LARGE, an
        // indicator already LARGE stays LARGE, and anything else shows SMALL.
        when {
            loadingStatus != null -> {
                loadingEventsNumber += 1
                loadingLiveData.value = loadingStatus
            }

            loadingEventsNumber == 0 && loadingLiveData.value == null -> {
                loadingEventsNumber += 1
                loadingLiveData.value = LoadingStatus.LARGE
            }

            loadingLiveData.value == LoadingStatus.LARGE -> {
                loadingEventsNumber += 1
                loadingLiveData.value = LoadingStatus.LARGE
            }

            else -> {
                loadingEventsNumber += 1
                loadingLiveData.value = LoadingStatus.SMALL
            }
        }
    }

    @Suppress("unused")
    private fun loadMockCardData(): List<Card>? {
        // Reads the bundled mock JSON asset and parses it with Gson into a list of Card.
        val text = getApplication<YtelApp>().assets
            .open("mytelenor_cards_mock.json")
            .bufferedReader()
            .use { it.readText() }

        val gson = GsonBuilder().setPrettyPrinting().create()
        val itemType = object : TypeToken<List<Card>>() {}.type

        return gson.fromJson(text, itemType)
    }

    /**
     * Get all cards
     *
     * @return List of cards
     */
    fun getAllCard(): List<BaseCard> {
        // Clears and refills the shared list from the current values, filtered cards first and
        // Erica cards after, and a stream with no value yet adds nothing.
        if (cards.isNotEmpty()) cards.clear()

        cardsLiveData.value?.let { cards.addAll(it) }
        ericaCardsLiveData.value?.let { cards.addAll(it) }
        return cards
    }

    /**
     * Load placeholder images
     *
     * @param forceRefresh Force to load from Server
     */
    fun getPlaceholderImageList(forceRefresh: Boolean = false) {
        // Fetches only when no image is held yet or forceRefresh is set. From a non-empty result
        // one image is picked at random, and an empty or null result keeps the previous image.
        if (placeholderImageLiveData.value == null || forceRefresh) {
            RepositoryFactory.utilRepository.getPlaceholderImageList { imagesList, _ ->
                if (!imagesList.isNullOrEmpty()) {
                    val image: PlaceHolderImage = imagesList.random()
                    // postValue hands the value to the main thread, so it works whatever thread
                    // the callback runs on.
                    placeholderImageLiveData.postValue(image)
                }
            }
        }
    }

    /**
     * Get User ProfileType
     *
     * @return User ProfileType
     */
    fun getUserProfileType(): ProfileType? {
        // A missing stored profile type returns null before any mapping.
        val userProfileType = CoreDependencyFactory.yettelPreferences.getUserProfileType() ?: return null
        return ProfileType.getProfileType(userProfileType)
    }

    /**
     * Is it OTP login
     *
     * @return Is OTP login
     */
    val isOtpLogin: Boolean
        get() = CoreDependencyFactory.yettelPreferences.isOtpLogin

    /**
     * Load dashboard data
     *
     * @param refresh Refresh the dashboard data
     */
    fun loadDashboardData(refresh: Boolean) {
        // Also requests placeholder images, which fetches only if none is loaded yet.
        RepositoryFactory.utilRepository.loadDashboardData(refresh)
        getPlaceholderImageList()
    }

    fun loadServices() {
        RepositoryFactory.servicesRepository.getAvailableServices(true)
    }

    /**
     * Send card event
     *
     * @param cardEvent Card Event Type
     * @param position  Card Position
     */
    fun sendCardEvent(cardEvent: CardEvent, position: Int) {
        val cards = (cardsLiveData.value)
        // Positions at or past the end of the filtered list send nothing.
        if (!cards.isNullOrEmpty() && position < cards.size) {
            val card = cards[position]
            val data = CardEventData(card.id, card.cardType, cardEvent, card.data.offerDetail)
            RepositoryFactory.cardRepository.sendCardEvent(data)
        }
    }

    /**
     * Server error occurred
     */
    fun serverErrorOccurred() {
        // Counts a failed load as finished so the indicator can clear.
        loadingLiveData.value = decreaseLoadingEventNumber()
    }

    /**
     * User swiped to refresh
     */
    fun swipedToRefresh() {

        RepositoryFactory.utilRepository.loadDashboardData(true)
        // SWIPED is published directly and adds one pending load, which the next qualifying
        // emission removes.
        increaseLoadingEventNumber(LoadingStatus.SWIPED)
    }

    fun updateCards(listCards: List<BaseCard>) {
        cards.addAll(listCards)
    }
}
