/*
 * Maps each checkout action to a pure state change. The reducer hands the action's data to the
 * matching field-level extension function and returns the resulting copy of the state, without
 * mutating the input.
 */
package com.talrimex.mytelenor.genesys.checkout.domain.reducers

import com.talrimex.mytelenor.genesys.checkout.domain.CheckoutState
import com.talrimex.mytelenor.genesys.checkout.presentation.CheckoutAction

internal object CheckoutReducer {
    /**
     * The `when` has no else branch, so any new action type fails to compile until it gets a
     * branch here. Download, submit and both verification-code actions return the same state
     * instance, so they leave every field unchanged.
     */
    fun reduce(checkout: CheckoutState, action: CheckoutAction): CheckoutState = when (action) {
        is CheckoutAction.UpdateFieldValue -> checkout.updateFieldValue(action.fieldName, action.newValue)
        is CheckoutAction.SelectDropdownOption -> checkout.selectDropdownOption(action.fieldName, action.option)
        is CheckoutAction.SelectRadioOption -> checkout.selectRadioOption(action.fieldName, action.option)
        is CheckoutAction.ToggleCheckbox -> checkout.toggleCheckbox(action.fieldName, action.isChecked)
        is CheckoutAction.UpdateConsent -> checkout.updateConsent(action.fieldName, action.updatedConsent)
        is CheckoutAction.SelectConsentCardOption -> checkout.selectConsentCardOption(action.fieldName, action.option)
        is CheckoutAction.UpdateConsentCardWithIndividualSettings -> checkout.updateConsentCardWithIndividualSettings(action.fieldName, action.updatedConsents)
        is CheckoutAction.SelectTimeSlot -> checkout.selectTimeSlot(action.fieldName, action.timeSlotId)
        is CheckoutAction.SelectDate -> checkout.handleDateSelection(action.fieldName, action.date)
        is CheckoutAction.UpdateContactInfo -> checkout.updateContact(action.fieldName, action.newValue)
        is CheckoutAction.DownloadContractDocument -> checkout
        is CheckoutAction.Submit -> checkout
        is CheckoutAction.SendVerificationCode -> checkout
        is CheckoutAction.ResendVerificationCode -> checkout
    }
}
