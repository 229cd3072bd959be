/*
 * Filter coder for the delta filter. It derives the delta distance from the filter's properties
 * and uses it both to wrap an input stream for decoding and as the options value.
 */
package app.core;

import java.io.InputStream;

import org.tukaani.xz.UnsupportedOptionsException;

class DeltaCoder extends FilterCoder {

	DeltaCoder() {
		super(Number.class);
	}

	// Distance is the first property byte plus one, or 1 when there are no properties
	private int distance(FilterCoderOptions opts) {
		int len = 1;
		byte[] props = opts.properties;
		if (props != null && props.length > 0)
			len = (props[0] & 0xFF) + 1;
		return len;
	}

	@Override
	InputStream decodeStream(
		String arrayName, InputStream in, long uncompressedSize, FilterCoderOptions opts,
			 byte[] arrayCache, int nestingLevel)
			throws UnsupportedOptionsException
	{
		// Only the distance is used here; the name, size, cache and nesting level do not affect
		// decoding.
		return new DeltaFilterOptions(distance(opts)).wrapInput(in);

	}

	@Override
	Object getOptions(FilterCoderOptions opts, InputStream in) {
		return Integer.valueOf(distance(opts));
	}
}
