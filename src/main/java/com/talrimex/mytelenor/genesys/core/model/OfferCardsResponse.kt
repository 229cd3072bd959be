/*
 * Wraps a list of OfferModel entries under a single result property.
 */
package com.talrimex.mytelenor.genesys.core.model

data class OfferCardsResponse(val result: List<OfferModel>)
