/*
 * Decodes an image source into a bitmap with the platform ImageDecoder, scaling it during the
 * decode to the requested target size. The factory builds a fetcher only for ARGB_8888 or hardware
 * bitmap configs. fetch takes a semaphore permit, decodes, and then closes the source's closeable.
 * A header callback computes the sampled size, records whether the image was scaled down, and then
 * applies allocator, memory, color space and premultiplication settings to the decoder.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.ImageDecoder.ImageInfo
import android.graphics.ImageDecoder.OnHeaderDecodedListener
import coil3.ImageLoader
import coil3.request.b
import coil3.request.c
import kotlin.math.roundToInt
import kotlinx.coroutines.sync.Semaphore

class ImageDecodeFetcher(
    private val source: ImageDecoder.Source,
    private val closeable: AutoCloseable,
    private val options: RequestOptions,
    private val semaphore: Semaphore,
) : Fetcher {

    override suspend fun fetch(): DecodeResult {
        // A permit is held for the whole decode, so the semaphore's permit count bounds how many
        // decodes run at once.
        semaphore.acquire()
        try {
            closeable.use {
                // Written by the header listener; it stays false when the header leaves the size
                // unchanged.
                var isSampled = false
                val bitmap = ImageDecoder.decodeBitmap(
                    source,
                    DecoderListeners.wrap(HeaderListener { isSampled = it })
                )
                return DecodeResult(
                    image = BitmapImages.create(bitmap),
                    isSampled = isSampled,
                )
            }
        } finally {
            // Released in finally so that a failed decode still gives back its permit.
            semaphore.release()
        }
    }

    private fun ImageDecoder.configureDecoder() {
        // Partial images are accepted instead of failing the decode.
        setOnPartialImageListener { e ->
            true
        }
        setAllocator(
            if (ConfigUtils.isHardware(c.e(options))) ImageDecoder.ALLOCATOR_HARDWARE
            else ImageDecoder.ALLOCATOR_SOFTWARE
        )
        setMemorySizePolicy(
            if (!c.c(options)) ImageDecoder.MEMORY_POLICY_DEFAULT
            else ImageDecoder.MEMORY_POLICY_LOW_RAM
        )
        c.h(options)?.let { setTargetColorSpace(it) }

        isUnpremultipliedRequired = !c.j(options)
    }

    class Factory(private val semaphore: Semaphore) : Fetcher.Factory {

        private fun isBitmapConfigSupported(options: RequestOptions): Boolean {
            val config = c.e(options)
            return config == Bitmap.Config.ARGB_8888 || config == Bitmap.Config.HARDWARE
        }

        override fun create(
            result: SourceResult,
            options: RequestOptions,
            imageLoader: ImageLoader,
        ): Fetcher? {
            // Returning null declines this result; the same happens when no decoder source can be
            // made from its closeable.
            if (!isBitmapConfigSupported(options)) return null
            val source = ImageSources.create(result.closeable, options, false) ?: return null
            return ImageDecodeFetcher(source, result.closeable, options, semaphore)
        }
    }

    private inner class HeaderListener(private val onSampled: (sampled: Boolean) -> Unit) :
        OnHeaderDecodedListener {
        override fun onHeaderDecoded(
            decoder: ImageDecoder,
            info: ImageInfo,
            source: ImageDecoder.Source,
        ) {
            val srcWidth = info.size.width
            val srcHeight = info.size.height
            val size = SizeCalculator.sampledSize(
                srcWidth = srcWidth,
                srcHeight = srcHeight,
                targetWidth = options.targetWidth,
                targetHeight = options.targetHeight,
                scale = b.c(options),
            )
            val dstWidth = SizeUtils.unpackWidth(size)
            val dstHeight = SizeUtils.unpackHeight(size)

            // The target size is only changed for a positive source size that differs from the
            // computed one.
            if (srcWidth > 0 && srcHeight > 0 &&
                (srcWidth != dstWidth || srcHeight != dstHeight)
            ) {
                val scale = SizeCalculator.scaleFactor(
                    srcWidth = srcWidth,
                    srcHeight = srcHeight,
                    dstWidth = dstWidth,
                    dstHeight = dstHeight,
                    scale = b.c(options),
                )

                val isSampled = scale < 1
                onSampled(isSampled)

                // Upscaling, where the scale is 1 or more, is applied only under exact precision;
                // for example, a scale of 0.25 on a 4000x3000 source gives a 1000x750 target.
                if (isSampled || options.precision == Precision.EXACT) {
                    decoder.setTargetSize(
                        (srcWidth * scale).roundToInt(),
                        (srcHeight * scale).roundToInt()
                    )
                }
            }

            // Decoder settings are applied on every header, whether or not the size changed.
            decoder.configureDecoder()
        }
    }
}
