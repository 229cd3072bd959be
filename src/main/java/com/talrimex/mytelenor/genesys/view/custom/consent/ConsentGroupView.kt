/*
 * Base view for a group of consent checkboxes that stays in step with a consent facade. Subclasses
 * fill listCheckBoxes and implement bind. Once observeFacadeInteraction registers an interactor,
 * each group change reported by the facade is pushed into the matching checkboxes.
 */
package com.talrimex.mytelenor.genesys.view.custom.consent

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.talrimex.mytelenor.genesys.core.model.consent.ConsentGroup
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentGroupViewInteractor
import com.talrimex.mytelenor.genesys.core.model.consent.facade.ConsentFacade
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckBox

/**
 * Base component for display List of YtelCheckBox
 */

abstract class ConsentGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    open val listCheckBoxes: MutableList<YtelCheckBox> = ArrayList()
    abstract fun bind(consentFacade: ConsentFacade)
    open fun observeFacadeInteraction(consentFacade: ConsentFacade) {
        consentFacade.setConsentGroupViewInteractor(object : ConsentGroupViewInteractor {
            override fun onConsentGroupChanged(consentGroup: ConsentGroup) {
                updateConsentSelections(consentGroup)

            }
        })
    }

    /**
     * Matches each consent to the first checkbox whose tag equals its name, ignoring case, so
     * every tag must be a non-null String or the cast throws. Unmatched consents, and a null
     * acceptance state, leave the checkboxes unchanged.
     */
    open fun updateConsentSelections(consentGroup: ConsentGroup) {
        for (consent in consentGroup.groupConsents) {
            listCheckBoxes.find {
                (it.tag as String).equals(consent.consentItemName, ignoreCase = true)
            }?.let {
                consent.isAccepted()?.let { isAccepted -> it.setSelected(isAccepted) }
            }
        }
    }
}
