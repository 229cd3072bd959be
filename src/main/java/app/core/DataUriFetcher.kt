/*
 * Decodes a base64 data URI held in memory into an image source. The factory accepts only URIs
 * whose scheme is data. fetch takes the MIME type from between the colon and the base64 marker,
 * then decodes everything after the marker.
 */
package app.core

import coil3.ImageLoader

import kotlin.io.encoding.Base64

import okio.Buffer

/**
 * A [DataFetcher] for Url of format "data:;base64,"
 */
class DataUriFetcher(
    private val data: ResourceUri,
    private val options: RequestContext,
) : DataFetcher {

    override suspend fun fetch(): Any? {

        val endOfMimeIndex = data.toString().indexOf(";base64,")
        // Both the marker and the colon must be present, or fetch throws IllegalStateException.
        if (endOfMimeIndex == -1) error("invalid data uri: $data")
        val mimeTypeStartIndex = data.toString().indexOf(':').let {
            if (it == -1) error("invalid data uri: $data")
            it + 1
        }
        // MIME type can be empty in the case of data:;base64 url and is also valid
        val dataType: String = data.toString().substring(
            startIndex = mimeTypeStartIndex,
            endIndex = endOfMimeIndex
        )
        // 8 is the length of ";base64,"; for "data:image/png;base64,AAAA" the marker starts at 14,
        // so decoding starts at 22.
        val dataStartIndex = endOfMimeIndex + 8
        val bytes = Base64.decode(data.toString(), startIndex = dataStartIndex)
        val buffer = Buffer().apply { write(bytes) }
        return SourceResult(
            source = Source(
                source = buffer,
                fileSystem = options.fileSystem,
            ),
            mimeType = dataType,
            dataSource = DataSource.MEMORY
        )
    }

    class Factory : DataFetcher.Factory<ResourceUri> {
        override fun create(data: ResourceUri, options: RequestContext, imageLoader: ImageLoader): DataFetcher? {
            // Returning null means this factory does not handle the URI.
            if (data.scheme != "data") return null
            return DataUriFetcher(data, options)
        }
    }

    private companion object
}
