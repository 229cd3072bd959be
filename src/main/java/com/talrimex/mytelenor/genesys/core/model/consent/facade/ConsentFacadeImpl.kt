package com.talrimex.mytelenor.genesys.core.model.consent.facade

import android.util.Log
import com.talrimex.mytelenor.genesys.core.model.consent.AvailableConsentGroup
import com.talrimex.mytelenor.genesys.core.model.consent.Consent
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentAction
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentChangeListener
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentEntity
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentGroup
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentGroupViewInteractor
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentItemName
import com.talrimex.mytelenor.genesys.core.model.consent.GivenConsent
import com.talrimex.mytelenor.genesys.core.model.consent.GivenConsentGroup
import com.talrimex.mytelenor.genesys.core.model.consent.SelectionType
import com.talrimex.mytelenor.genesys.core.model.consent.cms.ConsentCmsPackage

open class ConsentFacadeImpl(
    override val entity: ConsentEntity,
    final override val consentGroup: ConsentGroup,
    override val consentCmsPackage: ConsentCmsPackage,
    override val isInfoContentNeedToShow: Boolean
) : ConsentFacade {

    /**
     * Notified in insertion order on every observed change; adding a duplicate has no effect.
     */
    private val listViewInteractor = mutableListOf<ConsentGroupViewInteractor>()

    init {
        observeConsents()
    }

    /**
     * Only consents present at call time get a listener, so items appended later need another
     * call.
     */
    fun observeConsents() {

        consents.forEach {
            it.observe(object : ConsentChangeListener {
                override fun onConsentChanged(consent: Consent) {
                    // SINGLE selection types skip the cross-item rules but still refresh the
                    // views.
                    if (selectionType == SelectionType.MULTIPLE)
                        multipleSelection(consent)
                    notifyViewUpdate()
                }
            })
        }
    }


    private fun notifyViewUpdate() {
        listViewInteractor.forEach {
            it.onConsentGroupChanged(consentGroup)
        }
    }

    /**
     * Equal when entity ids match, group names match ignoring case, and first consent item names
     * match ignoring case; two empty groups pass the last check.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ConsentFacade) {
            val entityIdCheck = other.entity.entityId == entity.entityId
            val facadeCheck =
                other.consentGroup.groupName.equals(consentGroup.groupName, true)

            val userFacadeCheck =
                (other.consents.firstOrNull()?.consentItemName).equals(consents.firstOrNull()?.consentItemName,true)

            return entityIdCheck && facadeCheck && userFacadeCheck
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return entity.entityId.hashCode() + consentGroup.groupName.hashCode()
    }

    override fun geTitle(): String? {
        return consents.firstOrNull()?.messageFrontend
    }

    override val groupDisplayPriority: Int
        get() = consentGroup.groupDisplayPriority

    /**
     * Read from consentGroup.groupConsents on every access.
     */
    override val consents: MutableList<Consent>
        get() = consentGroup.groupConsents

    override val availableConsentGroup: AvailableConsentGroup
        get() = AvailableConsentGroup.get(consentGroup.groupName)


    /**
     * Reading this changes state: every included consent with isAccepted null gets action DECLINE.
     * The decline-all item and unanswered market-research items are left out. For example,
     * [A=true, B=null, research=null, decline-all] yields A and B, and B is now DECLINE.
     */
    override val givenConsents: GivenConsentGroup
        get() {
            val notDeclineAndMediaConsents = mutableListOf<Consent>()
            consents.forEach {
                if (isNotDeclineAllConsent(it) && !isMediaResearchAndNoUserAnswer(it)) {
                    notDeclineAndMediaConsents.add(it)
                }
            }
            val allGivenConsents = notDeclineAndMediaConsents.map {
                if (hasNoUserAnswer(it)) {
                    declineConsent(it)
                }
                GivenConsent(entity, it)
            }
            return GivenConsentGroup(availableConsentGroup, allGivenConsents)
        }

    override val selectionType: SelectionType
        get() = SelectionType.MULTIPLE

    override val info: String?
        get() = consentCmsPackage.info

    override val description: String?
        get() = consentCmsPackage.description

    override fun setConsentGroupViewInteractor(consentGroupViewInteractor: ConsentGroupViewInteractor) {
        if (!listViewInteractor.contains(consentGroupViewInteractor)) {
            listViewInteractor.add(consentGroupViewInteractor)
        }
    }

    /**
     * Order matters. A checked decline-all wins, then a checked ACCEPT item unchecks decline-all,
     * and only otherwise is the all-empty rule applied.
     */
    private fun multipleSelection(consent: Consent) {
        val allConsents = consents

        if (isDeclineAllConsentItem(consent)) {
            declineAllConsent(allConsents)
            return
        }

        if (isAcceptConsentItemSelected(consent)) {
            setDeclineAllItem(allConsents, false)
            return
        }

        if (isAllDMConsentEmpty(allConsents)) {
            declineAllConsent(allConsents)
            setDeclineAllItem(allConsents, true)
        }
    }

    /**
     * Only items whose action is ACCEPT are unchecked; a checked decline-all item is never
     * touched.
     */
    private fun declineAllConsent(allConsents: List<Consent>) {
        allConsents.filter {
            it.action == ConsentAction.ACCEPT && !isDeclineAllConsentItem(it)
        }.forEach {
            it.setAccepted(false)
        }
    }

    /**
     * Counts only in the DM group, so other groups count 0 and match only a one-item list. The
     * total is size minus one, which assumes exactly one decline-all item: 4 items with 3
     * unchecked gives 3 == 3.
     */
    private fun isAllDMConsentEmpty(allConsents: List<Consent>): Boolean {
        val emptyConsents = allConsents.filter {
            it.consentItemName != ConsentItemName.TNHU_DECLINE_ALL.value && consentGroup.groupName == AvailableConsentGroup.DM.value && (it.isAccepted() == null || it.isAccepted() == false)
        }
        val emptySize = emptyConsents.size
        val allConsentSize = allConsents.size - 1
        Log.d("TAG", "ASDASD  $emptySize ,,, $allConsentSize")
        return emptySize == allConsentSize
    }

    private fun isNotDeclineAllConsent(consent: Consent): Boolean {
        return consent.consentItemName != ConsentItemName.TNHU_DECLINE_ALL.value
    }

    private fun isMediaResearchAndNoUserAnswer(consent: Consent): Boolean {
        return consent.consentItemName == ConsentItemName.TNHU_CTN_MARKET_RESEARCH.value && hasNoUserAnswer(
            consent
        )
    }

    /**
     * Null means unanswered; false is an explicit no.
     */
    private fun hasNoUserAnswer(consent: Consent): Boolean {
        return consent.isAccepted() == null
    }

    private fun declineConsent(consent: Consent) {
        consent.action = ConsentAction.DECLINE
    }

    /**
     * True only while the decline-all item is checked, so unchecking it falls through the first
     * branch of multipleSelection.
     */
    private fun isDeclineAllConsentItem(it: Consent): Boolean {
        return it.consentItemName == ConsentItemName.TNHU_DECLINE_ALL.value && it.isAccepted() == true
    }

    private fun isAcceptConsentItemSelected(consent: Consent): Boolean {
        return consent.action == ConsentAction.ACCEPT && consent.isAccepted() == true
    }

    /**
     * Does nothing when the group has no decline-all item.
     */
    private fun setDeclineAllItem(allConsents: List<Consent>, isAccepted: Boolean) {
        allConsents.find {
            it.consentItemName == ConsentItemName.TNHU_DECLINE_ALL.value
        }?.setAccepted(isAccepted)
    }
}
