/*
 * Decodes GIF data from an InputStream by reading the whole stream into memory and handing it,
 * wrapped in a ByteBuffer, to a buffer-based decoder. handles checks the header with the
 * configured parsers and the array pool, and decode performs the read-and-delegate; both cast the
 * source to InputStream.
 */
package app.core;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class GifStreamDecoder implements ResourceDecoder {

    private final List gifHeaderParsers;
    private final ResourceDecoder frameDecoder;
    private final ArrayPool arrayPool;


    public GifStreamDecoder(List gifHeaderParsers, ResourceDecoder frameDecoder, ArrayPool arrayPool) {
        this.gifHeaderParsers = gifHeaderParsers;
        this.frameDecoder = frameDecoder;
        this.arrayPool = arrayPool;
    }


    /**
     * Copies the stream to its end in 16 KiB chunks without closing it; an IOException is logged
     * at warning level when that level is enabled and turns into a null result.
     */
    private static byte[] readStream(InputStream inputStream) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(16384);

        try {
            byte[] buffer = new byte[16384];

            int read = 0;

            while((read = inputStream.read(buffer)) != -1){
                outputStream.write(buffer, 0, read);
            }

            outputStream.flush();
        } catch (IOException exception) {
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", exception);
            }
            return null;
        }
        return outputStream.toByteArray();
    }

    public boolean isGif(InputStream stream, DecodeOptions options) throws IOException {
        // When the animation-disable option is set, the stream is never treated as GIF, so handles
        // returns false before any header is read.
        if ((Boolean) options.get(DecodeOptionKeys.DISABLE_ANIMATION)) {
            return false;
		}
		ImageHeaderParser.ImageType imageType = com.bumptech.glide.load.a.f(gifHeaderParsers, stream, arrayPool);
		return imageType == ImageHeaderParser.ImageType.GIF;
    }

    public Resource decodeStream(InputStream stream, int width, int height, DecodeOptions options) throws IOException {
		byte[] src = readStream(stream);
		// A failed read gives null instead of an exception, and no decode is attempted.
		if(src == null) return null;
        ByteBuffer buffer = ByteBuffer.wrap(src);
        return frameDecoder.decode(buffer, width, height, options);
    }

	@Override
    public boolean handles(Object source, DecodeOptions options) throws IOException {
        return isGif((InputStream) source, options);
    }

    @Override
    public Resource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        return decodeStream((InputStream) source, width, height, options);
    }

}
