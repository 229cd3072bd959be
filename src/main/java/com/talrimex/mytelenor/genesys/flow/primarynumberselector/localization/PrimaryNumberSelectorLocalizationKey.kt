package com.talrimex.mytelenor.genesys.flow.primarynumberselector.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

/**
 * [PrimaryNumberSelectorLocalizationKey] represents the localization keys used in the Primary Number Selector screen.
 *
 * This enum class defines a set of keys corresponding to specific localization strings used in the Primary Number Selector screen.
 * These keys are used for fetching localized texts from the LocalizationManager.
 */
enum class PrimaryNumberSelectorLocalizationKey(override val key: String) : Localizable {
    // Primary Number Selector
    PRIMARY_NUMBER_SELECTOR_TITLE("account_title_txt"),
    PRIMARY_NUMBER_SELECTOR_SUBTITLE("accountdetails_primaryctn_text"),
    PRIMARY_NUMBER_SELECTOR_OTP_IDENTIFIER("account_otp_identifier"),
    PRIMARY_NUMBER_SELECTOR_SAVE_BTN("accountdetails_primaryctn_save"),
    PRIMARY_NUMBER_SELECTOR_ACCOUNT_LABEL("accountdetails_customer_account_label"),
    PRIMARY_NUMBER_SELECTOR_CHANGE_OK("accountdetails_primaryctn_changeok"),
    PRIMARY_NUMBER_SELECTOR_CHANGE_NOT_OK("accountdetails_primaryctn_changenok"),
    PRIMARY_NUMBER_SELECTOR_POSTPAID_BADGE_LABEL("accountdetails_postpaid_badge_label"),
    PRIMARY_NUMBER_SELECTOR_PREPAID_BADGE_LABEL("accountdetails_prepaid_badge_label"),
    /**
     * SubscriptionMapper uses this label for the INTERNET customer profile type.
     */
    PRIMARY_NUMBER_SELECTOR_MBI_BADGE_LABEL("accountdetails_mbi_badge_label"),
    PRIMARY_NUMBER_SELECTOR_YOLO_BADGE_LABEL("accountdetails_yolo_badge_label"),


    /**
     * This semicolon ends the constant list and must stay before the member function, so add new
     * keys above it.
     */
    ;

    /**
     * Text is fetched on every call, so callers get the current language and should call this when
     * building UI rather than keep the string.
     */
    override fun localized(): String = DependencyFactory.localisationManager.getText(key)
}
