/*
 * Formats barcode text for display and uses ZXing to render CODE_128 barcodes and QR codes into
 * black-and-white RGB_565 bitmaps, copying the encoded bit matrix one pixel at a time; the
 * generators return null when encoding throws a WriterException.
 */
package com.talrimex.mytelenor.genesys

import com.google.zxing.MultiFormatWriter
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.createBitmap
import androidx.core.graphics.set
import com.google.zxing.WriterException

class GenerateQRandBarcode {

    /**
     * Puts space after the first character and before the last, so "12345" gives "1 234 5" and
     * "12" gives "1  2"; empty or one-character input comes back unchanged.
     */
    fun formatBarcode(barcode: String, space: String = " "): String =
        if (barcode.length > 1)
            "${barcode.first()}$space${barcode.drop(1).dropLast(1)}$space${barcode.last()}"
        else
            barcode

    fun generateBarcode(text: String, w: Int, h: Int): Bitmap? {
        val writer = MultiFormatWriter()
        try {
            val matrix = writer.encode(text, BarcodeFormat.CODE_128, w, h)
            val barcodeBitmap = createBitmap(w, h, Bitmap.Config.RGB_565)
            for (x in 0 until w) {
                for (y in 0 until h) {
                    barcodeBitmap[x, y] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            return barcodeBitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            return null
        }
    }

    fun generateQRCode(text: String, qrSize: Int): Bitmap? {
        val qrWriter = QRCodeWriter()
        try {
            // The QR code is square, with qrSize used for both width and height.
            val matrix = qrWriter.encode(text, BarcodeFormat.QR_CODE, qrSize, qrSize)
            val qrBitmap = createBitmap(qrSize, qrSize, Bitmap.Config.RGB_565)
            for (x in 0 until qrSize) {
                for (y in 0 until qrSize) {
                    qrBitmap[x, y] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            return qrBitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            return null
        }
    }
}
