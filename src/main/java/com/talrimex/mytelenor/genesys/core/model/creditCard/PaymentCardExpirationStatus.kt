/*
 * The two expiry states of a card. Gson maps the JSON strings "valid" and "invalid", and value
 * repeats them.
 */
package com.talrimex.mytelenor.genesys.core.model.creditCard

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
enum class PaymentCardExpirationStatus(val value: String) : Parcelable {

	@SerializedName("valid")
	VALID("valid"),

	@SerializedName("invalid")
	INVALID("invalid");
}
