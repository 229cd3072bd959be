package com.talrimex.mytelenor.genesys.core.model.consent.facade

import com.talrimex.mytelenor.genesys.core.model.consent.AvailableConsentGroup
import com.talrimex.mytelenor.genesys.core.model.consent.Consent
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentEntity
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentGroup
import com.talrimex.mytelenor.genesys.core.model.consent.SelectionType
import com.talrimex.mytelenor.genesys.core.model.consent.cms.ConsentCmsPackage

class ConsentSimpleFacade(
    entity: ConsentEntity,
    consentGroup: ConsentGroup,
    consentCmsPackage: ConsentCmsPackage,
    override val isInfoContentNeedToShow: Boolean
) : ConsentFacadeImpl(
    entity,
    consentGroup,
    consentCmsPackage,
    isInfoContentNeedToShow
) {
    /**
     * Null for an empty group.
     */
    fun getConsent(): Consent? {
        return consents.firstOrNull()
    }

    override val groupDisplayPriority: Int
        get() = consentGroup.groupDisplayPriority

    /**
     * Computed once during construction, after the base init; later changes to the first consent's
     * action do not update it.
     */
    override val selectionType: SelectionType = getConsentSelectionType()

    private fun getConsentSelectionType(): SelectionType {
        // An empty MARKET group also has no action here, so it becomes SINGLE_OPTIONAL.
        return if (consentGroup.groupName == AvailableConsentGroup.MARKET.value && getConsent()?.action == null) {
            SelectionType.SINGLE_OPTIONAL
        } else {
            SelectionType.SINGLE
        }
    }
}
