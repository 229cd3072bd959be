/*
 * Builds a post-consent request from a consent-group response, accepting two fixed consent
 * categories for the response's entity. Both entries copy the entity id and group from the
 * response and differ only in their category constant.
 */
package com.talrimex.mytelenor.genesys.core.mapper

import com.talrimex.mytelenor.genesys.core.model.consent.ConsentGroupResponse
import com.talrimex.mytelenor.genesys.core.model.consent.GivenConsent
import com.talrimex.mytelenor.genesys.core.model.consent.PostConsentRequest

class PostConsentRequestMapper {

    /**
     * Always returns exactly two GivenConsent entries, profiling first and app second. Only the
     * entity id and group come from the response, and both entries are marked as not a new
     * contact.
     */
    fun map(response: ConsentGroupResponse): PostConsentRequest {
        return PostConsentRequest(
                listOf(
                        GivenConsent(response.entity.entityId,
                                response.entity.entityGroup,
                                ACTION_ACCEPT,
                                PROFILING_CONSENT_CATEGORY,
                                null,
                                isNewContact = false),
                        GivenConsent(response.entity.entityId,
                                response.entity.entityGroup,
                                ACTION_ACCEPT,
                                APP_CONSENT_CATEGORY,
                                null,
                                isNewContact = false)
                )
        )
    }

    companion object {
        private const val PROFILING_CONSENT_CATEGORY = "tnhu_ctn_profiling"
        private const val APP_CONSENT_CATEGORY = "tnhu_ctn_app"
        private const val ACTION_ACCEPT = "accept"
    }

}
