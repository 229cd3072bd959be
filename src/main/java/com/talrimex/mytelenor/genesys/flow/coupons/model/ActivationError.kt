/*
 * Maps an activation error name to three localization keys (title, text and button) for showing a
 * failed coupon activation. fromError resolves a raw error string to a constant and falls back to
 * DEFAULT, so callers always get a usable set of keys. The enum is Parcelable, so a chosen error
 * can be put into an Android Bundle or Intent.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.model

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.flow.coupons.localization.InitializeLocalizationCouponsKey
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ActivationError(val title: InitializeLocalizationCouponsKey, val text: InitializeLocalizationCouponsKey, val button: InitializeLocalizationCouponsKey) :
    Parcelable {
    ERR_DISCOUNT_EXPIRED(
        title = InitializeLocalizationCouponsKey.COUPONS_ERROR_EXPIRED_TITLE,
        text = InitializeLocalizationCouponsKey.COUPONS_ERROR_EXPIRED_TXT,
        button = InitializeLocalizationCouponsKey.COUPONS_ERROR_EXPIRED_BTN
    ),
    ERR_DISCOUNT_NOT_YET_AVAILABLE(
        title = InitializeLocalizationCouponsKey.COUPONS_ERROR_NOTYET_TITLE,
        text = InitializeLocalizationCouponsKey.COUPONS_ERROR_NOTYET_TXT,
        button = InitializeLocalizationCouponsKey.COUPONS_ERROR_NOTYET_BTN
    ),
    ERR_DISCOUNT_UNAVAILABLE(
        title = InitializeLocalizationCouponsKey.COUPONS_ERROR_UNAVAILABLE_TITLE,
        text = InitializeLocalizationCouponsKey.COUPONS_ERROR_UNAVAILABLE_TXT,
        button = InitializeLocalizationCouponsKey.COUPONS_ERROR_UNAVAILABLE_BTN
    ),
    /**
     * Fallback used by fromError for any string that matches no other constant's name.
     */
    DEFAULT(
        title = InitializeLocalizationCouponsKey.COUPONS_ERROR_TITLE,
        text = InitializeLocalizationCouponsKey.COUPONS_ERROR_TXT,
        button = InitializeLocalizationCouponsKey.COUPONS_ERROR_BTN
    );

    companion object {
        fun fromError(error: String): ActivationError {
            // The match is exact and case-sensitive on the constant name. "ERR_DISCOUNT_EXPIRED"
            // gives ERR_DISCOUNT_EXPIRED, while "err_discount_expired" gives DEFAULT.
            return entries.find { it.name == error } ?: DEFAULT
        }
    }
}
