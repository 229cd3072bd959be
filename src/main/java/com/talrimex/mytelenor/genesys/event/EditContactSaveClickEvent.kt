/*
 * Carries the edited contact plus an isNew flag handlers can branch on.
 */
package com.talrimex.mytelenor.genesys.event

import com.talrimex.mytelenor.genesys.domain.model.contact.Contact

data class EditContactSaveClickEvent(
    val contact: Contact,
    val isNew: Boolean
)
