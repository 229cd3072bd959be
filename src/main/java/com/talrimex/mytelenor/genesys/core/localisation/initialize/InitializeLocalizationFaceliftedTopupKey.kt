/*
 * Gives the facelifted top-up main and confirm screens their text keys, each read through
 * DependencyFactory's localisation manager on every localized() call.
 */
package com.talrimex.mytelenor.genesys.core.localisation.initialize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class InitializeLocalizationFaceliftedTopupKey(override val key: String): Localizable{

    //Facelifted topup main screen

    TOPUP_TOOLBAR_TITLE("topup_toolbar_title"),
    TOPUP_FOR_MYSELF_TEXT("topup_for_myself"),
    TOPUP_BUTTON_TEXT("button_to_topup"),
    TOPUP_MODIFYCONTACT_SAVE_BUTTON_TEXT("topup_modifycontact_save_btn"),
    TOPUP_SNACKBAR_SUCCES_MESSAGE_TEXT("topup_snackbar_success_message_txt"),
    TOPUP_SNACKBAR_UNSUCCES_MESSAGE_TEXT("topup_snackbar_failed_message_txt"),
    TOPUP_COUPONS_CARD_USABILITY("topup_card_usability"),

    //Facelifted topup confirm screen

    TOPUP_CONFIRM_TOOLBAR_TITLE("topup_confirm_page_title"),
    /**
     * Uses the same key as TOPUP_COUPONS_CARD_USABILITY, so both constants always yield identical
     * text. Giving one of them a new key is the only way to separate them.
     */
    TOPUP_CONFIRM_CARD_USABILITY_TEXT("topup_card_usability"),
    TOPUP_CONFIRM_AMOUNT_TEXT("topup_confirmation_amount"),
    TOPUP_CONFIRM_TIP_TEXT("topup_confirm_tip_3"),
    /**
     * Reads the generic key next rather than a topup_ key.
     */
    TOPUP_CONFIRM_NEXT_BUTTON_TEXT("next");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
