/*
 * Carries a card's payload (amount, transaction id, invoices, offer detail) plus per-language
 * variants, and is Parcelable so it can travel in a Bundle. Each getter resolves one localized
 * field the same way: it scans languageData for an entry whose language equals langCode ignoring
 * case and returns that entry's field. If no entry matches, it falls back to the first entry. Null
 * or empty languageData yields null, except getMessage, which yields EMPTY_DATA. A matching entry
 * whose field is null still returns null, because the fallback applies only when no language
 * matches.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and CREATOR from the primary-constructor properties, so a
 * property added there is parcelled without extra code.
 */
@Parcelize
data class CardData(
    val sumAmount: Int? = null,
    val redirectLevel: String? = null,
    val transactionId: Long? = null,
    val invoices: ArrayList<SSOInvoice>? = null,
    val offerDetail: OfferDetail? = null,
    val languageData: ArrayList<LanguageData>? = null
): Parcelable {
    companion object {
        /**
         * getMessage returns this, instead of null, when there is no language data.
         */
        const val EMPTY_DATA = ""
    }

    /**
     * With entries en and hu, "HU" returns hu's content and "de" falls back to en's content. The
     * same trace holds for every getter below.
     */
    fun getContent(langCode: String): String? {
        // languageData is a val, so after this check it is smart-cast to non-null for the loop and
        // the index below.
        if (languageData.isNullOrEmpty()) return null
        for (data in languageData) {
            if (data.language.equals(langCode, true)) {
                return data.content
            }
        }
        // Index 0 cannot be out of range, because the empty case already returned above.
        return languageData[0].content
    }

    fun getContentImageUrl(langCode: String): String? {
        if (languageData.isNullOrEmpty()) return null
        for (data in languageData) {
            if (data.language.equals(langCode, true)) {
                return data.contentImageUrl
            }
        }
        return languageData[0].contentImageUrl
    }

    fun getImageResource(langCode: String): Int? {
        if (languageData.isNullOrEmpty()) return null
        for (data in languageData) {
            if (data.language.equals(langCode, true)) {
                return data.imageResource
            }
        }
        return languageData[0].imageResource
    }

    fun getImageUrl(langCode: String): String? {
        if (languageData.isNullOrEmpty()) return null
        for (data in languageData) {
            if (data.language.equals(langCode, true)) {
                return data.imageUrl
            }
        }
        return languageData[0].imageUrl
    }

    fun getLink(langCode: String): String? {
        if (languageData.isNullOrEmpty()) return null
        for (data in languageData) {
            if (data.language.equals(langCode, true)) {
                return data.link
            }
        }
        return languageData[0].link
    }

    fun getLinkOpener(langCode: String): LinkOpener? {
        if (languageData.isNullOrEmpty()) return null
        for (data in languageData) {
            if (data.language.equals(langCode, true)) {
                return data.linkOpener
            }
        }
        return languageData[0].linkOpener
    }

    fun getOptions(langCode: String): ArrayList<String>? {
        if (languageData.isNullOrEmpty()) return null
        for (data in languageData) {
            if (data.language.equals(langCode, true)) {
                return data.options
            }
        }
        return languageData[0].options
    }

    fun getShareUrl(langCode: String): String? {
        if (languageData.isNullOrEmpty()) return null
        for (data in languageData) {
            if (data.language.equals(langCode, true)) {
                return data.shareUrl
            }
        }
        return languageData[0].shareUrl
    }

    fun getShareText(langCode: String): String? {
        if (languageData.isNullOrEmpty()) return null
        for (data in languageData) {
            if (data.language.equals(langCode, true)) {
                return data.shareText
            }
        }
        return languageData[0].shareText
    }

    fun getFeedbackContent(langCode: String): String? {
        if (languageData.isNullOrEmpty()) return null
        for (data in languageData) {
            if (data.language.equals(langCode, true)) {
                return data.feedbackContent
            }
        }
        return languageData[0].feedbackContent
    }

    fun getFeedbackImageUrl(langCode: String): String? {
        if (languageData.isNullOrEmpty()) return null
        for (data in languageData) {
            if (data.language.equals(langCode, true)) {
                return data.feedbackImageUrl
            }
        }
        return languageData[0].feedbackImageUrl
    }

    /**
     * Unlike the other getters, this one has a non-null return type, so the missing-data case
     * yields EMPTY_DATA.
     */
    fun getMessage(langCode: String): String {
        if (languageData.isNullOrEmpty()) return EMPTY_DATA
        for (data in languageData) {
            if (data.language.equals(langCode, true)) {
                return data.message
            }
        }
        return languageData[0].message
    }
}
