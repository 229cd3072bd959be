/*
 * Carries a parcelable snack message (level, duration and optional per-language texts), and
 * getMessage picks the text for a language code.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.enumeration.SnackLevelType
import kotlinx.parcelize.Parcelize

@Parcelize
data class SnackData(
    val snackLevel: SnackLevelType,
    val duration: Int,
    val languageData: ArrayList<SimpleLanguageData>? = null
) : Parcelable
{

    fun getMessage(langCode: String): String {
        languageData?.let {listData->
            if (listData.isNotEmpty()){
                listData.forEach { data ->
                    if (data.language.equals(langCode, true)) {
                        return data.message
                    }
                }
                // No entry matched the language code, ignoring case, so the first entry's message
                // is used; a null or empty list returns an empty string.
                return listData.get(0).message
            }else{return ""}
        }
        return ""
    }

}
