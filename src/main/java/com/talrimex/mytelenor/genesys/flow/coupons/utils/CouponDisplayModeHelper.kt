/*
 * Maps a coupon display mode and discount code to a CouponType: "CODE" keeps the code as text,
 * "BARCODE" and "QR_CODE" draw it into a bitmap wrapped as a Compose ImageBitmap, and any other
 * mode gives null.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.utils

import androidx.compose.ui.graphics.asImageBitmap

import com.talrimex.mytelenor.genesys.GenerateQRandBarcode
import com.talrimex.mytelenor.genesys.flow.coupons.model.CouponType

object CouponDisplayModeHelper {

    fun generateDisplayMode(displayMode: String, discountCode: String): CouponType? {
        return when (displayMode) {
            "CODE" -> CouponType.Text(discountCode)

            "BARCODE" -> {
                val barcodeBitmap = GenerateQRandBarcode().generateBarcode(
                    discountCode,
                    700, 300
                )
                // A null bitmap from the generator also gives null instead of a coupon.
                barcodeBitmap?.let { CouponType.BarCode(it.asImageBitmap()) }
            }

            "QR_CODE" -> {
                val qrCodeBitmap = GenerateQRandBarcode().generateQRCode(
                    discountCode,
                    300
                )
                qrCodeBitmap?.let { CouponType.QrCode(it.asImageBitmap()) }
            }

            else -> null // Return null if the displayMode is not recognized
        }
    }
}
