/*
 * Lets a dashboard card be configured from a single visibility flag.
 */
package com.talrimex.mytelenor.genesys.view.custom.employee_phonebook

interface IDashboardEmployeePhonebookComponent {
    fun setup(isVisible: Boolean)
}
