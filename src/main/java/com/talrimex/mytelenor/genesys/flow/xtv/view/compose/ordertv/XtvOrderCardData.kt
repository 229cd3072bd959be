/*
 * Holds the data behind one orderable TV or streaming product card and derives the card's display
 * values from it. The constructor fields travel through a Parcel, while every @IgnoredOnParcel
 * property is computed again from those fields whenever an instance is built, including when it is
 * restored from a Parcel. The streaming and TV types come from matching productId against each
 * enum entry's ids, and the HBO flags depend on that match. Button and detail texts are chosen
 * from productType plus the boolean flags.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.extension.toLocalizedString
import com.talrimex.mytelenor.genesys.core.model.xtv.MonthlyFee
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvOrderLocalizationKey
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class XtvOrderCardData(
	val productId: String,
	val cardTitle: String? = null,
	val cardSubTitle1: String? = null,
	val cardSubTitle2: String? = null,
	val monthlyFee: MonthlyFee? = null,
	val productType: XtvProductType,
	val changeTo: Boolean = false,
	val deletable: Boolean = false,
	val orderable: Boolean = false,
	val isActive: Boolean = false,
	val coupon: String? = null,
	val hasActiveHboStreaming: Boolean = false,
	val pricePlan: String? = null,
	val pricePlanDesc: String? = null,
) : Parcelable {

	@IgnoredOnParcel
	val xtvStreamingType = XtvStreamingType.entries.firstOrNull { productId in it.ids}

	@IgnoredOnParcel
	val xtvTvType = XtvTvType.entries.firstOrNull { productId in it.ids }

	@IgnoredOnParcel
	val isHboPak = xtvStreamingType == XtvStreamingType.HBO_PAK
	@IgnoredOnParcel
	val isHbo = xtvStreamingType == XtvStreamingType.HBO_MAX || isHboPak

	/**
	 * A null monthlyFee makes this false rather than null.
	 */
	@IgnoredOnParcel
	val isFree = monthlyFee?.fee == 0
	/**
	 * With no monthlyFee both sides are null, so this is false; a fee of 1000 against a baseFee of
	 * 1500 gives true.
	 */
	@IgnoredOnParcel
	val isDiscounted = monthlyFee?.fee != monthlyFee?.baseFee
	@IgnoredOnParcel
	val isGrossVisible = monthlyFee?.nextPeriodGrossFee != null

	/**
	 * Falls back to an empty string when there is no title.
	 */
	@IgnoredOnParcel
	val nameKey = cardTitle?.toLocalizedString() ?: ""
	@IgnoredOnParcel
	val subtitleKey = cardSubTitle1?.toLocalizedString() ?: ""
	@IgnoredOnParcel
	val descriptionKey = cardSubTitle2?.toLocalizedString() ?: ""

	@IgnoredOnParcel
	val detailsText = when (productType) {
		XtvProductType.TV -> XtvOrderLocalizationKey.XTV_MANIPULATE_TV_CARD_DETAILS.localized()
		XtvProductType.STREAMING -> XtvOrderLocalizationKey.XTV_MANIPULATE_STREAMING_CARD_DETAILS.localized()
	}

	@IgnoredOnParcel
	val primaryButtonText = when (productType) {
		// The order of checks sets priority: a card that is both changeTo and deletable shows the
		// change text.
		XtvProductType.TV -> when {
			changeTo -> XtvOrderLocalizationKey.XTV_MANIPULATE_TV_CARD_CHANGE.localized()
			orderable -> XtvOrderLocalizationKey.XTV_MANIPULATE_TV_CARD_ACTIVATE.localized()
			deletable -> XtvOrderLocalizationKey.XTV_MANIPULATE_TV_CARD_DEACTIVATE.localized()
			else -> XtvOrderLocalizationKey.XTV_MANIPULATE_TV_CARD_ACTIVATE.localized()
		}

		XtvProductType.STREAMING -> when {
			deletable -> XtvOrderLocalizationKey.XTV_MANIPULATE_STREAMING_CARD_DEACTIVATE.localized()
			// An HBO product shown while HBO streaming is already active reuses the TV change key,
			// unless the card is deletable.
			hasActiveHboStreaming && isHbo -> XtvOrderLocalizationKey.XTV_MANIPULATE_TV_CARD_CHANGE.localized()
			else -> XtvOrderLocalizationKey.XTV_MANIPULATE_STREAMING_CARD_ACTIVATE.localized()
		}
	}
}
