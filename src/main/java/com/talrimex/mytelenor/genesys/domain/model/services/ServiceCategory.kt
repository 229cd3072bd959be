/*
 * Lists the service categories, each paired with its value string, with a case-insensitive lookup
 * from that string back to the constant.
 */
package com.talrimex.mytelenor.genesys.domain.model.services

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ServiceCategory(@JvmField val value: String) : Parcelable {
    ACTIVE("Active"),
    OFFER("Offer"),
    MOBILE_NET("Internet"),
    VOICE_CALL("Voice"),
    INTERNET_AND_VOICE("internetAndVoice"),
    ROAMING("Roaming"),
    ROAMING1("Roaming1"),
    ROAMING2("Roaming2"),
    ENTERTAINMENT("Entertainment"),
    PORTABILITY("Portability"),
    UNLIMITED("unlimited"),
    GIFTING("gifting"),
    NETWORKSECURITY("networksecurity");

    companion object {
        private val lookup = entries.associateBy {
            it.value.lowercase()
        }

        /**
         * Matches on value, not the constant name, ignoring case: "internet" gives MOBILE_NET,
         * while "MOBILE_NET" is unknown and throws.
         */
        fun valueOf(categoryName: String): ServiceCategory =
            lookup[categoryName.lowercase()]
                ?: throw IllegalArgumentException("Unknown ServiceCategory: $categoryName")
    }
}
