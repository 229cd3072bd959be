/*
 * Supplies employee label strings; PHONEBOOK_LABEL writes phone book as two words, while
 * PHONEBOOKSEARCH_LABEL writes phonebook as one.
 */
package com.talrimex.mytelenor.genesys.base.analytics.enumeration

enum class EmployeesEventLabel(@JvmField val value:String) {
    BUSSCHEDULE_LABEL("bus schedule"),
    PHONEBOOK_LABEL("phone book"),
    PHONEBOOKSEARCH_LABEL("phonebook search"),
    PHONENUMBERSAVED_LABEL("phone number saved"),
    USEFUL_LABEL("useful")
}
