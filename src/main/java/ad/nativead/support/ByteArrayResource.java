/*
 * Wraps a byte array as a Glide Resource. The reported size is the array length, and recycle
 * leaves the array untouched, so the same array stays reachable through get and the public field.
 */
package ad.nativead.support;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * An {@link Resource} wrapper class for byte[]
 */
public class ByteArrayResource implements Resource<byte[]> {
  public final byte[] context;

  public ByteArrayResource(byte[] bArray) {
    Preconditions.mainHandler(bArray);
    context = bArray;
  }

  @Override
  public int getSize() {
    // Size is counted in bytes, so a 1024-byte array reports 1024.
    return context.length;
  }

  @NonNull
  @Override
  public byte[] get() {
    return context;
  }

  @NonNull
  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
