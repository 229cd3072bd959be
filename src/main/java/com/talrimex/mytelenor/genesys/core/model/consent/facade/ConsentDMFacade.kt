package com.talrimex.mytelenor.genesys.core.model.consent.facade

import com.talrimex.mytelenor.genesys.core.model.consent.ConsentEntity
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentGroup
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentItemName
import com.talrimex.mytelenor.genesys.core.model.consent.DeclineConsent
import com.talrimex.mytelenor.genesys.core.model.consent.cms.ConsentCmsPackage

class ConsentDMFacade(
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

    var isErrorVisible: Boolean = false

    /**
     * The base init has already run; the decline-all item is appended first so that this second
     * observeConsents call also reaches it.
     */
    init {
        addDeclineAllConsentItem()
        observeConsents()
    }

    // Appends a "decline all" item if missing; it is checked when every other consent is declined.
    private fun addDeclineAllConsentItem() {
        val allConsents = consents
        val allConsentsExceptDecline = allConsents.filter {
            it.consentItemName != ConsentItemName.TNHU_DECLINE_ALL.value
        }

        val totalConsentsItems = allConsentsExceptDecline.size
        // Counts consents whose action name is DECLINE, ignoring case; a null action counts as not
        // declined.
        val accepted = allConsentsExceptDecline.filter {
            it.action?.name.equals("DECLINE", ignoreCase = true)
        }.size

        var declineAlItem = allConsents.find {
            it.consentItemName == ConsentItemName.TNHU_DECLINE_ALL.value
        }

        // Built from the last consent and appended at the end; nothing is added when the group is
        // empty.
        if (declineAlItem == null) {
            declineAlItem = allConsents.lastOrNull()?.let {
                DeclineConsent(it)
            }
            if (declineAlItem != null && !allConsents.contains(declineAlItem))
                allConsents.add(allConsents.size, declineAlItem)
        }

        // Checked only when every other consent declines: 3 of 3 gives true, 2 of 3 gives false,
        // and a group holding only this item gives 0 == 0, so true.
        declineAlItem?.setAccepted(totalConsentsItems == accepted)
    }

    override val groupDisplayPriority: Int
        get() = consentGroup.groupDisplayPriority

    override fun geTitle(): String? {
        return consentCmsPackage.title
    }

}
