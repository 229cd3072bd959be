/*
 * Lists the texts of the employee bus-schedule section and resolves each through
 * DependencyFactory's localisation manager whenever localized() runs.
 */
package com.talrimex.mytelenor.genesys.core.localisation.initialize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class InitializeLocalizationEmployeeMenuKey(override val key: String) : Localizable {

    /**
     * Only this key starts with employees_ while the rest use employee_; strings go to getText
     * exactly as written.
     */
    BUS_FIRST_FLACK_TITLE("employees_bus_title"),
    BUS_FIRST_FLACK_LINK_BUTTON_TEXT("employee_bus_schedule_download"),
    BUS_FIRST_FLACK_MESSAGE_TEXT("employee_bus_map_text"),
    BUS_FIRST_FLACK_BUTTON_TEXT("employee_bus_map_tbn"),
    BUS_SECOND_FLACK_TITLE("employee_bus_schedule_important"),
    BUS_SECOND_FLACK_MESSAGE_TEXT("employee_bus_schedule_important_text"),
    BUS_THIRD_FLACK_TITLE("employee_bus_schedule_dispatcher");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
