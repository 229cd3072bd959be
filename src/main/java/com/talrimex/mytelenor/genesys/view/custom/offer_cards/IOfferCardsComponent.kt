/*
 * Contract for a component that builds and shows offer cards on setup.
 */
package com.talrimex.mytelenor.genesys.view.custom.offer_cards

interface IOfferCardsComponent {
    fun setup()
}
