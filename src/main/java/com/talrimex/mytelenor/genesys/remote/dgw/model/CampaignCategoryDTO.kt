/*
 * Campaign categories whose value holds the wire string, which toString returns and the
 * companion's encode and decode both rely on.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CampaignCategoryDTO(val value: String) {
	@SerialName("roaming") ROAMING("roaming"),
	@SerialName("internet") INTERNET("internet"),
	@SerialName("voice") VOICE("voice"),
	@SerialName("internetAndVoice") INTERNET_AND_VOICE("internetAndVoice"),
	@SerialName("entertainment") ENTERTAINMENT("entertainment"),
	@SerialName("other") OTHER("other");

	override fun toString(): String = value

	companion object {
		/**
		 * Returns null for any input that is not a CampaignCategoryDTO, including null.
		 */
		fun encode(data: Any?): String? = (data as? CampaignCategoryDTO)?.toString()

		fun decode(data: Any?): CampaignCategoryDTO? = if (data != null) {
			val compareData = data.toString().lowercase()
			// Matches the enum itself or the input's text, ignoring case. For example,
			// "INTERNETANDVOICE" lowercases to "internetandvoice" and matches INTERNET_AND_VOICE.
			// An unknown text gives null.
			entries.firstOrNull { data == it || compareData == it.toString().lowercase() }
		} else {
			null
		}
	}
}
