/*
 * Looks up a string resource by its id, behind an interface.
 */
package com.talrimex.mytelenor.genesys.core.manager

import androidx.annotation.StringRes

interface ResourceManager {
    fun getString(@StringRes resId: Int): String
}
