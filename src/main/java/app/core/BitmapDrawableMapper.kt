/*
 * Wraps a Bitmap in a BitmapDrawable built with the request context's resources and reports the
 * result as coming from memory.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import freeze.coil.size.Size

/**
 * Wraps a [Bitmap] into a [BitmapDrawable] result served from memory.
 */
class BitmapDrawableMapper : DataFetcher<Bitmap> {

    override fun handles(data: Bitmap): Boolean {
        return super.handles(data)
    }

    /**
     * A null key means this fetcher provides no cache key for bitmaps.
     */
    override fun cacheKey(data: Bitmap): String? = null

    override suspend fun map(pool: BitmapStore, data: Bitmap, size: Size, options: FetchOptions): DrawableFetchResult {
        val drawable = BitmapDrawable(options.context.resources, data)
        return DrawableFetchResult(drawable, false, DataOrigin.MEMORY)
    }
}
