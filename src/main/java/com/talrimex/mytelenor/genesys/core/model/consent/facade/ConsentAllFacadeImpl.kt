package com.talrimex.mytelenor.genesys.core.model.consent.facade

import com.talrimex.mytelenor.genesys.core.model.consent.AvailableConsentGroup
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentContextInteractor
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentEntity
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentGroup
import com.talrimex.mytelenor.genesys.core.model.consent.cms.getConsentCmsPackage

/**
 * Aggregate facade built from an empty entity and an empty ALL group, so the base init registers
 * no listeners and givenConsents is always empty.
 */
class ConsentAllFacadeImpl(
    private val consentContextInteractor: ConsentContextInteractor?,
    override val isInfoContentNeedToShow: Boolean
) : ConsentFacadeImpl(
    ConsentEntity("", ""),
    ConsentGroup(AvailableConsentGroup.ALL.value, 0, mutableListOf()),
    AvailableConsentGroup.ALL.getConsentCmsPackage(),
    isInfoContentNeedToShow
) {

    override val groupDisplayPriority: Int
        get() = consentGroup.groupDisplayPriority

    override fun geTitle(): String? {
        return consentCmsPackage.title
    }

    /**
     * Does nothing when no interactor was supplied.
     */
    fun onAllConsentSelected() {
        consentContextInteractor?.onAllConsentSelected()
    }
}
