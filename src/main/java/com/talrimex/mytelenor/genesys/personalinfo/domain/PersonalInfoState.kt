/*
 * Pairs the personal details with a validity flag that defaults to true.
 */
package com.talrimex.mytelenor.genesys.personalinfo.domain

import androidx.compose.runtime.Immutable

@Immutable
data class PersonalInfoState(
    val personalInfo: PersonalInfo,
    val isValid: Boolean = true
)
