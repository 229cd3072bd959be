/*
 * Maps icon names to drawable resource ids by looking names up with getIdentifier. It tries the
 * name as given, then the name with known prefixes stripped or added, then with a known suffix
 * stripped. getDrawableByName and getIconResId lowercase the name first. getDrawableByName also
 * loads the drawable and falls back to a default icon. getIconResourceForSOC instead picks a fixed
 * drawable from the last entry of a category list.
 */
package com.talrimex.mytelenor.genesys.manager

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceCategory

object IconManager {
    private const val TAG = "IconManager"

    /**
     * Prefixes are tried in this order and the first hit wins, so "ic_yettel_menu_x" is tried as
     * "x" via "ic_yettel_menu_" before "ic_yettel_" would leave "menu_x".
     */
    private val prefixList = listOf(
        "ic_yettel_highlight_",
        "ic_yettel_menu_",
        "ic_yettel_",
        "ic_services_",
        "ic_service_",
        "ic_highlight_",
        "highlight_",
        "ic_"
    )
    private val postfixList = listOf("_remote_asset")

    private fun getDrawableId(context: Context, resourceName: String): Int {
        return context.resources.getIdentifier(
            resourceName,
            "drawable",
            context.packageName
        )
    }

    private fun getIconIdentifier(context: Context, input: String): Int {
        Log.d(TAG, "Load icon: $input")
        val resultId = getDrawableId(context, input)
        // getIdentifier returns 0 when no resource matches, and 0 serves as the not-found value
        // throughout.
        if (resultId != 0) return resultId

        prefixList.forEach { prefix ->
            if (input.startsWith(prefix)) {
                // replace removes every occurrence, not only the leading one: with prefix "ic_",
                // "ic_a_ic_b" becomes "a_b".
                val swappedInput = input.replace(prefix, "")
                Log.d(TAG, "try load swapped: $swappedInput")

                val swappedId = getDrawableId(context, swappedInput)
                if (swappedId != 0) return swappedId
                postfixList.forEach {
                    if (swappedInput.endsWith(it)) {
                        val postFixSwappedInput = swappedInput.replace(it, "")
                        val postFixId = getDrawableId(context, postFixSwappedInput)
                        if (postFixId != 0) return postFixId
                    }
                }
            }

            // This runs for every prefix, whether or not the input started with it. For example,
            // "wifi" is tried as "ic_yettel_highlight_wifi", then each later prefix, down to
            // "ic_wifi".
            val backupInput = prefix + input
            val backupId = getDrawableId(context, backupInput)
            Log.d(TAG, "try load legacy: $backupInput")
            if (backupId != 0) return backupId
            Log.d(TAG, "Resource Id is 0, try load original input: $input")
        }

        // This is the last attempt: the suffix is stripped from the unchanged input, so
        // "logo_remote_asset" is tried as "logo".
        postfixList.forEach {
            if (input.endsWith(it)) {
                val originalId = getDrawableId(context, input.replace(it, ""))
                if (originalId != 0) return originalId
            }
        }
        return 0
    }

    fun getDrawableByName(
        context: Context,
        name: String,
        @DrawableRes defaultIcon: Int = R.drawable.logo_vec
    ): Drawable? {
        // When nothing matches, mappedName is 0 and getDrawable throws
        // Resources.NotFoundException. That is caught below, so defaultIcon is returned.
        val mappedName = getIconIdentifier(context, name.toLowerCase(Locale.current))
        try {
            return ContextCompat.getDrawable(context, mappedName)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.e(
                    TAG, "The given drawable not found" +
                    " in project resources: remote name -> $name , mapped name -> $mappedName"
            )
        }

        return ContextCompat.getDrawable(context, defaultIcon)
    }

    /**
     * Returns 0 when no name variant matches; unlike getDrawableByName, no default is applied.
     */
    fun getIconResId(context: Context, name: String): Int {
        return getIconIdentifier(context, name.toLowerCase(Locale.current))
    }

    fun getIconResourceForSOC(listCategoriesInput: List<String>?): Int? {
        val listCategoriesProcessed =
            listCategoriesInput?.map {
                it.lowercase()
            }
        // Only the last category decides the icon, and both sides are lowercased, so case is
        // ignored. A null list gives null, while an empty list makes last() throw
        // NoSuchElementException.
        return when (listCategoriesProcessed?.last()) {
            ServiceCategory.OFFER.value.lowercase() -> R.drawable.offer
            ServiceCategory.ENTERTAINMENT.value.lowercase() -> R.drawable.entertainment
            ServiceCategory.GIFTING.value.lowercase() -> R.drawable.corporate_responsibility
            ServiceCategory.NETWORKSECURITY.value.lowercase() -> R.drawable.safe_internet
            ServiceCategory.ROAMING1.value.lowercase() -> R.drawable.roaming_1
            ServiceCategory.ROAMING2.value.lowercase() -> R.drawable.roaming_2
            ServiceCategory.ROAMING.value.lowercase() -> R.drawable.roaming
            ServiceCategory.VOICE_CALL.value.lowercase() -> R.drawable.voice
            ServiceCategory.PORTABILITY.value.lowercase() -> R.drawable.portability
            // These four categories share the add-ons icon.
            ServiceCategory.INTERNET_AND_VOICE.value.lowercase(),
            ServiceCategory.MOBILE_NET.value.lowercase(),
            ServiceCategory.UNLIMITED.value.lowercase(),
            ServiceCategory.ACTIVE.value.lowercase() -> R.drawable.add_ons
            else -> {
                null
            }
        }
    }
}
