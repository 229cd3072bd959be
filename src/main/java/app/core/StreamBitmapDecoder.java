/*
 * Decodes a Bitmap resource from an InputStream by wrapping the stream in a recyclable buffer and
 * an exception catcher, then handing both, through callbacks, to the Downsampler. The generic
 * handles and decode methods cast the source to InputStream and forward it to the stream-specific
 * methods, so a source of any other type fails with a ClassCastException. Only a buffered stream
 * created here gets the c() call after decoding; a RecyclableBufferedInputStream passed in by the
 * caller is left untouched.
 */
package app.core;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

public class StreamBitmapDecoder implements ResourceDecoder {
    private final Downsampler downsampler;
    private final ArrayPool arrayPool;

    public StreamBitmapDecoder(Downsampler downsampler, ArrayPool arrayPool) {
        this.downsampler = downsampler;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean handles(Object source, DecodeOptions options) {
        return handlesStream((InputStream) source, options);
    }

    @Override
    public Resource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        return decodeStream((InputStream) source, width, height, options);
    }

    public Resource decodeStream(InputStream is, int width, int height, DecodeOptions options) throws IOException {
        RecyclableBufferedInputStream bufferedStream;
        boolean autoReturn;
        // An already-buffered stream is reused rather than wrapped a second time, and autoReturn
        // records that it came from the caller.
        if (is instanceof RecyclableBufferedInputStream) {
            bufferedStream = (RecyclableBufferedInputStream) is;
            autoReturn = false;
        } else {
            bufferedStream = new RecyclableBufferedInputStream(is, this.arrayPool);
            autoReturn = true;
        }

        // The catcher records an IOException raised while reading, so the callbacks can check it
        // once a bitmap exists.
        ExceptionCatcher exceptionCatcher = ExceptionCatcher.wrap(bufferedStream);
        ImageReader imageReader = new ImageReader(exceptionCatcher);
        DecodeCallbacks callbacks = new DecodeCallbacks(bufferedStream, exceptionCatcher);
        try {
            return this.downsampler.decode(imageReader, width, height, options, callbacks);
        } finally {
            exceptionCatcher.release();
            if (autoReturn) {
                bufferedStream.c();
            }
        }
    }

    /**
     * Only the Downsampler's check on the stream decides; the options argument is not consulted.
     */
    public boolean handlesStream(InputStream source, DecodeOptions options) {
        return this.downsampler.handles(source);
    }

    /**
     * Callbacks given to the Downsampler that link one decode to its buffered stream and exception
     * catcher.
     */
    static class DecodeCallbacks implements Downsampler.DownsampleCallbacks {
        private final RecyclableBufferedInputStream bufferedStream;
        private final ExceptionCatcher exceptionCatcher;

        DecodeCallbacks(RecyclableBufferedInputStream bufferedStream, ExceptionCatcher exceptionCatcher) {
            this.bufferedStream = bufferedStream;
            this.exceptionCatcher = exceptionCatcher;
        }

        @Override
        public void onBitmapObtained(BitmapPool bitmapPool, Bitmap bitmap) {
            try {
                // A recorded read failure means the bitmap came from incomplete data. The bitmap
                // is therefore returned to the pool and the IOException rethrown, instead of being
                // handed out.
                IOException e = this.exceptionCatcher.getException();
                if (e != null) {
                    if (bitmap != null) {
                        bitmapPool.put(bitmap);
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Lets the checked IOException escape unchanged from a callback whose signature
                // declares no exceptions.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void onDecodeComplete() {
            this.bufferedStream.b();
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
