package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A decorator stream which keeps track of the number of bytes actually
 * read from the input stream.
 */
public class CountingInputStream extends FilterInputStream {
	private long bytesRead;

	/**
	 * Creates a decorator stream which keeps track of the number of bytes
	 * actually read from the input stream.
	 * @param in The input stream to take count of.
	 */
	public CountingInputStream(final InputStream in) {
		super(in);
	}

	/**
	 * Adds to the current total of all bytes read the given amount.
	 * @param numberOfBytesRead The number of bytes read, gt;= -1.
	 */
	protected final void addBytesRead(final long numberOfBytesRead) {
		// -1 is the end-of-stream marker, not a count, so it must not lower the total.
		if (numberOfBytesRead == -1) {
			return;
		}

		bytesRead += numberOfBytesRead;
	}

	/**
	 * Gets the current total of all bytes read.
	 * @return The total number of bytes read.
	 */
	public long getBytesRead() {
		return bytesRead;
	}

	@Override // FilterInputStream
	public int read() throws IOException {
		final int result = in.read();

		// A negative result means end of stream, so nothing is counted.
		if (result < 0) {
			return result;
		}

		addBytesRead(1);

		return result;
	}

	@Override // FilterInputStream
	public int read(final byte[] b) throws IOException {
		return read(b, 0, b.length);
	}

	@Override // FilterInputStream
	public int read(final byte[] b, final int off, final int len) throws IOException {
		// A zero-length request returns without touching the wrapped stream and leaves the count
		// unchanged.
		if (len == 0) {
			return 0;
		}

		final int result = in.read(b, off, len);

		if (result < 0) {
			return result;
		}

		addBytesRead(result);

		return result;
	}
}
