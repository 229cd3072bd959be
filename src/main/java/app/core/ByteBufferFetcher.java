/*
 * Wraps one ByteBuffer as a Glide DataRewinder, so each reader gets the same buffer moved back to
 * position 0. The nested Factory builds one such rewinder per buffer handed to it.
 */
package app.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Hands out a ByteBuffer rewound to position 0.
 */
public class ByteBufferFetcher implements DataRewinder<ByteBuffer> {
  @NonNull private final ByteBuffer buffer;

  public ByteBufferFetcher(@NonNull final ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public void cleanup() {
    // Nothing to do.
  }

  /**
   * Only the position is reset; the limit and the contents stay as they are. The cast to Buffer
   * binds the call to the base-class position method.
   */
  @Override
  public ByteBuffer rewindAndGet() {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  public static class Factory implements DataRewinder.Factory<ByteBuffer> {
    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }

    @Override
    public DataRewinder<ByteBuffer> build(ByteBuffer byteBuffer) {
      return createFetcher(byteBuffer);
    }

    /**
     * build delegates here, so each call makes a new rewinder around the buffer it is given.
     */
    public DataRewinder<ByteBuffer> createFetcher(ByteBuffer byteBuffer) {
      return new ByteBufferFetcher(byteBuffer);
    }
  }
}
