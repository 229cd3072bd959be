/*
 * Names four coupon display modes; TEXT and CODE are separate values.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.model

enum class CouponsDisplayMode {
    BARCODE,
    QR_CODE,
    TEXT,
    CODE
}
