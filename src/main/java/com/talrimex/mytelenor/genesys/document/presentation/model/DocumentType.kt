/*
 * A fixed set of document kinds, each pairing a drawable icon with a string resource for its
 * label.
 */
package com.talrimex.mytelenor.genesys.document.presentation.model

import com.talrimex.mytelenor.genesys.document.R

/**
 * Both properties hold generated resource IDs from this module's R class, not the drawables or
 * strings themselves.
 */
enum class DocumentType(val iconRes: Int, val textRes: Int) {
    CONTRACT(
        iconRes = R.drawable.survey,
        textRes = R.string.document_type_contract
    ),
    ATTACHMENT(
        iconRes = R.drawable.tariff_plans,
        textRes = R.string.document_type_attachments
    ),
    CONTINGENT_CONTRACT(
        iconRes = R.drawable.pricing,
        textRes = R.string.document_type_contingent_contract
    ),
    STATEMENT(
        iconRes = R.drawable.digital_signature,
        textRes = R.string.document_type_statements
    ),
    AUTHORIZATION(
        iconRes = R.drawable.terms_and_conditions,
        textRes = R.string.document_type_authorization
    )
}
