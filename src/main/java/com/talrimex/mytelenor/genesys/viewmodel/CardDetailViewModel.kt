/*
 * Hands the constructor-supplied card to observers and forwards campaign service order
 * confirmations to the services repository.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.core.model.BaseCard
import com.talrimex.mytelenor.genesys.core.model.ConfirmServiceTransactionData
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory

class CardDetailViewModel(private val card: BaseCard) : ViewModel() {

    val toolbarTitle = ""
    var parentFragment = ""
    var cardLiveData = MutableLiveData<BaseCard>()

    fun confirmCampaignServiceOrder(confirmServiceTransactionData: ConfirmServiceTransactionData) {
        RepositoryFactory.servicesRepository.confirmCampaignServiceOrder(confirmServiceTransactionData)
    }

    fun getCard() {
        // postValue may be called from any thread; observers receive the card later on the main
        // thread, and rapid posts deliver only the latest value.
        cardLiveData.postValue(card)
    }
}
