/*
 * Renders one simple consent group as a card with a title, optional info text, a description and
 * two check boxes, one for accept and one for decline. bind reads a ConsentSimpleFacade, fills the
 * texts and wires both boxes to the group's first consent through setup. Each box carries a tag
 * built from the item name plus true or false. updateConsentSelections rebuilds that string from
 * the consent's current state to decide which box is selected. The boxes are added to the
 * inherited listCheckBoxes, which this class iterates but does not declare.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.CompoundButton
import com.talrimex.mytelenor.genesys.core.model.consent.Consent
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentAction
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentGroup
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentItemName
import com.talrimex.mytelenor.genesys.core.model.consent.SelectionType
import com.talrimex.mytelenor.genesys.core.model.consent.cms.ConsentCmsPackage
import com.talrimex.mytelenor.genesys.core.model.consent.facade.ConsentFacade
import com.talrimex.mytelenor.genesys.core.model.consent.facade.ConsentSimpleFacade
import com.talrimex.mytelenor.genesys.databinding.FragmentConsentSmallFlackViewBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.custom.consent.ConsentGroupView

class ConsentSimpleFlackView : ConsentGroupView {
    private val viewBinding: FragmentConsentSmallFlackViewBinding =
        FragmentConsentSmallFlackViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Writes a click back into the consent. For SINGLE_OPTIONAL, unchecking clears the choice to
     * null and checking stores the box's fixed value. For other types every click stores the fixed
     * value, whatever isChecked is.
     */
    private fun handleCheckBoxSelection(
        selectionType: SelectionType,
        consent: Consent,
        isChecked: Boolean,
        fixedSelectionValue: Boolean
    ) {

        Log.d("TAG", "isChecked :    " + isChecked + " ,  consent: SELECTION: " + consent.isAccepted())

        if (selectionType == SelectionType.SINGLE_OPTIONAL) {
            // For example, unchecking the decline box of a SINGLE_OPTIONAL consent gives
            // setSelected(null), while checking it gives setSelected(false).
            consent.setSelected(if (!isChecked) null else fixedSelectionValue)
        } else {
            consent.setSelected(fixedSelectionValue)
        }
    }

    private fun setup(
        selectionType: SelectionType,
        consent: Consent,
        consentCmsPackage: ConsentCmsPackage
    ) {
        description = consent.messageFrontend

        viewBinding.checkBox1.apply {
            // The initial selection is applied only when the consent already has an action;
            // otherwise the box keeps its current state.
            consent.action?.let { this.isSelected = it == ConsentAction.ACCEPT }

            // The tag is the item-name string followed by "true" for accept and "false" for
            // decline. updateConsentSelections must build the same format.
            tag = "" + ConsentItemName.get(consent.consentItemName) + true
            // CMS wording takes precedence over the consent's own text.
            text = consentCmsPackage.accept ?: consent.messageAccept

            setOnCheckClickListener { _: CompoundButton, isChecked: Boolean ->
                handleCheckBoxSelection(
                    selectionType,
                    consent,
                    isChecked,
                    true
                )
            }
            // Registering the box lets updateConsentSelections reach it later.
            listCheckBoxes.add(this)
        }

        viewBinding.checkBox2.apply {
            consent.action?.let { this.isSelected = it == ConsentAction.DECLINE }
            tag = "" + ConsentItemName.get(consent.consentItemName) + false
            text = consentCmsPackage.decline ?: consent.messageDecline

            setOnCheckClickListener { _: CompoundButton, isChecked: Boolean ->
                handleCheckBoxSelection(
                    selectionType,
                    consent,
                    isChecked,
                    false
                )
            }
            listCheckBoxes.add(this)
        }
    }

    /**
     * The getter reads the TextView, not the backing field, and the setter applies the text in a
     * runnable posted to the view.
     */
    var description: String? = null
        get() = viewBinding.textViewCardDescription.text?.toString()
        set(value) {
            field = value
            viewBinding.textViewCardDescription.post {
                viewBinding.textViewCardDescription.text = value
            }
        }

    var title: String? = null
        get() = viewBinding.textViewCardTitle.text?.toString()
        set(value) {
            field = value
            viewBinding.textViewCardTitle.post {
                viewBinding.textViewCardTitle.text = value
            }
        }

    /**
     * The cast requires a ConsentSimpleFacade; any other ConsentFacade type throws
     * ClassCastException.
     */
    override fun bind(consentFacade: ConsentFacade) {
        (consentFacade as ConsentSimpleFacade).let { simpleFacade ->
            title = simpleFacade.consentCmsPackage.title

            when {
                // The second description line is shown only when the facade asks for it, and is
                // hidden otherwise.
                simpleFacade.isInfoContentNeedToShow -> {
                    viewBinding.textViewCardDescription2.visible()
                    viewBinding.textViewCardDescription2.text = simpleFacade.info

                }
                else -> viewBinding.textViewCardDescription2.gone()
            }

            // With no consent, the check boxes get no listeners, tags or texts.
            simpleFacade.getConsent()?.let { consent ->
                setup(simpleFacade.selectionType, consent, simpleFacade.consentCmsPackage)
            }

            observeFacadeInteraction(consentFacade)
        }
    }

    /**
     * Only the group's first consent is considered. Its tag string is compared case-insensitively
     * with each box's tag, and the box whose tag matches is selected while the other is
     * deselected.
     */
    override fun updateConsentSelections(consentGroup: ConsentGroup) {
        consentGroup.groupConsents.firstOrNull()?.let {
            val selection = "" + ConsentItemName.get(it.consentItemName) + it.isAccepted()
            listCheckBoxes.forEach { box ->
                val actTag: String = box.tag as String
                Log.d("TAG", "Selection: " + selection + ",  actTag: " + actTag)
                // For example, if the consent reports isAccepted() as false, only the box tagged
                // with the name plus "false" (the decline box) stays selected.
                box.isSelected = actTag.equals(selection, true)
            }
        }
    }

    /**
     * The standard View constructors are passed straight to ConsentGroupView, so the view can be
     * created in code or inflated from XML.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
