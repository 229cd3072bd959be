/*
 * Pairs each identifier document type, of which only a card is defined, with the string resource
 * for its displayed name.
 */
package com.talrimex.mytelenor.genesys.personalinfo.domain

import androidx.annotation.StringRes
import com.talrimex.mytelenor.genesys.wholesale.R

enum class IdentifierDocumentType(@StringRes val displayedNameRes: Int) {
    CARD(R.string.personal_info_identifier_document_type_card),
}
