/*
 * Pairs a string resource id with a mutable isAccepted flag, false until set.
 */
package com.talrimex.mytelenor.genesys.core.model

import androidx.annotation.StringRes

class LegalItem(@StringRes val resource: Int, var isAccepted: Boolean = false)
