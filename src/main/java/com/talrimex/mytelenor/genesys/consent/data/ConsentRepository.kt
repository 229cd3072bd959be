/*
 * Declares a suspending source of consents that are already mapped to domain objects.
 */
package com.talrimex.mytelenor.genesys.consent.data

import com.talrimex.mytelenor.genesys.consent.domain.Consent

// ===== Repository Interface =====
interface ConsentRepository {
    suspend fun getConsents(): List<Consent>
}
