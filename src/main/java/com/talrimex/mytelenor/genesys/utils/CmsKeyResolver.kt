package com.talrimex.mytelenor.genesys.utils

import androidx.annotation.StringRes
import com.talrimex.mytelenor.genesys.wholesale.R

object CmsKeyResolver {
    @StringRes
    private fun resolveCmsKey(cmsKey: String): Int? {
        // Dots become underscores and the name is lowercased, so "Login.Title" maps to
        // login_title.
        val resourceIdName = cmsKey.replace(".", "_").lowercase()

        // Returns null rather than throwing when no string resource matches.
        return try {
            // Retrieve the resource ID using reflection on the R.string class
            R.string::class.java.getField(resourceIdName).getInt(null)
        } catch (e: NoSuchFieldException) {
            null // Field (resource) does not exist
        } catch (e: IllegalAccessException) {
            null // Problem accessing the field
        }
    }

    @StringRes
    fun resolveFieldLabel(fieldName: String): Int? = resolveCmsKey(fieldName)

    /**
     * Joins with a dot before resolving, so ("step1", "title") looks up step1_title.
     */
    @StringRes
    fun resolveStepKey(
        stepKey: String,
        suffix: String,
    ): Int? = resolveCmsKey("$stepKey.$suffix")
}
