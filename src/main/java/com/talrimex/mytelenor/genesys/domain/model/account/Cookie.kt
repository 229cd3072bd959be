/*
 * Parcelable name and value pair that compares without regard to case and formats itself as
 * name=value.
 */
package com.talrimex.mytelenor.genesys.domain.model.account

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
@Deprecated(message = "Not in use anymore.")
data class Cookie(
    val name: String,
    val value: String?,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        // A non-Cookie argument gives a null name and so compares false; two null values count as
        // equal.
        return (other as? Cookie)?.name.equals(name, ignoreCase = true) &&
            (other as? Cookie)?.value.equals(value, ignoreCase = true)
    }

    override fun hashCode(): Int {
        return name.hashCode() + (value?.hashCode() ?: 0)
    }

    fun toCookieString(): String {
        // A null value gives just "name=".
        return "$name=${value ?: ""}"
    }
}
