/*
 * Closed set of exactly three actions, so a when over them needs no else branch.
 */
package com.talrimex.mytelenor.genesys.designsystem.screens

sealed interface GeneralInfoAction {
    data object Primary : GeneralInfoAction
    data object Secondary : GeneralInfoAction
    data object Tertiary : GeneralInfoAction
}
