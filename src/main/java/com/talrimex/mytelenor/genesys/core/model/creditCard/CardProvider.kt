/*
 * Lists the card brands. Gson maps each JSON brand string to a constant through @SerializedName,
 * and id holds a separate numeric code. PaymentCardFactory and CreditCard branch on these
 * constants.
 */
package com.talrimex.mytelenor.genesys.core.model.creditCard

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
enum class CardProvider(val id: Short) : Parcelable {
	@SerializedName("MasterCard")
	MasterCard(10),

	@SerializedName("Visa")
	Visa(20),

	@SerializedName("AmericanExpress")
	AmericanExpress(30),

	@SerializedName("Electron")
	Electron(40),

	@SerializedName("Maestro")
	Maestro(50),

	@SerializedName("DinersClub")
	DinersClub(70),

	@SerializedName("Discover")
	Discover(80),

	@SerializedName("Other")
	Other(100),

	@SerializedName("Unknown")
	Unknown(0),

	@SerializedName("Barion")
	Barion(999),

}
