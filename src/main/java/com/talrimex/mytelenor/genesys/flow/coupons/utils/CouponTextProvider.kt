/*
 * Builds styled coupon texts as Compose AnnotatedStrings from localized keys. Each text is a title
 * in a weight-400 span followed by a plain body. Activation descriptions join the two with a
 * space, and rules notifications join them with a line break.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.talrimex.mytelenor.genesys.core.model.enumeration.CouponsUsageType
import com.talrimex.mytelenor.genesys.flow.coupons.localization.InitializeLocalizationCouponsKey

object CouponTextProvider {
    /**
     * Picks the title and body pair by an exact match of the usage type string against the
     * CouponsUsageType values, so any difference in case or spacing falls through to the store
     * texts.
     */
    fun getActivatedCouponDescription(getUsageType: String): AnnotatedString {

        return buildAnnotatedString {
            when (getUsageType) {

                CouponsUsageType.ONLINE.value -> {
                    withStyle(style = SpanStyle(fontWeight = FontWeight(CouponsMagicNumbers.FONT_NORMAL))) {
                        append(InitializeLocalizationCouponsKey.COUPONS_ACTIVATE_ONLINE_TITLE.localized())
                    }
                    append(" ")
                    append(InitializeLocalizationCouponsKey.COUPONS_ACTIVATE_ONLINE_TXT.localized())
                }

                CouponsUsageType.ONLINE_LOCAL.value -> {
                    // FontWeight.Normal is weight 400, the same as FONT_NORMAL used in the other
                    // branches, so all three titles look alike.
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                        append(InitializeLocalizationCouponsKey.COUPONS_ACTIVATE_ONLINELOCAL_TITLE.localized())
                    }
                    append(" ")
                    append(InitializeLocalizationCouponsKey.COUPONS_ACTIVATE_ONLINELOCAL_TXT.localized())
                }

                else -> {
                    withStyle(style = SpanStyle(fontWeight = FontWeight(CouponsMagicNumbers.FONT_NORMAL))) {
                        append(InitializeLocalizationCouponsKey.COUPONS_ACTIVATE_STORE_TITLE.localized())
                    }
                    append(" ")
                    append(InitializeLocalizationCouponsKey.COUPONS_ACTIVATE_STORE_TXT.localized())
                }
            }
        }
    }

    fun getCouponNotificationText(couponId:Int): AnnotatedString {

        return buildAnnotatedString {
            // Only a coupon id equal to BOOKMATE, which is 13, gets its own title and body; every
            // other id shares the generic pair.
            val title = if (couponId == CouponsMagicNumbers.BOOKMATE) {
                InitializeLocalizationCouponsKey.COUPONS_RULES_NOTIFICATION_BOOKMATE_TITLE.localized()
            } else {
                InitializeLocalizationCouponsKey.COUPONS_RULES_NOTIFICATION_TITLE.localized()
            }

            val description = if (couponId == CouponsMagicNumbers.BOOKMATE) {
                InitializeLocalizationCouponsKey.COUPONS_RULES_NOTIFICATION_BOOKMATE_TXT.localized()
            } else {
                InitializeLocalizationCouponsKey.COUPONS_RULES_NOTIFICATION_TXT.localized()
            }
            // Only the title carries the weight span; the body is appended after it, outside the
            // style.
            withStyle(style = SpanStyle(fontWeight = FontWeight(CouponsMagicNumbers.FONT_NORMAL))) {
                append(title)
            }
            append("\n")
            append(description)
        }
    }

}
