/*
 * Counts bytes as a response body is read and reports each chunk and the running total to a
 * progress listener, which can stop the download by returning false. Content type and length pass
 * straight through from the wrapped body.
 */
package com.dranenor.speedtest.sdk.internal

import okio.ForwardingSource
import okio.Source
import okio.buffer
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import java.net.ProtocolException

/**
 * Wraps a [ResponseBody] and reports read progress to an [HttpRequestHandler].
 */
internal class ProgressResponseBody(
    private val guid: String,
    private val responseBody: ResponseBody,
    private val progressListener: HttpRequestHandler
) : ResponseBody() {
    private var bufferedSource: BufferedSource? = null

	override fun contentType(): MediaType? {
		return responseBody.contentType()
	}

	override fun contentLength(): Long {
		return responseBody.contentLength()
	}

	override fun source(): BufferedSource {
		if (bufferedSource == null) {
			// Built once and cached, so repeated source() calls share one buffer and one running
			// total.
			bufferedSource = source(responseBody.source()).buffer()
		}
		return bufferedSource!!
	}

	private fun source(source: Source): Source {
		return object : ForwardingSource(source) {
			var totalBytesRead = 0L
			override fun read(sink: Buffer, byteCount: Long): Long {
				val bytesRead: Long
				try {
					bytesRead = super.read(sink, byteCount)
				} catch (e: ProtocolException) {
					// A protocol error during the read is reported as end of stream instead of
					// being thrown.
					return -1
				}

				// read() returns the number of bytes read, or -1 if this source is exhausted.
				totalBytesRead += if (bytesRead != -1L) bytesRead else 0
				// Zero-byte and end-of-stream reads skip the listener; for example, reads of 8192
				// and then 4096 bytes report totals of 8192 and 12288.
				if (bytesRead > 0 && !progressListener.onReceiveProgress(guid, bytesRead, totalBytesRead, contentLength())) {
					// abort
					return -1
				}
				return bytesRead
			}
		}
	}
}
