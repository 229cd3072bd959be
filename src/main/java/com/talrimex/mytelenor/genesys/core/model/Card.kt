package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardType
import kotlinx.android.parcel.Parcelize

/**
 * Gson reads the JSON field "type" into cardType, which is also passed to BaseCard.
 */
@Parcelize
data class Card(
    val id: String,
    val priority: Int,
    val validFrom: Long,
    val validTo: Long,
    @SerializedName("type")
    override val cardType: CardType,
    val data: CardData
) : BaseCard(cardType), Parcelable {

    // Cards are equal when their ids match, ignoring case
    override fun equals(other: Any?): Boolean {
        // A null or non-Card argument yields a null id, and a null id never equals this non-null
        // id, so the result is false.
        return (other as? Card)?.id.equals(id, ignoreCase = true)
    }

    // Hashes the id with case folded per character, matching equals
    override fun hashCode(): Int {
        return id.fold(0) { h, c -> 31 * h + Character.toLowerCase(Character.toUpperCase(c)).code }
    }
}
