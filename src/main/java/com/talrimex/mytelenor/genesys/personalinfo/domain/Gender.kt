/*
 * Pairs each gender option with the string resource holding its displayed name.
 */
package com.talrimex.mytelenor.genesys.personalinfo.domain

import androidx.annotation.StringRes
import com.talrimex.mytelenor.genesys.wholesale.R

enum class Gender(@StringRes val displayedNameRes: Int) {
    FEMALE(R.string.personal_info_gender_female),
    MALE(R.string.personal_info_gender_male),
}
