/*
 * Collects numeric constants shared by coupon code: canvas offsets and dash lengths, a line alpha,
 * layout divisors, font weights, a delay and one coupon id.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.utils

object CouponsMagicNumbers {
    const val CANVAS_OFFSET = 2
    const val COUPON_PAGE_CANVAS_OFFSET = 3
    const val CANVAS_PATH_EFFECT_COUPON_PAGE = 20
    const val CANVAS_START_OFFSET = 5
    const val CANVAS_PATH_EFFECT = 15
    const val CANVAS_LINE_COLOR_ALPHA = 0.5
    const val BOX_FILL_MAX_WIDTH_DIVIDER = 0.3
    const val FONT_THIN = 300
    const val FONT_NORMAL = 400
    const val FONT_BOLD = 700
    const val BOX_HEIGHT_DIVIDER = 2.1
    const val DELAY_500_MILLS = 500
    const val BOOKMATE = 13
}
