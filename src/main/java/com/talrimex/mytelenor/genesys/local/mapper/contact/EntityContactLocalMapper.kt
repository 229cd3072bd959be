/*
 * Converts contacts both ways between the stored Contact and the domain Contact. The two names
 * clash, so the domain type is written in full.
 */
package com.talrimex.mytelenor.genesys.local.mapper.contact

import com.talrimex.mytelenor.genesys.local.entity.contact.Contact
import javax.inject.Inject

/**
 * Copies a contact between its domain model and the stored row, field by field.
 */
class EntityContactLocalMapper @Inject constructor() {

    /**
     * Copies id, name, msisdn and avatar unchanged, with no conversion or check; toEntityContact
     * below copies the same four fields back.
     */
    fun toDomainContact(entity: Contact): com.talrimex.mytelenor.genesys.domain.model.contact.Contact {
        return com.talrimex.mytelenor.genesys.domain.model.contact.Contact(
            id = entity.id,
            name = entity.name,
            msisdn = entity.msisdn,
            avatar = entity.avatar
        )
    }

    fun toEntityContact(domain: com.talrimex.mytelenor.genesys.domain.model.contact.Contact): Contact {
        return Contact(
            id = domain.id,
            name = domain.name,
            msisdn = domain.msisdn,
            avatar = domain.avatar
        )
    }
}
