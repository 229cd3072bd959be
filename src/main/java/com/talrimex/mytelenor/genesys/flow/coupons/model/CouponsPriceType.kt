/*
 * Tells whether a coupon price is a PERCENT value or a TEXT value.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.model

enum class CouponsPriceType {
    PERCENT,
    TEXT
}
