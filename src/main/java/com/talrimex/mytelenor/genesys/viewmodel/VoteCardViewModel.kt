/*
 * Wraps one Card: getCard publishes it to cardLiveData, and the send methods build event payloads
 * from the published card and pass them to the card repository. Both send methods need getCard to
 * have run and its posted value to have arrived.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.CardEventData
import com.talrimex.mytelenor.genesys.core.model.QuizEventData
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardEvent
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory

class VoteCardViewModel(private val card: Card) : ViewModel() {

    val toolbarTitle: String = ""
    val toolbarTitleBelefer: String = "#belefért"
    /**
     * Looked up once from the localisation manager when the view model is created.
     */
    val toolbarTitleNope: String = DependencyFactory.localisationManager.getText(R.string.loc_cards_quiz_negative_feedback_title)

    var parentFragment: String = ""

    var cardLiveData: MutableLiveData<Card> = MutableLiveData()

    /**
     * postValue delivers later on the main thread, so a send call made right after this can still
     * find no card and do nothing.
     */
    fun getCard() {
        cardLiveData.postValue(card)
    }

    fun sendCardEvent(cardEvent: CardEvent) {
        cardLiveData.value?.let { card ->
            val cardData = CardEventData(card.id, card.cardType, cardEvent, card.data.offerDetail)
            RepositoryFactory.cardRepository.sendCardEvent(cardData)
        }
    }

    fun sendQuizEvent(choiceId: Int) {
        cardLiveData.value?.let { card ->
            val quizData = QuizEventData(card.id, card.cardType.value, card.data.quizId, card.data.questionId, choiceId)
            RepositoryFactory.cardRepository.sendQuizEvent(quizData)
        }
    }
}
