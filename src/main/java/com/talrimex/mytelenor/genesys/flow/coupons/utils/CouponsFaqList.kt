/*
 * Holds the ordered localization keys for the coupon FAQ as two parallel lists of ten questions
 * and ten answers, where the entry at each index of one list pairs with the same index of the
 * other.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.utils

import com.talrimex.mytelenor.genesys.flow.coupons.localization.InitializeLocalizationCouponsKey

object CouponsFaqList {

    /**
     * Holds keys rather than resolved strings, so no localization lookup happens when this object
     * is loaded.
     */
    val questionList = listOf(
        InitializeLocalizationCouponsKey.COUPONS_QUESTION_1,
        InitializeLocalizationCouponsKey.COUPONS_QUESTION_2,
        InitializeLocalizationCouponsKey.COUPONS_QUESTION_3,
        InitializeLocalizationCouponsKey.COUPONS_QUESTION_4,
        InitializeLocalizationCouponsKey.COUPONS_QUESTION_5,
        InitializeLocalizationCouponsKey.COUPONS_QUESTION_6,
        InitializeLocalizationCouponsKey.COUPONS_QUESTION_7,
        InitializeLocalizationCouponsKey.COUPONS_QUESTION_8,
        InitializeLocalizationCouponsKey.COUPONS_QUESTION_9,
        InitializeLocalizationCouponsKey.COUPONS_QUESTION_10,
    )

    /**
     * Adding, removing or reordering an entry must be mirrored in questionList to keep the index
     * pairing.
     */
    val answerList = listOf(
        InitializeLocalizationCouponsKey.COUPONS_ANSWER_1,
        InitializeLocalizationCouponsKey.COUPONS_ANSWER_2,
        InitializeLocalizationCouponsKey.COUPONS_ANSWER_3,
        InitializeLocalizationCouponsKey.COUPONS_ANSWER_4,
        InitializeLocalizationCouponsKey.COUPONS_ANSWER_5,
        InitializeLocalizationCouponsKey.COUPONS_ANSWER_6,
        InitializeLocalizationCouponsKey.COUPONS_ANSWER_7,
        InitializeLocalizationCouponsKey.COUPONS_ANSWER_8,
        InitializeLocalizationCouponsKey.COUPONS_ANSWER_9,
        InitializeLocalizationCouponsKey.COUPONS_ANSWER_10
    )
}
