package com.talrimex.mytelenor.genesys.remote.dgw.mapper.common

import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.remote.dgw.model.ContactDTO

/**
 * The creation date is left to the backend.
 */
fun Contact.toDTO(): ContactDTO = ContactDTO(
    id = id,
    name = name,
    msisdn = msisdn,
    avatar = avatar,
)
