/*
 * Holds one top-up coupon with its type as a list entry, plus a mutable selection flag.
 */
package com.talrimex.mytelenor.genesys.itemmodel

import com.talrimex.mytelenor.genesys.domain.model.topup.TopupCoupon
import com.talrimex.mytelenor.genesys.model.enumeration.TopupType

data class TopupItemModel(
	val coupon: TopupCoupon,
	val topupType: TopupType
) {
	/**
	 * Declared in the class body, so equals, hashCode and copy ignore it.
	 */
	var selected: Boolean = false
}
