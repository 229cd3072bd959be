/*
 * Exposes the card repository's archived cards to the screen, both as a LiveData taken once at
 * construction and through loadCards, together with a fixed toolbar title.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory

class ArchiveCardViewModel(application: Application) : AndroidViewModel(application) {
    val cardsLiveData: LiveData<List<Card>> =
        RepositoryFactory.cardRepository.archivedCardsLiveData
    val toolbarTitle = "Kártyáim"

    fun loadCards(): LiveData<List<Card>> =
        RepositoryFactory.cardRepository.archivedCards
}
