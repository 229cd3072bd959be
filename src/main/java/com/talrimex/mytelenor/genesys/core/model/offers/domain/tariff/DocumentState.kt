/*
 * Generation states of an order document, each paired with a string value.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff

enum class DocumentState(val value: String) {
    UNDER_GENERATION("underGeneration"),
    GENERATED("generated"),
    GENERATION_ERROR("generationError")
}
