/*
 * Holds one coupon's code in one of three forms: a plain text code, a ready QR code image or a
 * ready barcode image.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.model

import androidx.compose.ui.graphics.ImageBitmap

sealed class CouponType {
    data class Text(val code: String) : CouponType()
    data class QrCode(val qrCodeBitmap: ImageBitmap) : CouponType()
    data class BarCode(val barCodeBitmap: ImageBitmap) : CouponType()
}
