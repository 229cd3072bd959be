/*
 * Wraps an OkHttp ResponseBody so that reads go through a CountingSource built around this body,
 * while length and content type come straight from the delegate. The wrapped, buffered source is
 * created on the first source() call and reused after that.
 */
package app.core;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class CountingResponseBody extends ResponseBody {

	public BufferedSource bufferedSource;
	
	public final ResponseBody delegate;
	
	public final ProgressListener progressListener;
	

	public CountingResponseBody
	(ResponseBody responseBody, ProgressListener progressListener)
	{
		this.delegate = responseBody;
		this.progressListener = progressListener;
	}

	public final long contentLength() {
		return this.delegate.contentLength();
	}

	public final BufferedSource source() {
		BufferedSource bufferedSource = this.bufferedSource;
		
		// Lazily wrap the delegate's source once
		if (bufferedSource == null)
		{
			bufferedSource = this.delegate.source();
			// CountingSource is given this body together with the delegate's source, and
			// OkioUtilsKt.bufferSource puts a buffer in front of it.
			bufferedSource = OkioUtilsKt.bufferSource(new CountingSource(this, bufferedSource));
			// Caching keeps later source() calls on the same wrapper instead of building a second
			// buffer over the delegate's stream.
			this.bufferedSource = bufferedSource;
		}
		
		return bufferedSource;
	}

	public final MediaType contentType() {
		return this.delegate.contentType();
	}
	
}
