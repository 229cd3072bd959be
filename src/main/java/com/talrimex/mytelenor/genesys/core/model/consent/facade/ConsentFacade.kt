package com.talrimex.mytelenor.genesys.core.model.consent.facade

import com.talrimex.mytelenor.genesys.core.model.consent.AvailableConsentGroup
import com.talrimex.mytelenor.genesys.core.model.consent.Consent
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentEntity
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentGroup
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentGroupViewInteractor
import com.talrimex.mytelenor.genesys.core.model.consent.GivenConsentGroup
import com.talrimex.mytelenor.genesys.core.model.consent.SelectionType
import com.talrimex.mytelenor.genesys.core.model.consent.cms.ConsentCmsPackage

/**
 * Per-group view of one entity's consents; title, info and description may be null.
 */
interface ConsentFacade {
    val entity: ConsentEntity
    val consentGroup: ConsentGroup
    val consentCmsPackage: ConsentCmsPackage
    val consents: List<Consent>
    /**
     * Declared to throw RuntimeException, so callers reading it must be ready to handle that.
     */
    @get:Throws(RuntimeException::class)
    val availableConsentGroup: AvailableConsentGroup
    val groupDisplayPriority: Int
    val givenConsents: GivenConsentGroup
    val selectionType: SelectionType

    fun geTitle(): String?
    val info: String?
    val isInfoContentNeedToShow: Boolean
    val description: String?
    fun setConsentGroupViewInteractor(consentGroupViewInteractor: ConsentGroupViewInteractor)
}
