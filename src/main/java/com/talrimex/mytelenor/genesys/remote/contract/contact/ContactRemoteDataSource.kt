/*
 * Declares a single suspend call that submits a Contact and reports only success or failure.
 */
package com.talrimex.mytelenor.genesys.remote.contract.contact

import com.talrimex.mytelenor.genesys.domain.model.contact.Contact

interface ContactRemoteDataSource {
    suspend fun createContact(contact: Contact): Result<Unit>
}
