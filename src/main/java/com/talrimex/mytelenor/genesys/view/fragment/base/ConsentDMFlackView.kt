/*
 * Renders a direct-marketing consent group as a title, descriptions and a column of check boxes,
 * one per consent. bind rebuilds the rows from the facade and then hands the facade to the group's
 * interaction observer. Each box is tagged with its consent's item name, and checking it writes
 * the choice back to that consent.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import com.talrimex.mytelenor.genesys.core.model.consent.facade.ConsentDMFacade
import com.talrimex.mytelenor.genesys.core.model.consent.facade.ConsentFacade
import com.talrimex.mytelenor.genesys.databinding.FragmentConsentBigFlackViewBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckBox
import com.talrimex.mytelenor.genesys.view.custom.consent.ConsentGroupView

/**
 * The direct-marketing consent group: one check box per consent of the group, the "decline all"
 * item included, each tagged with its consent item name so updateConsentSelections finds it.
 */
class ConsentDMFlackView : ConsentGroupView {
    private val viewBinding: FragmentConsentBigFlackViewBinding =
        FragmentConsentBigFlackViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Accepts only a ConsentDMFacade; any other facade type makes the cast throw.
     */
    override fun bind(consentFacade: ConsentFacade) {
        (consentFacade as ConsentDMFacade).let { dmFacade ->
            viewBinding.textViewCardTitle.text = dmFacade.geTitle()
            viewBinding.textViewCardDescription.text = dmFacade.description

            when {
                dmFacade.isInfoContentNeedToShow -> {
                    viewBinding.textViewCardDescription2.visible()
                    viewBinding.textViewCardDescription2.text = dmFacade.info
                }
                else -> viewBinding.textViewCardDescription2.gone()
            }

            // Both the rows and the inherited box list are cleared first, so binding again does
            // not append duplicates.
            viewBinding.linearLayoutConsents.removeAllViews()
            listCheckBoxes.clear()
            // The boxes follow the order of the facade's consents. An empty list leaves the
            // container empty.
            dmFacade.consents.forEach { consent ->
                val checkBox = YtelCheckBox(context).apply {
                    tag = consent.consentItemName
                    text = consent.messageFrontend
                    // A null acceptance leaves the box in its default state.
                    consent.isAccepted()?.let { isSelected = it }
                    // A non-null error tints the box; it is shown while the group still needs an
                    // answer.
                    error = if (dmFacade.isErrorVisible) "" else null
                    setOnCheckClickListener { _: CompoundButton, isChecked: Boolean ->
                        consent.setSelected(isChecked)
                    }
                }
                viewBinding.linearLayoutConsents.addView(checkBox)
                listCheckBoxes.add(checkBox)
            }

            // Called only after the new boxes are in the layout and in listCheckBoxes.
            observeFacadeInteraction(consentFacade)
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
