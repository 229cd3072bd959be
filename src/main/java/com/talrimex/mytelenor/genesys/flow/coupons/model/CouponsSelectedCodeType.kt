/*
 * Maps each selected code kind to a lowercase string, for example QRCODE to "qr".
 */
package com.talrimex.mytelenor.genesys.flow.coupons.model

enum class CouponsSelectedCodeType(val type: String) {
    NONE(type = "none"),
    BARCODE(type = "bar"),
    QRCODE(type = "qr");
}
