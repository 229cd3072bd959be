package app.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/** Resource backed by a byte array. */
public class ByteArrayResource implements Resource<byte[]> {
  @NonNull private final byte[] bytes;

  public ByteArrayResource(@NonNull byte[] bytes) {
    this.bytes = Preconditions.checkNotNull(bytes);
  }

  @NonNull
  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  /* Always returns the same array, which may be mutated in some cases. */
  @NonNull
  @Override
  public byte[] get() {
    return bytes;
  }

  @Override
  public int getSize() {
    return bytes.length;
  }

  /**
   * Leaves the array untouched, so get keeps returning the same array after recycling.
   */
  @Override
  public void recycle() {
    // Do nothing.
  }
}
