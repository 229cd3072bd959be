/*
 * Lists the selectable titles, each tied to a string resource that holds its displayed name.
 */
package com.talrimex.mytelenor.genesys.personalinfo.domain

import androidx.annotation.StringRes
import com.talrimex.mytelenor.genesys.wholesale.R

enum class Title(@StringRes val displayedNameRes: Int) {
    MR(R.string.personal_info_title_mr), MS(R.string.personal_info_title_ms)
}
