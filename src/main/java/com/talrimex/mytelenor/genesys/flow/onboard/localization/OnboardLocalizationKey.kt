/*
 * Maps each onboarding text to the string key that the shared localisation manager uses. Callers
 * pass a constant around and call localized() to get the text for the current language at that
 * moment.
 */
package com.talrimex.mytelenor.genesys.flow.onboard.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

/**
 * The lookup uses only the key string. Renaming a constant leaves the shown text unchanged, but
 * changing its string changes which text is fetched.
 */
enum class OnboardLocalizationKey(override val key: String) : Localizable {
    POSTPAID_WELCOME_TEXT("onboarding_postpaid_welcome_text"),
    PREPAID_WELCOME_TEXT("onboarding_prepaid_welcome_text"),

    DISMISS_BTN_TEXT("onboarding_postpaid_welcome_dismiss_btn"),
    NEXT_BTN_TEXT("onboarding_postpaid_welcome_next_btn"),

    POSTPAID_GAUGE_TOOLTIP_TEXT("onboarding_postpaid_dashboard_tooltip"),
    PREPAID_GAUGE_TOOLTIP_TEXT("onboarding_prepaid_dashboard_tooltip"),

    POSTPAID_BALANCE_TOOLTIP_TEXT("onboarding_postpaid_balance_tooltip"),

    PREPAID_TOP_UP_TOOLTIP_TEXT("onboarding_prepaid_topup_tooltip"),
    PREPAID_TOP_UP_TOOLTIP_HIGHLIGHTED_TEXT("onboarding_prepaid_topup_tooltip_highlight"),
    POSTPAID_INVOICES_TOOLTIP_TEXT("onboarding_postpaid_bills_tooltip"),

    PREPAID_SERVICES_TOOLTIP_TEXT("onboarding_prepaid_services_tooltip"),
    PREPAID_SERVICES_TOOLTIP_HIGHLIGHTED_TEXT("onboarding_prepaid_services_tooltip_highlight"),
    POSTPAID_SERVICES_TOOLTIP_TEXT("onboarding_postpaid_services_tooltip"),

    PREPAID_DATA_VALIDATION_TOOLTIP_TEXT("onboarding_prepaid_datavalidation_tooltip"),
    ;

    /**
     * Looks the key up again on every call with nothing cached, so the result follows whatever
     * language the manager holds at call time.
     */
    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
