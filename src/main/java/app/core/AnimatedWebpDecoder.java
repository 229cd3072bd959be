/*
 * Decodes animated WebP images into platform AnimatedImageDrawable resources, from either a
 * ByteBuffer or an InputStream. The two static factories each wrap a new decoder instance in a
 * buffer or stream adapter. Each adapter's canDecode asks the header parsers for the image type
 * and accepts only ANIMATED_WEBP. Its decode builds an ImageDecoder.Source and hands it to
 * decodeDrawable. The result is wrapped in AnimatedDrawableResource, which reports an estimated
 * byte size and stops the animation when recycled.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AnimatedWebpDecoder {
    /**
     * Used only by the stream header check; the buffer check takes just the parser list.
     */
    private final ArrayPool arrayPool;
    private final List<ImageHeaderParser> parsers;

    private AnimatedWebpDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    /**
     * The returned decoder casts every source to ByteBuffer, so passing any other type fails with
     * ClassCastException.
     */
    public static ResourceDecoder createByteBufferDecoder(
            List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        return new ByteBufferDecoder(new AnimatedWebpDecoder(parsers, arrayPool));
    }

    private boolean isAnimatedWebp(ImageHeaderParser.ImageType imageType) {
        return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP;
    }

    public static ResourceDecoder createStreamDecoder(
            List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        return new StreamDecoder(new AnimatedWebpDecoder(parsers, arrayPool));
    }

    /**
     * The platform ImageDecoder does the decoding, and HeaderDecodedListener receives the
     * requested width, height and options. Any drawable other than AnimatedImageDrawable is
     * rejected with IOException, so this method only ever returns animated resources.
     */
    Resource decodeDrawable(ImageDecoder.Source source, int width, int height, DecodeOptions options)
            throws IOException {
        Drawable result =
                ImageDecoder.decodeDrawable(
                        source,
                        new HeaderDecodedListener(width, height, options));
        if (!(result instanceof AnimatedImageDrawable)) {
            throw new IOException(
                    "Received unexpected drawable type for animated webp, failing: " + result);
        }
        return new AnimatedDrawableResource((AnimatedImageDrawable) result);
    }

    boolean isAnimatedWebpStream(InputStream stream) throws IOException {
        // Returns true only when the type found from the parser list, stream and array pool is
        // ANIMATED_WEBP.
        return isAnimatedWebp(com.bumptech.glide.load.a.f(parsers, stream, arrayPool));
    }

    boolean isAnimatedWebpBuffer(ByteBuffer byteBuffer) throws IOException {
        return isAnimatedWebp(com.bumptech.glide.load.a.g(parsers, byteBuffer));
    }

    private static final class ByteBufferDecoder implements ResourceDecoder {
        private final AnimatedWebpDecoder parent;

        ByteBufferDecoder(AnimatedWebpDecoder parent) {
            this.parent = parent;
        }

        @Override
        public boolean canDecode(Object source, DecodeOptions options)
                throws IOException {
            return canDecodeBuffer((ByteBuffer) source, options);
        }

        @Override
        public Resource decode(Object source, int width, int height, DecodeOptions options)
                throws IOException {
            return decodeBuffer((ByteBuffer) source, width, height, options);
        }

        /**
         * Builds the source directly from the buffer, so no copy is made here.
         */
        public Resource decodeBuffer(ByteBuffer source, int width, int height, DecodeOptions options)
                throws IOException {
            ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
            return parent.decodeDrawable(imageSource, width, height, options);
        }

        public boolean canDecodeBuffer(ByteBuffer source, DecodeOptions options)
                throws IOException {
            return parent.isAnimatedWebpBuffer(source);
        }
    }

    private static final class StreamDecoder implements ResourceDecoder {
        private final AnimatedWebpDecoder parent;

        StreamDecoder(AnimatedWebpDecoder parent) {
            this.parent = parent;
        }

        @Override
        public boolean canDecode(Object source, DecodeOptions options)
                throws IOException {
            return canDecodeStream((InputStream) source, options);
        }

        @Override
        public Resource decode(Object source, int width, int height, DecodeOptions options)
                throws IOException {
            return decodeStream((InputStream) source, width, height, options);
        }

        public Resource decodeStream(InputStream source, int width, int height, DecodeOptions options)
                throws IOException {
            // ByteBufferUtils.fromStream first reads the stream into a ByteBuffer, and the source
            // is then created from that buffer.
            ImageDecoder.Source imageSource = ImageDecoder.createSource(ByteBufferUtils.fromStream(source));
            return parent.decodeDrawable(imageSource, width, height, options);
        }

        public boolean canDecodeStream(InputStream source, DecodeOptions options)
                throws IOException {
            return parent.isAnimatedWebpStream(source);
        }
    }

    private static final class AnimatedDrawableResource implements Resource {

        private final AnimatedImageDrawable drawable;

        AnimatedDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public Class getResourceClass() {
            return Drawable.class;
        }

        @Override
        public AnimatedImageDrawable get() {
            return drawable;
        }

        @Override
        public int getSize() {
            // The estimate is width × height × bytes per ARGB_8888 pixel, then doubled. With 4
            // bytes per pixel, a 100×100 drawable reports 80,000 bytes.
            return drawable.getIntrinsicWidth()
                    * drawable.getIntrinsicHeight()
                    * BitmapSizes.getBytesPerPixel(Bitmap.Config.ARGB_8888)
                    * 2;
        }

        @Override
        public void recycle() {
            // Stops playback and drops the animation callbacks, so the drawable sends no more
            // notifications once it is recycled.
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }
    }
}
