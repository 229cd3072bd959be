/*
 * Appends short-keyed query parameters to an OkHttp URL builder: common client fields, an optional
 * slot index, response status and event body details. Each add helper changes and returns the same
 * builder, so calls can be chained. addChecksum must come last because it builds the URL, appends
 * a CRC32 of the encoded query as qc and then an end marker.
 */
package app.core

import java.util.zip.CRC32

import okhttp3.HttpUrl

object UrlQueryBuilder {
    fun addCommonParams(
        builder: HttpUrl.Builder, endPointInfo: ActiveEndPoint, version: String, createdAtMillis: Long
    ): HttpUrl.Builder {
        builder.addQueryParameter("ty", "mb")
        builder.addQueryParameter("pv", "4")
        builder.addQueryParameter("tt", "android")
        builder.addQueryParameter("av", version)
        builder.addQueryParameter("ai", endPointInfo.appId())
        builder.addQueryParameter("cr", createdAtMillis.toString())

        return builder
    }

    fun addChecksum(builder: HttpUrl.Builder): HttpUrl {
        val llResolvedUrl = builder.build()
        val encodedQuery = llResolvedUrl.encodedQuery
        // The checksum covers only parameters added before this call, so qc and end are excluded.
        // If the URL has no query, qc is added with no value.
        return llResolvedUrl.newBuilder()
            .addQueryParameter("qc", encodedQuery?.let { crc32String(it.encodeToByteArray()) })
            .addQueryParameter("end", "1")
            .build()
    }

    fun addSlotIndex(builder: HttpUrl.Builder, slotIndex: Int?): HttpUrl.Builder {
        slotIndex?.let { slotIndex ->
            builder.addQueryParameter("si", slotIndex.toString())
        }
        return builder
    }

    fun addResponseParams(
        builder: HttpUrl.Builder,
        response: ResponseStatus?
    ): HttpUrl.Builder {
        // With no response, the builder is returned unchanged and neither rc nor rr is added.
        if (response == null) return builder

        builder.addQueryParameter("rc", response.code().toString())
        if (response.reason() != null) {
            builder.addQueryParameter("rr", response.reason())
        }
        return builder
    }

    fun addEventParams(
        builder: HttpUrl.Builder,
        body: ByteArray,
        compression: CompressionType,
        productId: String?,
        timeStampGenerator: () -> Long
    ): HttpUrl.Builder {
        builder.addQueryParameter("cy", "event")
        productId?.let { productId ->
            builder.addQueryParameter("pr", productId)
        }
        // bc is the CRC32 of the body bytes exactly as passed in, after any compression the caller
        // applied.
        builder.addQueryParameter("bc", crc32String(body))
        if (compression != CompressionType.UNCOMPRESSED) {
            builder.addQueryParameter("co", compression.description)
        }
        builder.addQueryParameter("st", timeStampGenerator().toString())
        return builder
    }

    fun crc32String(bytes: ByteArray): String {
        val crc = CRC32()
        crc.update(bytes)
        // CRC32.value holds the unsigned 32-bit checksum in a Long, so the text is a non-negative
        // decimal between 0 and 4294967295.
        return crc.value.toString()
    }
}
