/*
 * Models a campaign card for one subscriber number, holding campaign identifiers, per-language
 * content entries, an optional offer and a priority. A card's identity is an MD5 of its campaign
 * fields rather than all of its properties, so equals and hashCode both rely on id. Each content
 * getter picks the entry whose language matches case-insensitively and falls back to the first
 * entry. The getters give null when content is null or empty, except getMessage and
 * getRedirectLevel.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.talrimex.mytelenor.genesys.core.CoreUtil
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardType
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EricaCard(
        val msisdn: String,
        val erica: EricaObject,
        val content: ArrayList<LanguageData>? = null,
        val offer: OfferDetail?,
        @SerializedName("type")
        override val cardType: CardType?,
        val priority: Int
) : BaseCard(cardType), Parcelable {

    companion object {
        const val EMPTY_DATA = ""
    }

    /**
     * Recomputed on every access; null fields concatenate as the text "null", so a card with all
     * four null hashes "null_null_null_null".
     */
    val id: String
        get() = CoreUtil.md5(erica.actionId + "_" + erica.actionName + "_" + erica.campaignId + "_" + erica.campaignName)

    // Cards are the same when their campaign-derived ids match
    override fun equals(other: Any?): Boolean {
        val card = other as? EricaCard
        // Ignores letter case, so ids differing only in case count as equal.
        return card != null && card.id.equals(id, true)
    }

    /**
     * Lowercasing before hashing keeps the hash consistent with the case-insensitive equals.
     */
    override fun hashCode(): Int = id.lowercase().hashCode()

    fun getContent(langCode : String): String? {
        content?.let {
            if(it.isNotEmpty()){
                // Example: for langCode "en" with entries "de" and "EN", the "EN" entry wins; with
                // only "de", the "de" entry is used.
                return (it.find { item ->  item.language.equals(langCode, true)} ?: it.first()).content
            }
        }
        return null
    }

    fun getContentImageUrl(langCode : String): String? {
        content?.let {
            if(it.isNotEmpty()){
                return (it.find { item ->  item.language.equals(langCode, true)} ?: it.first()).contentImageUrl
            }
        }
        return null
    }

    fun getImageResource(langCode : String): Int? {
        content?.let {
            if(it.isNotEmpty()){
                return (it.find { item ->  item.language.equals(langCode, true)} ?: it.first()).imageResource
            }
        }
        return null
    }

    fun getImageUrl(langCode : String): String? {
        content?.let {
            if(it.isNotEmpty()){
                return (it.find { item ->  item.language.equals(langCode, true)} ?: it.first()).imageUrl
            }
        }
        return null
    }

    fun getLink(langCode : String): String? {
        content?.let {
            if(it.isNotEmpty()){
                return (it.find { item ->  item.language.equals(langCode, true)} ?: it.first()).link
            }
        }
        return null
    }

    fun getLinkOpener(langCode : String): LinkOpener? {
        content?.let {
            if(it.isNotEmpty()){
                return (it.find { item ->  item.language.equals(langCode, true)} ?: it.first()).linkOpener
            }
        }
        return null
    }

    fun getMessage(langCode : String): String {
        content?.let {
            if(it.isNotEmpty()){
                return (it.find { item ->  item.language.equals(langCode, true)} ?: it.first()).message
            }
        }
        // Missing content gives EMPTY_DATA here instead of null.
        return EMPTY_DATA
    }

    /**
     * Reads only the first entry, whatever the language; missing content gives "none".
     */
    fun getRedirectLevel(): String = content?.firstOrNull()?.redirectLevel ?: "none"
}
