/*
 * Resolves string resource ids through the application Context that Hilt injects; an unknown id
 * makes Context.getString throw Resources.NotFoundException.
 */
package com.talrimex.mytelenor.genesys.core.manager

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Context
import androidx.annotation.StringRes

class ResourceManagerImpl @Inject constructor(@ApplicationContext private val context: Context) : ResourceManager {

    override fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }
}
