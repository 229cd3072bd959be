/*
 * Maps the redesigned dashboard's texts to lookup keys and resolves each through
 * DependencyFactory's localisation manager at the moment localized() is called.
 */
package com.talrimex.mytelenor.genesys.core.localisation.initialize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class InitializeDashboardRedesignKey(override val key: String): Localizable{

    DASHBOARD_OFFER_CARDS_TITLE("dashboard_postpaid_banner_title"),
    DASHBOARD_HIGHLIGHTED_FUNCTION_TITLE("dashboard_postpaid_highlight_title"),
    /**
     * The employee variant sits beside the postpaid title as its own key, so the caller picks one
     * constant or the other; nothing here chooses between them.
     */
    DASHBOARD_HIGHLIGHTED_FUNCTION_TITLE_EMPLOYEE("dashboard_employee_highlight_title"),
    DASHBOARD_EMPLOYEE_PHONEBOOK_FLACK_TITLE("dashboard_employee_flack_phonebook_title"),
    DASHBOARD_EMPLOYEE_PHONEBOOK_FLACK_TEXT("dashboard_employee_flack_phonebook_description"),
    DASHBOARD_EMPLOYEE_PHONEBOOK_FLACK_BUTTON_TEXT("dashboard_employee_flack_phonebook_btn");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
