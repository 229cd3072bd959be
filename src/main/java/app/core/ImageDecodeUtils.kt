/*
 * Detects image formats from the leading bytes of an okio BufferedSource and computes sampling and
 * scaling for decoding. The format checks compare fixed ASCII signatures at fixed offsets with
 * rangeEquals; the size helpers turn source and target dimensions into a power-of-two sample size
 * or a scale factor chosen by Scale.FILL or Scale.FIT.
 */
package app.core

import coil3.size.Scale
import freeze.coil.size.OriginalSize
import freeze.coil.size.PixelSize
import freeze.coil.size.Size
import kotlin.experimental.and
import kotlin.math.roundToInt
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8

object ImageDecodeUtils {

    private val GIF87A_MAGIC = "GIF87a".encodeUtf8()
    private val GIF89A_MAGIC = "GIF89a".encodeUtf8()

    private val RIFF_MAGIC = "RIFF".encodeUtf8()
    private val WEBP_MAGIC = "WEBP".encodeUtf8()
    private val VP8X_MAGIC = "VP8X".encodeUtf8()

    private val FTYP_MAGIC = "ftyp".encodeUtf8()
    private val MSF1_MAGIC = "msf1".encodeUtf8()
    private val HEVC_MAGIC = "hevc".encodeUtf8()
    private val HEVX_MAGIC = "hevx".encodeUtf8()

    @JvmStatic
    fun isGif(source: BufferedSource): Boolean {
        return source.rangeEquals(0, GIF89A_MAGIC) || source.rangeEquals(0, GIF87A_MAGIC)
    }

    @JvmStatic
    fun isWebP(source: BufferedSource): Boolean {
        // A RIFF container whose form type at offset 8 is WEBP.
        return source.rangeEquals(0, RIFF_MAGIC) &&
            source.rangeEquals(8, WEBP_MAGIC)
    }

    @JvmStatic
    fun hasFtypBox(source: BufferedSource): Boolean {
        return source.rangeEquals(4, FTYP_MAGIC)
    }

    @JvmStatic
    fun isHeif(source: BufferedSource): Boolean {
        val isFtypBox = hasFtypBox(source)
        // The box type must be ftyp at offset 4, and the brand at offset 8 one of msf1, hevc or
        // hevx.
        return isFtypBox && (
            source.rangeEquals(8, MSF1_MAGIC) ||
                source.rangeEquals(8, HEVC_MAGIC) ||
                source.rangeEquals(8, HEVX_MAGIC)
            )
    }

    @JvmStatic
    fun isAnimatedWebP(source: BufferedSource): Boolean {
        // request(17) buffers at least 17 bytes so buffer[16] is in range; the check passes when
        // bit 0x2 of that byte is set.
        return isWebP(source) &&
            source.rangeEquals(12, VP8X_MAGIC) &&
            source.request(17) &&
            source.buffer[16] and 0x2 > 0
    }

    /** Return the max power of 2 <= this value or `1`.  */
    private fun Int.powerOfTwo(): Int {
        // A zero input gives 1, so a source smaller than the target samples at 1; 6 gives 4.
        return Integer.highestOneBit(this).coerceAtLeast(1)
    }

    @JvmStatic
    fun calculateSampleSize(
        srcWidth: Int,
        srcHeight: Int,
        dstWidth: Int,
        dstHeight: Int,
        scale: Scale
    ): Int {
        // Example: 4000x3000 to 1000x1000 gives width 4 and height 3 rounded down to 2; FILL picks
        // 2 so both sides stay at least the target, FIT picks 4. Target dimensions must be
        // non-zero.
        val widthInSampleSize = (srcWidth / dstWidth).powerOfTwo()
        val heightInSampleSize = (srcHeight / dstHeight).powerOfTwo()
        return when (scale) {
            Scale.FILL -> minOf(widthInSampleSize, heightInSampleSize)
            Scale.FIT -> maxOf(widthInSampleSize, heightInSampleSize)
        }
    }

    @JvmStatic
    fun scaledPixelSize(
        srcWidth: Int,
        srcHeight: Int,
        dstSize: Size,
        scale: Scale
    ): PixelSize {
        return when (dstSize) {
            is PixelSize -> {
                // Example: 200x100 into 100x100 with FIT gives multiplier 0.5 and 100x50;
                // OriginalSize keeps the source size.
                val multiplier = scaleFactor(srcWidth, srcHeight, dstSize.width, dstSize.height, scale)
                PixelSize(
                    (srcWidth * multiplier).roundToInt(),
                    (srcHeight * multiplier).roundToInt()
                )
            }
            is OriginalSize -> PixelSize(srcWidth, srcHeight)
        }
    }

    @JvmStatic
    fun scaleFactor(
        srcWidth: Int,
        srcHeight: Int,
        dstWidth: Int,
        dstHeight: Int,
        scale: Scale
    ): Double {
        // FILL takes the larger ratio so the result covers the target, FIT the smaller so it fits
        // inside; 200x100 into 100x100 gives FILL 1.0, FIT 0.5.
        val widthPercent = dstWidth / srcWidth.toDouble()
        val heightPercent = dstHeight / srcHeight.toDouble()
        return when (scale) {
            Scale.FILL -> {
                maxOf(widthPercent, heightPercent)
            }
            Scale.FIT -> {
                minOf(widthPercent, heightPercent)
            }
        }
    }

    @JvmStatic
    fun scaleDouble(
        srcWidth: Double,
        srcHeight: Double,
        dstWidth: Double,
        dstHeight: Double,
        scale: Scale
    ): Double {
        // Same rule as scaleFactor, on Double inputs without integer conversion.
        val widthPercent = dstWidth / srcWidth
        val heightPercent = dstHeight / srcHeight
        return when (scale) {
            Scale.FILL -> {
                maxOf(widthPercent, heightPercent)
            }
            Scale.FIT -> {
                minOf(widthPercent, heightPercent)
            }
        }
    }
    @JvmStatic
    fun scaleFloat(
        srcWidth: Float,
        srcHeight: Float,
        dstWidth: Float,
        dstHeight: Float,
        scale: Scale
    ): Float {
        // Same rule again with Float inputs and result.
        val widthPercent = dstWidth / srcWidth
        val heightPercent = dstHeight / srcHeight
        return when (scale) {
            Scale.FILL -> {
                maxOf(widthPercent, heightPercent)
            }
            Scale.FIT -> {
                minOf(widthPercent, heightPercent)
            }
        }
    }
}
