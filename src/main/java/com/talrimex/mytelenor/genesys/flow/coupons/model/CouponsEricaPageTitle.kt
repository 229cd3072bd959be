/*
 * Holds one fixed page title string, "Coupon-book", for COUPON_BOOK.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.model

enum class CouponsEricaPageTitle (val title: String) {
    COUPON_BOOK("Coupon-book")
}
